/*
 * Initializes Unity Ads, waits ten seconds, then shows an ad whenever one is ready and reschedules
 * itself, so attempts recur at random 120 to 180 second gaps while the Activity lives.
 */
package com.tornevel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnitySDK {

    public static boolean First = true;
    public static final String TAG = "UnitySDK";

    public static void loadFistAds(final Activity activity) {
        Log.e(TAG, "loadFistAds:");
        UnityAds.initialize(activity, "YOUR_GAME_ID", null);

        // The tick interval equals the duration, so only onFinish matters, starting the repeat
        // loop after ten seconds.
        CountDownTimer timer = new CountDownTimer(10000, 10000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                showAdsRepeat(activity);
            }
        };
        timer.start();

    }


    public static void showAdsRepeat(final Activity activity) {
        if (activity.isDestroyed()) return;
        // When no ad is ready this attempt is skipped, but the next one is still scheduled below.
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
            Log.e(TAG, "show repeat");
        }
        // Schedule the next attempt 120 to 180 seconds from now
       int time = new Random().nextInt(60000)+120000;
        // Prints the delay in whole seconds, e.g. 150000 ms logs 150.
        Log.e(TAG, "showAdsRepeat__________________________________ "+time/1000);

        CountDownTimer timer = new CountDownTimer(time, time) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Each call starts a new timer rather than recursing on the stack, so no call
                // depth builds up.
                showAdsRepeat(activity);

            }
        };
        timer.start();
    }
}

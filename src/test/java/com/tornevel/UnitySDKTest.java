/*
 * Robolectric tests of UnitySDK's ad timing that advance the main looper and count "show repeat"
 * log lines under UnitySDK.TAG. Each test starts with the stub's readiness flag cleared. Log
 * counts add up over the whole test.
 */
package com.tornevel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.unity3d.ads.UnityAds;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnitySDKTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void noAdReady() {
        // Writes the stub's private field by reflection, so UnityAds.isReady() returns false until
        // initialize is called.
        ReflectionHelpers.setStaticField(UnityAds.class, "initialized", false);
    }

    /**
     * Runs main-looper tasks due within idleMillis, then counts every "show repeat" entry logged
     * since the test began.
     */
    private static long adsAfter(long idleMillis) {
        ShadowLooper.idleMainLooper(idleMillis);
        return ShadowLog.getLogsForTag(UnitySDK.TAG).stream().filter(l -> l.msg.equals("show repeat")).count();
    }

    @Test
    public void loadFistAdsShowsAtTenSecondsThenEvery120To180() {
        UnitySDK.loadFistAds(activity);
        assertEquals(0, adsAfter(9999));
        // Total elapsed time is now 10000 ms, when the first ad is expected.
        assertEquals(1, adsAfter(1));
        assertEquals(1, adsAfter(119999));
        // At 129999 ms there is still one. At 190000 ms, which is 180000 ms after the first, a
        // second is expected.
        assertEquals(2, adsAfter(60001));
        activity.recreate();
        // After the activity is recreated, no further "show repeat" is expected over 180000 ms.
        assertEquals(2, adsAfter(180000));
    }

    @Test
    public void showAdsRepeatWithNoAdReadySkipsButSchedulesNext() {
        UnitySDK.showAdsRepeat(activity);
        assertEquals(0, adsAfter(180000));
        // The test expects two log entries in all, and neither is "show repeat".
        assertEquals(2, ShadowLog.getLogsForTag(UnitySDK.TAG).size());
    }
}

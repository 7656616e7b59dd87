/* Stand-in for the Unity Ads SDK. */
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    private static boolean initialized;

    /**
     * This stub ignores gameId and listener and only sets a flag.
     */
    public static void initialize(Activity activity, String gameId, Object listener) {
        initialized = true;
    }

    public static boolean isReady() {
        return initialized;
    }

    /**
     * This stub does nothing, where the real SDK presents an ad.
     */
    public static void show(Activity activity) {
    }
}

// Stand-in for Google's play-services-ads, which no registry here serves: only what
// AndroidLauncher calls. No ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Starts the ads SDK for an app id; this stand-in only records that it was started. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "initialized " + applicationId);
    }
}

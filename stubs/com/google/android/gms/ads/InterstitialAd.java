// Stand-in for Google's play-services-ads, which no registry here serves: only what
// AndroidLauncher calls. No ad network is reached: a load completes on the calling thread's
// looper, and a shown ad is written to the log instead of the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen ad: loadAd makes one ready a little later, show shows a ready ad once, and then
 * none is loaded until the next loadAd.
 */
public final class InterstitialAd {

    private static final String TAG = "InterstitialAd";
    private final Handler handler = new Handler(Looper.myLooper());
    private String adUnitId;
    private boolean loaded, loading;

    /**
     * The context is ignored here; the real class keeps it for loading ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        Log.i(TAG, "loading " + adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                Log.i(TAG, "loaded " + adUnitId);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(TAG, "shown " + adUnitId);
    }
}

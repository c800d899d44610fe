// Stand-in for Google's play-services-ads, which no registry here serves: only what
// AndroidLauncher calls. No ad network is reached.
package com.google.android.gms.ads;

/** A request for one ad; this stand-in's request carries nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

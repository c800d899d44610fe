/*
 * Contract through which game code asks the platform to show or preload an ad.
 */
package com.quararen.main.Framework;

public interface AdHandler
{
    void showAd();
    void loadAd();
}

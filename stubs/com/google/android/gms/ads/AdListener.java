// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

/**
 * Hears an interstitial's events. Each callback does nothing here.
 */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}

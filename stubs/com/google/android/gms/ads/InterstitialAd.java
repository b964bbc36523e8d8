// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An interstitial ad. A load has an ad at once; showing draws nothing, and the listener hears
 * the ad opened.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        // Loaded at once with no onAdLoaded callback, unlike the SDK, which loads asynchronously.
        loaded = true;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        loaded = false;
        listener.onAdOpened();
    }
}

package com.norbedor.wallpaperhd.background.formickey;

import com.google.android.gms.ads.AdListener;

/**
 * Passes each callback to the base class, except onAdOpened, which starts a fresh load through
 * loadInterstitialAd.
 */
class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;
    SecondActivityAdListener(SecondActivity a) {
        super();
        activity = a;
    }
    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
    @Override
    public void onAdOpened() {
        activity.loadInterstitialAd();
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}

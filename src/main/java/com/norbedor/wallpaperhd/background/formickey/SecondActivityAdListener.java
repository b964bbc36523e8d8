package com.norbedor.wallpaperhd.background.formickey;

import com.google.android.gms.ads.AdListener;

/**
 * Passes each callback to the base class, except c, which starts a fresh load through
 * loadInterstitialAd.
 */
class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;
    SecondActivityAdListener(SecondActivity a) {
        super();
        activity = a;
    }
    @Override
    public void a() {
        super.a();
    }
    @Override
    public void onAdFailedToLoad(int count) {
        super.onAdFailedToLoad(count);
    }
    @Override
    public void b() {
        super.b();
    }
    @Override
    public void c() {
        activity.loadInterstitialAd();
    }
    @Override
    public void d() {
        super.d();
    }
}

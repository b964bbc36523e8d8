package com.norbedor.wallpaperhd.background.formickey;

import com.google.android.gms.ads.a_2;

/**
 * Passes each callback to the base class, except c, which starts a fresh load through
 * loadInterstitialAd.
 */
class SecondActivityAdListener extends a_2 {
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
    public void a(int count) {
        super.a(count);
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

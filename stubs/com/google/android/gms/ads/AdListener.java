// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

/**
 * Hears an interstitial's events. Each callback does nothing here; c() is heard when a shown ad
 * is closed.
 */
public class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}

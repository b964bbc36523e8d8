// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An interstitial ad. A load has an ad at once; showing draws nothing, so the shown ad closes
 * at once, which the listener hears as c().
 */
public class j {
    private String adUnitId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
        loaded = true;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which is closed at once. */
    public void b() {
        loaded = false;
        listener.c();
    }
}

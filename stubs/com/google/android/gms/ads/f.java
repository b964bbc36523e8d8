// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

/**
 * Builds ad requests.
 */
public class f {
    public d_2 a() {
        return new d_2();
    }
}

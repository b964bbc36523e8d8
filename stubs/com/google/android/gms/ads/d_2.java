// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

/**
 * An ad request, made by f.
 */
public class d_2 {
    d_2() {
    }
}

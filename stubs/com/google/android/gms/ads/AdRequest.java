// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

/**
 * An ad request, made by its Builder.
 */
public class AdRequest {
    AdRequest() {
    }

    /**
     * Builds ad requests.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

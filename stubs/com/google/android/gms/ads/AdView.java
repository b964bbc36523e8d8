// Stand-in for the ad SDK (com.google.android.gms.ads), which is a service not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner's place in a layout. It draws nothing.
 */
public class AdView extends View {
    /**
     * The ad SDK's AdView reads adSize and adUnitId from attrs; this stub ignores them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads a banner for the request; the stand-in has nothing to draw.
     */
    public void loadAd(AdRequest request) {
    }
}

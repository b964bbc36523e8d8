/*
 * Click handler that asks SettingsActivity.openUrl to open a store listing address. Once joined,
 * the two literals equal AppUtils.playStoreUrl exactly.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class FancyBlouseClickListener implements View.OnClickListener {
    final SettingsActivity activity;
    FancyBlouseClickListener(SettingsActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.openUrl(
                "https://play.google.com/store/apps/details?id=com.exampleapps.wallpaperhd.background" +
                        ".formickey");
    }
}

/*
 * Click handler for a SettingsActivity row that passes one fixed store listing address for another
 * app to openUrl.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class RegalAcademyClickListener implements View.OnClickListener {
    final SettingsActivity activity;
    RegalAcademyClickListener(SettingsActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.openUrl("https://play.google.com/store/apps/details?id=otherdevapps.wallpapers.forregalacademy");
    }
}

/*
 * Starts SettingsActivity on top of SecondActivity without finishing it, so closing settings
 * returns to the same list.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.view.View;

/**
 * Opens SettingsActivity from the header's settings button.
 */
class SettingsClickListener implements View.OnClickListener {
    final SecondActivity activity;
    SettingsClickListener(SecondActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}

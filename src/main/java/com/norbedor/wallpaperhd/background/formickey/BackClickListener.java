/*
 * Forwards a click on the header's back view to SecondActivity.onBackPressed, so the button and
 * the device Back key take the same path.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

/**
 * The header's back button on SecondActivity, which does what Back does there.
 */
class BackClickListener implements View.OnClickListener {
    final SecondActivity activity;
    BackClickListener(SecondActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

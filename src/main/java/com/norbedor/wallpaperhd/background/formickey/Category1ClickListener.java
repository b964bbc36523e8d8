/*
 * Click handler for category row 1 on SecondActivity. It starts HomeActivity with the number 1
 * stored under the extra key patternkey.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.view.View;

class Category1ClickListener implements View.OnClickListener {
    final SecondActivity activity;
    Category1ClickListener(SecondActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 1));
    }
}

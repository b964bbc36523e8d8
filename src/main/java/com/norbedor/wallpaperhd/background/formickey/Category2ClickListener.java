/*
 * Click handler for category row 2 on SecondActivity. It starts HomeActivity with the number 2
 * stored under the extra key patternkey.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.view.View;

class Category2ClickListener implements View.OnClickListener {
    final SecondActivity activity;
    Category2ClickListener(SecondActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 2));
    }
}

/*
 * Click handler for category row 3 on SecondActivity. It starts HomeActivity with the number 3
 * stored under the extra key patternkey.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.view.View;

class Category3ClickListener implements View.OnClickListener {
    final SecondActivity activity;
    Category3ClickListener(SecondActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 3));
    }
}

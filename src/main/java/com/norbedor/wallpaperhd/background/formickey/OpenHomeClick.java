/*
 * Tap handler that starts HomeActivity, then finishes FirstActivity so the two screens are not
 * both kept.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.view.View;

class OpenHomeClick implements View.OnClickListener {
	
	final FirstActivity activity;
	
	OpenHomeClick(FirstActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, HomeActivity.class));
		// Finishing after startActivity means pressing Back in HomeActivity does not return to
		// this screen.
		activity.finish();
	}
	
}

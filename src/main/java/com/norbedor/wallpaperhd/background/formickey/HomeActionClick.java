/*
 * Forwards a tap on its view to HomeActivity.onHomeActionClicked and ignores which view was
 * tapped.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class HomeActionClick implements View.OnClickListener {
	
	final HomeActivity activity;
	
	HomeActionClick(HomeActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.onHomeActionClicked();
	}
	
}

/*
 * Forwards a tap on its view to FirstActivity.onStartClicked and ignores which view was tapped.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class FirstActivityStartClick implements View.OnClickListener {
	
	final FirstActivity activity;
	
	FirstActivityStartClick(FirstActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.onStartClicked();
	}
	
}

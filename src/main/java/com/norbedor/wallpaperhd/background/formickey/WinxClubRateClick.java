/*
 * Click handler that passes a fixed Google Play store page address to FirstActivity.openLink when
 * its view is tapped.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class WinxClubRateClick implements View.OnClickListener {
	final FirstActivity activity;
	
	WinxClubRateClick(FirstActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.openLink("https://play.google.com/store/apps/details?id=sampledev.wallpapers.forwinxclub");
	}
}

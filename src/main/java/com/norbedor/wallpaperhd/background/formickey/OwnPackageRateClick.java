/*
 * Click handler that passes one fixed Google Play store page address to FirstActivity.openLink
 * each time its view is tapped.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class OwnPackageRateClick implements View.OnClickListener {
	
	final FirstActivity activity;
	
	OwnPackageRateClick(FirstActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
        activity.openLink("https://play.google.com/store/apps/details?id=com.sampleapps.wallpaperhd.background.formickey");
    }	
}

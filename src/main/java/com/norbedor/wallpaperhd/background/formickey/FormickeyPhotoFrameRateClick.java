/*
 * Click handler that hands one fixed Google Play store page address to FirstActivity.openLink on
 * each tap, ignoring the view argument.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class FormickeyPhotoFrameRateClick implements View.OnClickListener {
	
	final FirstActivity activity;
	
	FormickeyPhotoFrameRateClick(FirstActivity act) {
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.openLink("https://play.google.com/store/apps/details?id=com.sampledev.photo.frame.formickey");
	}
	
}

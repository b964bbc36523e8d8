/*
 * Click handler that hands one fixed Google Play store page address to FirstActivity.openLink
 * whenever its view is tapped.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class FormickeyPhotoFrameClick implements View.OnClickListener {
	
	final FirstActivity activity;
	
	FormickeyPhotoFrameClick(FirstActivity act) {
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.openLink("https://play.google.com/store/apps/details?id=com.sampledev.photo.frame.formickey");
	}
	
}

/*
 * Passes AppUtils.blogUrl to FirstActivity.openLink whenever its view is tapped.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class PrivacyLinkClick implements View.OnClickListener {
	
	final FirstActivity activity;
	
	PrivacyLinkClick(FirstActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.openLink(AppUtils.blogUrl);
	}
	
}

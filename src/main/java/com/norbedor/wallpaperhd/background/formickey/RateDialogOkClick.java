/*
 * Dialog button handler that closes the dialog and opens AppUtils.playStoreUrl through an
 * ACTION_VIEW intent.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateDialogOkClick implements DialogInterface.OnClickListener {
	
	final FirstActivity activity;
	
	RateDialogOkClick(FirstActivity act) {
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// If no installed app can handle this URI, startActivity throws ActivityNotFoundException.
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.playStoreUrl));
		activity.startActivity(myAppLinkToMarket);
	}
	
}

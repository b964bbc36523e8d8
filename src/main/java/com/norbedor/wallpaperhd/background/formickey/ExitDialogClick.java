/*
 * Dialog button handler that dismisses the dialog, then finishes FirstActivity, closing that
 * screen whichever button was pressed.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.DialogInterface;

class ExitDialogClick implements DialogInterface.OnClickListener {
	
	final FirstActivity activity;
	
	ExitDialogClick(FirstActivity act) {
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
	
}

/*
 * Scan-completion callback for MediaScannerConnection that only writes a verbose log line naming
 * the scanned file path and its URI.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
		
	final HomeActivity activity;
	
	MediaScanListener(HomeActivity act) {
		activity = act;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// The uri argument can be null when the scan fails, and it is only printed here.
		Log.v(HomeActivity.TAG, "file "+ path + " was scanned seccessfully: " + uri);
	}

}

/*
 * Starts a wallpaper download from HomeActivity when online, choosing the permission-checking path
 * by API level; when offline it only reports the problem.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class WallpaperDownloadClick implements View.OnClickListener {
	
	final HomeActivity activity;
	
	WallpaperDownloadClick(HomeActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
			if (AppUtils.isNetworkAvailable(activity)) {
				// API 23 and later grant permissions at runtime, so those devices go through the
				// permission path; older ones download directly.
				if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ){
					activity.downloadWallpaperWithPermission();
				} else {
					activity.downloadWallpaper();
				}				
			} else {
				// When offline, the tap only shows a short toast and a debug log; nothing is
				// queued for later.
				Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
				Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
			}
		
	}
	
}

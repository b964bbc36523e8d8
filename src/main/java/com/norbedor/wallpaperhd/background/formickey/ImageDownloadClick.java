package com.norbedor.wallpaperhd.background.formickey;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ImageDownloadClick implements View.OnClickListener {
	
	final HomeActivity activity;
	
	ImageDownloadClick(HomeActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		// Offline, this only shows a short toast and a log line.
		if (AppUtils.isNetworkAvailable(activity)) {
			// Above LOLLIPOP_MR1 (22) means API 23 or later, where permissions are requested at
			// runtime, hence the permission path.
			if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ){
				activity.downloadImageWithPermission();
			} else {
				activity.downloadImage();
			}					
		} else {
			Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
			Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
		}
	}

}

/*
 * Ad event listener that keeps a HomeActivity so that ad lifecycle callbacks from the Google
 * Mobile Ads SDK can reach that screen.
 */
package com.norbedor.wallpaperhd.background.formickey;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {

	final HomeActivity activity;
	
	HomeAdListener(HomeActivity act) {
		activity = act;
	}
	
	@Override
	public void onAdClosed() {
		super.onAdClosed();
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		// The error code goes to the base class unchanged; nothing is retried or logged on a
		// failed load.
		super.onAdFailedToLoad(errorCode);
	}
	
	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
	}
	
	/**
	 * Only onAdOpened() does work, forwarding to HomeActivity.loadInterstitialAd. The other
	 * overrides just call super.
	 */
	@Override
	public void onAdOpened() {
		activity.loadInterstitialAd();
	}
	
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}
	
}

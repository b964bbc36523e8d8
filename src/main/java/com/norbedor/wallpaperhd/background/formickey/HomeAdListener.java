package com.norbedor.wallpaperhd.background.formickey;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {

	final HomeActivity activity;
	
	HomeAdListener(HomeActivity act) {
		activity = act;
	}
	
	@Override
	public void a() {
		super.a();
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
	
	@Override
	public void b() {
		super.b();
	}
	
	/**
	 * Only c() does work, forwarding to HomeActivity.handleAdCallback. The other overrides just
	 * call super.
	 */
	@Override
	public void c() {
		activity.handleAdCallback();
	}
	
	@Override
	public void d() {
		super.d();
	}
	
}

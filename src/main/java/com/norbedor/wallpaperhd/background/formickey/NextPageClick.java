/*
 * Moves the home ViewPager one step forward, with smooth scrolling, to the index
 * HomeActivity.getPageIndex returns.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.view.View;

class NextPageClick implements View.OnClickListener {
	
	final HomeActivity activity;
	
	NextPageClick(HomeActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(activity.getPageIndex(1), true);
	}
	
}

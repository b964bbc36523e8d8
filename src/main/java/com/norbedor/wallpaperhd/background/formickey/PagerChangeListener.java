/*
 * Keeps HomeActivity in step with the ViewPager: it reports the selected page, refreshes the page
 * counter label, and records the page under the finger while scrolling.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
	
	final HomeActivity activity;
	
	PagerChangeListener(HomeActivity act) {
		activity = act;
	}
	
	@Override
	public void onPageSelected(int position) {
		activity.onPageChanged(position);
		// Position is zero-based, so the label is one-based: position 0 in a 5-image list reads "1
		// of 5".
		activity.pageCountText.setText((position + 1) + " of " + activity.imageList.size());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// During a drag, position is the leftmost visible page, so currentPosition can change
		// before onPageSelected fires.
		activity.currentPosition = position;
		Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPosition);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {}
	
}

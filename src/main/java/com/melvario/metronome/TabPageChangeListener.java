/*
 * Keeps the tab host on the same index as the pager when the user swipes; the scroll callbacks are
 * ignored.
 */
package com.melvario.metronome;

import android.support.v4.view.ViewPager;
import android.widget.TabHost;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final TabbedMetronomeActivity activity;
	private final TabHost tabHost;
	
	TabPageChangeListener(TabbedMetronomeActivity activity, TabHost tabHost) {
		this.activity = activity;
		this.tabHost = tabHost;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
        // Page positions map one to one onto tab indexes, settings 0 and practice 1.
        tabHost.setCurrentTab(position);
	}
}

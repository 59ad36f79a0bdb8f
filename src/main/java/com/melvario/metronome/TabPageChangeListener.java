package com.melvario.metronome;

import android.widget.TabHost;

class TabPageChangeListener implements android.support.v4.view.bn {

	final TabbedMetronomeActivity activity;
	private final TabHost tabHost;
	
	TabPageChangeListener(TabbedMetronomeActivity activity, TabHost tabHost) {
		this.activity = activity;
		this.tabHost = tabHost;
	}
	
	@Override
	public void b(int state) {
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Tab indexes match pager positions, so the position maps straight to a tab.
	 */
	@Override
	public void a(int position) {
        tabHost.setCurrentTab(position);
	}
}

/*
 * Starts the metronome and jumps to the practice page, or stops it and resets the tempo multiplier
 * to 1.
 */
package com.melvario.metronome;

import android.support.v4.view.ViewPager;
import android.view.View;

class PagerStartStopClickListener implements View.OnClickListener {

	final MetronomePagerAdapter adapter;
	private final ViewPager pager;
	
	PagerStartStopClickListener(MetronomePagerAdapter adapter, ViewPager viewPager) {
		this.adapter = adapter;
		this.pager = viewPager;
	}
	
	@Override
	public void onClick(View v) {
		if (!adapter.activity.metronome.isRunning()) {
			adapter.activity.metronome.start();
			// Index 1 is the practice page in MetronomePagerAdapter.
			pager.setCurrentItem(1);
		} else {
			adapter.activity.metronome.stop();
			// reset any tempo multiplier
			adapter.activity.metronome.setTempoMultiplier(1.0f);
		}
	}
}

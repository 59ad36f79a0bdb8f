/*
 * Toggles the metronome between started and stopped; unlike the pager version, it leaves the tempo
 * multiplier unchanged.
 */
package com.melvario.metronome;

import android.view.View;

class StartStopClickListener implements View.OnClickListener {

	final TabbedMetronomeActivity activity; 
	StartStopClickListener(TabbedMetronomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (!activity.metronome.isRunning())
			activity.metronome.start();
		else
			activity.metronome.stop();
	}
}

/*
 * Stop-after-X setting: once enabled with a positive count, shouldStop turns true when the bar
 * count reaches that count.
 */
package com.melvario.metronome;

import android.content.SharedPreferences;

/**
 * Stop-after-X property
 * 
 */
public class StopAfterX {

	private int count = 4;
	private boolean enabled = false;

	StopAfterX() {
	}

	/**
	 * A count of 0 or less disables the feature but keeps the previous count.
	 */
	void setCount(int count) {
		if (count > 0) {
			this.enabled = true;
			this.count = count;
		} else {
			enabled = false;
		}
	}

	public boolean shouldStop(int barCount) {
		return enabled && count > 0 && barCount >= count;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public int getCount() {
		return count;
	}

	public void save(SharedPreferences.Editor editor) {
		editor.putInt("stopAfterX", count);
		editor.putBoolean("stopAfterXEnabled", enabled);
	}

	/**
	 * load all prefs
	 * @param prefs the prefs
	 */
	public void load(SharedPreferences prefs) {
		int count = prefs.getInt("stopAfterX", this.count);
		boolean enabled = prefs.getBoolean("stopAfterXEnabled", this.enabled);
		// A stored count of 0 disables the feature and leaves count unchanged; otherwise both
		// stored values are taken.
		if (count == 0) {
			this.enabled = false;
		} else {
			this.count = count;
			this.enabled = enabled;
		}
	}
}

/*
 * Speed-trainer settings, read directly through the public fields by ClickLoop and persisted under
 * the speedTrainer preference keys.
 */
package com.melvario.metronome;

import android.content.SharedPreferences;

/**
 * SpeedTrainer data
 * 
 */
public class SpeedTrainer {
	
	public boolean enabled = false;
	/**
	 * The default statics are declared further down, but static initialisation finishes before any
	 * instance exists, so new instances start at 5, 4, 240 and 60.
	 */
	public int increment = defaultIncrement;
	public int bars = defaultBars;
	public int endBpm = defaultEndBpm;
	public int minBpm = defaultMinBpm;

	public boolean isEnabled() {
		return enabled;
	}

	public int getIncrement() {
		return increment;
	}

	public int getBars() {
		return bars;
	}

	public int getMinBpm() {
		return minBpm;
	}

	public int getEndBpm() {
		return endBpm;
	}

	/**
	 * An increment of 0 counts as increasing.
	 */
	public boolean isIncreasing() {
		return increment >= 0;
	}

	/**
	 * save this SpeedTrainer to a SharedPreferences
	 * @param editor the SharedPreferences.Editor to save to
	 */
	public void save(SharedPreferences.Editor editor) {
		editor.putInt("speedTrainerBars", bars);
		editor.putInt("speedTrainerIncrement", increment);
		editor.putInt("speedTrainerMinBPM", minBpm);
		editor.putInt("speedTrainerEndBPM", endBpm);
		editor.putBoolean("speedTrainerEnabled", enabled);
	}

	/**
	 * load all prefs
	 * @param prefs the prefs
	 */
	public void load(SharedPreferences prefs) {
		// Each missing key keeps the current value, so loading into a fresh instance falls back to
		// the defaults.
		enabled = prefs.getBoolean("speedTrainerEnabled", enabled);
		bars = prefs.getInt("speedTrainerBars", bars);
		increment = prefs.getInt("speedTrainerIncrement", increment);
		minBpm = prefs.getInt("speedTrainerMinBPM", minBpm);
		endBpm = prefs.getInt("speedTrainerEndBPM", endBpm);
	}

	private static int defaultIncrement = 5;
	private static int defaultBars = 4;
	private static int defaultEndBpm = 240;
	private static int defaultMinBpm = 60;

}

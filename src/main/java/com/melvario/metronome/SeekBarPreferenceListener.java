/*
 * Seek bar listener that turns the bar's progress back into a preference value by adding the
 * minimum, then passes it to setValue. Touch start and stop do nothing.
 */
package com.melvario.metronome;

import android.widget.SeekBar;

/**
 * Passes the seek bar's position to its preference, offset by the preference's minimum.
 */
class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
    final SeekBarPreference preference;

    SeekBarPreferenceListener(SeekBarPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for user and code changes alike, since fromUser is not checked; setValue drops
        // unchanged values. Example: min 40 and progress 60 give 100.
        preference.setValue(preference.min + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

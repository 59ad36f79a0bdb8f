/*
 * Mirrors the end-tempo seek bar into its label by formatting the bar's progress with the
 * activity's bpm format.
 */
package com.melvario.metronome;

import android.widget.SeekBar;

class SecondSeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
    final SpeedTrainerDialogActivity activity;

    SecondSeekBarLabelListener(SpeedTrainerDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
        boolean fromUser) {
        // Runs on every change, whether from the user or from code, because fromUser is not
        // checked, so setting the bar programmatically also refreshes the label.
        activity.endBpmLabel.setText(String.format(activity.bpmFormat, progress));
    }
}

package com.melvario.metronome;

import android.widget.SeekBar;

/**
 * Keeps the minimum-bpm label in step with the first seek bar, formatting the raw progress with
 * the activity's bpmFormat.
 */
class FirstSeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
    final SpeedTrainerDialogActivity activity;

    FirstSeekBarLabelListener(SpeedTrainerDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int progress,
        boolean arg2) {
        activity.minBpmLabel.setText(String.format(activity.bpmFormat, progress));
    }
}

/*
 * Mirrors the metronome's stop-after-X state on StopAfterXControlView. Each stop-after-X change
 * sets the on or off icon from isEnabled, and every other notification is ignored. The view is
 * updated directly in the callback, with no Handler post.
 */
package com.melvario.metronome.ui;

import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;
import com.melvario.metronome.StopAfterX;

class StopAfterXMetronomeListener implements MetronomeListener {

    final StopAfterXControlView stopAfterXView;

    StopAfterXMetronomeListener(StopAfterXControlView stopAfterXView) {
        this.stopAfterXView = stopAfterXView;
    }

    @Override
    public void onBpmChanged(float bpm) {
    }

    @Override
    public void onTempoMultiplierChanged(float mult) {

    }

    @Override
    public void onEmphasisChanged(boolean newValue) {

    }

    @Override
    public void onBeatsPerBarChanged(int beatsPerBar) {

    }

    @Override
    public void onRunningChanged(boolean value) {

    }

    @Override
    public void onMutedChanged(boolean value) {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onClicksPerBeatChanged(int value) {

    }

    @Override
    public void onStopAfterXChanged(StopAfterX stopAfterX) {
        // Only the enabled flag of the StopAfterX object is used here.
        stopAfterXView.setChecked(stopAfterX.isEnabled());
    }

    @Override
    public void onSpeedTrainerChanged(SpeedTrainer speedTrainer) {

    }
}

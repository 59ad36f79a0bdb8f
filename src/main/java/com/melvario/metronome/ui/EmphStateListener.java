/*
 * MetronomeListener for the emphasis control that forwards only onEmphasisChanged, turning it into
 * the view's checked state. Every other callback has an empty body.
 */
package com.melvario.metronome.ui;

import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;
import com.melvario.metronome.StopAfterX;

/**
 * Mirrors the first-beat emphasis into the control's icon. All other events are ignored.
 */
class EmphStateListener implements MetronomeListener {

    final EmphFirstBeatControlView view;

    EmphStateListener(EmphFirstBeatControlView view) {
        this.view = view;
    }

    @Override
    public void onBpmChanged(float bpm) {
    }

    @Override
    public void onTempoMultiplierChanged(float mult) {
    }

    @Override
    public void onEmphasisChanged(boolean newValue) {
        // The metronome's new value becomes the checked state here, which keeps the icon matched
        // to the flag that EmphClickListener flips.
        view.setChecked(newValue);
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
    }

    @Override
    public void onSpeedTrainerChanged(SpeedTrainer speedTrainer) {
    }
}

/*
 * Relays tempo and multiplier changes from the metronome to the BPM controls by posting runnables
 * on the given Handler. The seek bar, wheel, tempo name and multiplier buttons are therefore
 * changed on that handler's thread, not on the caller's.
 */
package com.melvario.metronome.ui;

import android.os.Handler;
import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;
import com.melvario.metronome.StopAfterX;

class BPMListener implements MetronomeListener {
    final BPMControlsView controls;
    Handler handler;

    BPMListener(BPMControlsView controls, Handler handler) {
        this.controls = controls;
        this.handler = handler;
    }

    @Override
    public void onBpmChanged(float bpm) {
        // Each change gets its own runnable that holds the value it was posted with, so queued
        // updates apply in order.
        handler.post( new BPMUpdateRunnable(this, bpm));
    }

    @Override
    public void onTempoMultiplierChanged(float mult) {
        handler.post( new BPMTempoRunnable(this, mult));
    }

    /**
     * Notifications other than bpm and tempo multiplier leave these controls unchanged.
     */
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

    }

    @Override
    public void onSpeedTrainerChanged(SpeedTrainer speedTrainer) {

    }
}

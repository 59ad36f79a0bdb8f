/*
 * Forwards beats-per-bar and clicks-per-beat changes from the metronome to BeatSettingsView. It
 * posts SetBeatsPerBarRunnable or SetClicksPerBeatRunnable on the handler, so the view changes on
 * the handler's thread. Every other notification is ignored.
 */
package com.melvario.metronome.ui;

import android.os.Handler;
import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;
import com.melvario.metronome.StopAfterX;

class BeatSettingsListener implements MetronomeListener {

    /**
     * The posted runnables reach the view through this field.
     */
    final BeatSettingsView view;

    Handler handler;

    BeatSettingsListener(BeatSettingsView view, Handler handler) {
        this.view = view;
        this.handler = handler;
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
        // Each post carries the value it was called with, so quick successive changes apply in the
        // order received.
        handler.post(new SetBeatsPerBarRunnable(this, beatsPerBar));
    }

    @Override
    public void onClicksPerBeatChanged(int value) {
        handler.post(new SetClicksPerBeatRunnable(this, value));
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
    public void onStopAfterXChanged(StopAfterX stopAfterX) {

    }

    @Override
    public void onSpeedTrainerChanged(SpeedTrainer speedTrainer) {

    }
}

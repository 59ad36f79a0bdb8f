/*
 * Keeps SpeedTrainerView's checked state in step with the metronome's speed trainer. On each speed
 * trainer change it asks the view whether training is active and checks or unchecks it. Every
 * other notification is ignored, and the view is updated directly with no Handler post.
 */
package com.melvario.metronome.ui;

import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;
import com.melvario.metronome.StopAfterX;

class SpeedTrainerMetronomeListener implements MetronomeListener {

    final SpeedTrainerView speedTrainerView;

    SpeedTrainerMetronomeListener(SpeedTrainerView speedTrainerView) {
        this.speedTrainerView = speedTrainerView;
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

    }

    @Override
    public void onSpeedTrainerChanged(SpeedTrainer speedTrainer) {
        // isTrainingActive judges the given SpeedTrainer, and setChecked only receives the result.
        speedTrainerView.setChecked(speedTrainerView.isTrainingActive(speedTrainer));
    }
}

/*
 * MetronomeListener held for a BaseMetronomeActivity that acts on only three events. A stop shows
 * the audio error toast, a change in running state sets keep-screen-on, and a mute change updates
 * the menu icon through the activity's MuteIndicator. All other callbacks have empty bodies.
 */
package com.melvario.metronome;

import android.widget.Toast;

/**
 * The activity's own metronome listener: keeps the screen on while running, shows the mute state
 * and reports a failed start.
 */
class MetronomeEventListener implements MetronomeListener {
    final BaseMetronomeActivity activity;

    MetronomeEventListener(BaseMetronomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopped() {
        // Each call to onStopped shows the audio initialisation error for the long duration.
        Toast.makeText(activity, StringResIds.error_audio_init_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onEmphasisChanged(boolean emphasised) {
    }

    @Override
    public void onBpmChanged(float bpm) {
    }

    @Override
    public void onBeatsPerBarChanged(int beatsPerBar) {
    }

    @Override
    public void onSpeedTrainerChanged(SpeedTrainer speedTrainer) {
    }

    @Override
    public void onStopAfterXChanged(StopAfterX stopAfterX) {
    }

    @Override
    public void onRunningChanged(boolean running) {
        // The screen stays on only while the metronome runs and the activity's keepScreenOn field
        // is set. Example: running true with keepScreenOn false gives false, and any stop clears
        // it.
        activity.setKeepScreenOn(running && activity.keepScreenOn);
    }

    @Override
    public void onTempoMultiplierChanged(float multiplier) {
    }

    @Override
    public void onClicksPerBeatChanged(int clicksPerBeat) {
    }

    @Override
    public void onMutedChanged(boolean isMuted) {
        // Before the options menu exists, the indicator has no item and ignores this call.
        activity.getMuteIndicator().setMuted(isMuted);
    }
}

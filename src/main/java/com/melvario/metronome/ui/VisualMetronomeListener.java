/*
 * Bridges metronome events to VisualMetronomeView. A beat is stored under a lock and one reusable
 * runnable is posted to show it. A BPM change posts a reset of animation visibility, a
 * beats-per-bar change posts a refresh, and running changes go to the view directly.
 */
package com.melvario.metronome.ui;

import android.os.Handler;
import com.melvario.metronome.BeatListener;
import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;
import com.melvario.metronome.StopAfterX;

class VisualMetronomeListener implements BeatListener, MetronomeListener {
    final VisualMetronomeView view;
    Handler handler;
    /**
     * The same instance is posted for every beat. Each run reads the fields at that moment, so a
     * beat overtaken before its run shows as the newest stored one.
     */
    Runnable beatRunnable;
    Runnable resetRunnable;
    int beatIndex;
    long beatTime;

    VisualMetronomeListener(VisualMetronomeView view, Handler handler) {
        this.view = view;
        this.handler = handler;
        beatRunnable = new VisualBeatRunnable(this);
        resetRunnable = new VisualResetRunnable(this);
    }

    @Override
    public void onBpmChanged(float bpm) {
        handler.post(resetRunnable);
    }

    @Override
    public void onTempoMultiplierChanged(float mult) {

    }

    @Override
    public void onEmphasisChanged(boolean newValue) {

    }

    @Override
    public void onBeat(int beatNumber, long actualTime) {
        // The lock on this matches the one in VisualBeatRunnable, so index and time are never read
        // half-written.
        synchronized (this) {
            this.beatIndex = beatNumber;
            this.beatTime = actualTime;
        }
        handler.post(beatRunnable);
    }

    @Override
    public void onBeatsPerBarChanged(int beatsPerBar) {
        handler.post(new VisualRefreshRunnable(this));
    }

    @Override
    public void onRunningChanged(boolean value) {
        // Not posted, so it runs on whatever thread reports the running change.
        view.setPlaying(value);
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

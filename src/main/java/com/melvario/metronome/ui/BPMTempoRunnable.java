package com.melvario.metronome.ui;

class BPMTempoRunnable implements Runnable{
    /**
     * Holds the tempo multiplier passed from onTempoMultiplierChanged.
     */
    private final float bpm;

    final BPMListener listener;

    BPMTempoRunnable(BPMListener listener, float bpm) {

        this.listener = listener;
        this.bpm = bpm;
    }

    @Override
    public void run() {
        listener.controls.bpmWatcher.setTempoMultiplier(bpm);
    }
}

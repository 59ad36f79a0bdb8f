/*
 * Applies one tempo multiplier to the controls' multiplier buttons when run. BPMListener posts it
 * so the change happens on its handler's thread.
 */
package com.melvario.metronome.ui;

class BPMTempoRunnable implements Runnable{
    private final float multiplier;

    final BPMListener listener;

    BPMTempoRunnable(BPMListener listener, float multiplier) {

        this.listener = listener;
        this.multiplier = multiplier;
    }

    @Override
    public void run() {
        listener.controls.tempoMultiplierButtons.setTempoMultiplier(multiplier);
    }
}

/*
 * Reapplies the BPM visibility threshold to the beat animation when run. It is posted on each BPM
 * change.
 */
package com.melvario.metronome.ui;

class VisualResetRunnable implements Runnable {

    final VisualMetronomeListener listener;

    VisualResetRunnable(VisualMetronomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.updateAnimation();
    }
}

/*
 * Rereads beats per bar from the metronome into the beat indicator when run.
 * VisualMetronomeListener posts it on each beats-per-bar change.
 */
package com.melvario.metronome.ui;

class VisualRefreshRunnable implements Runnable {

    final VisualMetronomeListener listener;

    VisualRefreshRunnable(VisualMetronomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.updateBeatsPerBar();
    }
}

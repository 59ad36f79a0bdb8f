/*
 * Hands the latest beat index and time to the view on the handler's thread. It reads them under
 * the listener's lock so the pair matches.
 */
package com.melvario.metronome.ui;

class VisualBeatRunnable implements Runnable {

    final VisualMetronomeListener listener;

    VisualBeatRunnable(VisualMetronomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (listener) {
            listener.view.onBeat(listener.beatIndex, listener.beatTime);
        }
    }
}

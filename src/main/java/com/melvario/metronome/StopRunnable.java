/*
 * Runnable that holds a ClickLoop and, when a handler runs it, stops the metronome reached through
 * the loop's generator; posting it moves the stop onto the handler's thread.
 */
package com.melvario.metronome;

/**
 * Runs Metronome.stop on the handler's thread, which clears the generator and notifies listeners.
 */
class StopRunnable implements Runnable {

    final ClickLoop loop;

    StopRunnable(ClickLoop loop) {
        this.loop = loop;
    }

    @Override
    public void run() {
        loop.generator.metronome.stop();
    }
}

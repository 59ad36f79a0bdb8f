package com.melvario.metronome;

/**
 * Runs Metronome.stop on the handler's thread, which clears the generator and notifies listeners.
 */
class RestartRunnable implements Runnable {

    final ClickLoop loop;

    RestartRunnable(ClickLoop loop) {
        this.loop = loop;
    }

    @Override
    public void run() {
        loop.generator.metronome.stop();
    }
}

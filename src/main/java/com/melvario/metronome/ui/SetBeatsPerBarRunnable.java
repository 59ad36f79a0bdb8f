/*
 * Applies one beats-per-bar value to BeatSettingsView when run. BeatSettingsListener posts it so
 * the view is changed on its handler's thread.
 */
package com.melvario.metronome.ui;

class SetBeatsPerBarRunnable implements Runnable {

    final BeatSettingsListener listener;
    private final int beatsPerBar;

    SetBeatsPerBarRunnable(BeatSettingsListener listener, int beatsPerBar) {
        this.listener = listener;
        this.beatsPerBar = beatsPerBar;
    }

    @Override
    public void run() {
        listener.view.setBeatsPerBar(beatsPerBar);
    }
}

/*
 * Applies one clicks-per-beat value to BeatSettingsView when run. BeatSettingsListener posts it so
 * the view is changed on its handler's thread.
 */
package com.melvario.metronome.ui;

class SetClicksPerBeatRunnable implements Runnable {
    final BeatSettingsListener listener;
    private final int clicksPerBeat;

    SetClicksPerBeatRunnable(BeatSettingsListener listener, int clicksPerBeat) {
        this.listener = listener;
        this.clicksPerBeat = clicksPerBeat;
    }

    @Override
    public void run() {
        listener.view.setClicksPerBeat(clicksPerBeat);
    }
}

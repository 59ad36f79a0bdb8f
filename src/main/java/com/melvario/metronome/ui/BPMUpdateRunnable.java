/*
 * Pushes one BPM value into the controls' seek bar, wheel and tempo name when run on BPMListener's
 * handler.
 */
package com.melvario.metronome.ui;

import com.melvario.metronome.TempoMarkings;

class BPMUpdateRunnable implements Runnable {
    private final float bpm;

    final BPMListener listener;

    BPMUpdateRunnable(BPMListener listener, float bpm) {
        this.listener = listener;
        this.bpm = bpm;

    }

    @Override
    public void run() {
        // The cast truncates, so 120.7 shows as 120 on the seek bar and the wheel, while the tempo
        // name uses the unrounded value.
        listener.controls.seekBarController.setBpm((int) bpm);
        listener.controls.bpmWheel.setBpm((int) bpm);
        listener.controls.tempoName.setText(TempoMarkings.tempoMarking(bpm));
    }
}

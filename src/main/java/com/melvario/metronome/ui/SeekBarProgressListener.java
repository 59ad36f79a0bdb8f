/*
 * Writes seek bar moves back to the metronome as minBpm plus progress.
 */
package com.melvario.metronome.ui;

import android.widget.SeekBar;
import com.melvario.metronome.Metronome;

class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    final BPMSeekBarController controller;
    private final Metronome metronome;

    SeekBarProgressListener(BPMSeekBarController controller, Metronome metronome) {
        this.controller = controller;
        this.metronome = metronome;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so setProgress calls also change the tempo. For that reason
        // BPMSeekBarController.setBpm detaches this listener around its own updates.
        metronome.setBpm(Metronome.minBpm + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

/*
 * Maps metronome BPM to seek bar progress as an offset from Metronome.minBpm. User moves are
 * written back to the metronome, and outside changes are applied without being echoed back. bind
 * must run before setBpm, because setBpm reattaches the listener that bind creates.
 */
package com.melvario.metronome.ui;

import android.widget.SeekBar;
import com.melvario.metronome.Metronome;

class BPMSeekBarController {
    SeekBar.OnSeekBarChangeListener seekBarListener;
    SeekBar seekBar;

    BPMSeekBarController(SeekBar seekBar) {
        this.seekBar = seekBar;
    }


    void bind(Metronome metronome) {
        // Progress 0 stands for minBpm and the top progress stands for maxBpm.
        seekBar.setMax(Metronome.maxBpm - Metronome.minBpm);
        seekBarListener = new SeekBarProgressListener(this, metronome);
        seekBar.setProgress((int) metronome.getBpm() - Metronome.minBpm);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    void setBpm(int bpm) {
        // With the listener detached, this programmatic change does not call metronome.setBpm
        // again.
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setProgress(bpm - Metronome.minBpm);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }
}

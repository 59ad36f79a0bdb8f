/*
 * Changes the metronome tempo by a fixed step on each click.
 */
package com.melvario.metronome.ui;

import android.view.View;
import com.melvario.metronome.Metronome;

class TempoAdjustClickListener implements View.OnClickListener {

    int delta;
    Metronome metronome;

    TempoAdjustClickListener(Metronome metronome, int delta) {

        this.metronome = metronome;
        this.delta = delta;
    }

    @Override
    public void onClick(View v) {

        // The current BPM is truncated before the step is added, and the result is clamped at 0.
        // For example, 120.6 with a step of -5 gives 115.
        float bpm = Math.max(0, (int) metronome.getBpm() +
                delta);
        metronome.setBpm(bpm);
    }

}

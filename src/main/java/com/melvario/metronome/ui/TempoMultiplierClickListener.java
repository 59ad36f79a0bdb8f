/*
 * Click listener tied to one fixed multiplier, one for each button made by TempoMultiplierButtons.
 * A click sets that multiplier on the metronome; the button highlight is changed through
 * setTempoMultiplier, not here.
 */
package com.melvario.metronome.ui;

import android.view.View;
import com.melvario.metronome.Metronome;

class TempoMultiplierClickListener implements View.OnClickListener {
    private final Metronome metronome;
    private final float multiplier;

    TempoMultiplierClickListener(Metronome metronome, float multiplier) {
        this.metronome = metronome;
        this.multiplier = multiplier;
    }

    @Override
    public void onClick(View v) {
        metronome.setTempoMultiplier(multiplier);
    }
}

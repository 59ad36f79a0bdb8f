/*
 * Binds five buttons of the BPM controls to fixed tempo multipliers. The constructor finds each
 * button by id and gives it a click listener that sets its multiplier on the metronome, and
 * setTempoMultiplier highlights the button whose multiplier equals the given one. The ids and
 * MULTIPLIERS are paired by index.
 */
package com.melvario.metronome.ui;

import android.view.View;

import com.melvario.metronome.DrawableIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.ViewIds;

/**
 * The tempo multiplier buttons of the BPM controls: each sets its multiplier, and the one matching
 * the metronome's multiplier is shown on.
 */
class TempoMultiplierButtons {
    /**
     * The order must match the ids array in the constructor; for example, index 2 pairs 0.85 with
     * speed85pc.
     */
    static final float[] MULTIPLIERS = {0.5f, 0.75f, 0.85f, 0.95f, 1.0f};

    private final View[] buttons;

    TempoMultiplierButtons(Metronome metronome, BPMControlsView controls) {
        final int[] ids = {ViewIds.speed50pc, ViewIds.speed75pc, ViewIds.speed85pc,
                ViewIds.speed95pc, ViewIds.speed100pc};
        buttons = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            buttons[i] = controls.findViewById(ids[i]);
            buttons[i].setOnClickListener(new TempoMultiplierClickListener(metronome, MULTIPLIERS[i]));
        }
    }

    void setTempoMultiplier(float multiplier) {
        for (int i = 0; i < buttons.length; i++) {
            // The comparison is exact, so only a value equal to one of the constants lights a
            // button: 0.75f lights speed75pc, while 0.8f leaves every button off.
            buttons[i].setBackgroundResource(MULTIPLIERS[i] == multiplier
                    ? DrawableIds.btn_bpm_mult_on : DrawableIds.btn_bpm_mult_off);
        }
    }
}

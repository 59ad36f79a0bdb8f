/*
 * Click listener for the first-beat emphasis control: each click flips the metronome's emphasis
 * flag. It does not change the view; the icon is set by EmphStateListener's onEmphasisChanged.
 */
package com.melvario.metronome.ui;

import android.view.View;
import com.melvario.metronome.Metronome;

/**
 * Toggles the emphasis of the first beat.
 */
class EmphClickListener implements View.OnClickListener {
    final EmphFirstBeatControlView view;
    private final Metronome metronome;

    EmphClickListener(EmphFirstBeatControlView view, Metronome metronome) {
        this.view = view;
        this.metronome = metronome;
    }

    @Override
    public void onClick(View v) {
        metronome.setEmphasiseFirstBeat(!metronome.isEmphasiseFirstBeat());
    }
}

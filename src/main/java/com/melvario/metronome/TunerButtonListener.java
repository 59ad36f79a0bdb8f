/*
 * Pauses the metronome when the tuner button is tapped. The fragment must be attached to a
 * MetronomeBeatsActivity, because its activity is cast to that type.
 */
package com.melvario.metronome;

import android.view.View;

class TunerButtonListener implements View.OnClickListener {
    final TunerPromoFragment fragment;

    TunerButtonListener(TunerPromoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        pauseMetronome();
    }
 
    private void pauseMetronome() {
        MetronomeBeatsActivity activity = (MetronomeBeatsActivity) fragment.getActivity();
        activity.pauseMetronome();
    }

}

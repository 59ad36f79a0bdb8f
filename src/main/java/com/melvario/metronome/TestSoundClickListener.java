/*
 * Toggles the settings screen's test sound, stopping it when the metronome is running and starting
 * it otherwise; without a metronome the click does nothing.
 */
package com.melvario.metronome;

import android.view.View;

class TestSoundClickListener implements View.OnClickListener {
    final MetronomeSettingsActivity activity;

    TestSoundClickListener(MetronomeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.metronome == null) {
            return;
        }
        if (activity.metronome.isRunning()) {
            activity.showStoppedState();
        } else {
            activity.showPlayingState();
        }
    }
}

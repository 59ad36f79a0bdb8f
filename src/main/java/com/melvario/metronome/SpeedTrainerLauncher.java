/*
 * Click handler that the speed trainer view calls through OnSpeedTrainerClickListener. It starts
 * SpeedTrainerDialogActivity with an explicit intent from its BaseMetronomeActivity; the dialog
 * loads its values from the default preferences, so the intent carries no extras.
 */
package com.melvario.metronome;

import android.content.Intent;

import com.melvario.metronome.ui.OnSpeedTrainerClickListener;

/**
 * Opens the speed trainer dialog activity when the speed trainer view is clicked.
 */
class SpeedTrainerLauncher implements OnSpeedTrainerClickListener {

    final BaseMetronomeActivity activity;

    SpeedTrainerLauncher(BaseMetronomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpeedTrainerClick() {
        activity.startActivity(new Intent(activity, SpeedTrainerDialogActivity.class));
    }
}

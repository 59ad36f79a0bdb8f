/*
 * Keeps the speed trainer's settings in step with its on/off control: toggling the control enables
 * or disables every child of the settings container.
 */
package com.melvario.metronome;

import android.widget.CompoundButton;

class ActivationCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SpeedTrainerDialogActivity activity;

    ActivationCheckListener(SpeedTrainerDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        activity.setChildrenEnabled(enabled, activity.settingsContainer);
    }
}

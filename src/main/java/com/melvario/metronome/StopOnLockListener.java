/*
 * Keeps the owning policy's stopOnLock field in step with the stored preference, rereading it each
 * time that key changes.
 */
package com.melvario.metronome;

import android.content.SharedPreferences;

class StopOnLockListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final ScreenStateTickPolicy owner;

    StopOnLockListener(ScreenStateTickPolicy owner) {
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {

        // Other keys are ignored, and the default false matches the one the policy reads when it
        // is constructed.
        if (key.equals("prefStopOnLock")) {
            owner.stopOnLock = sharedPreferences.getBoolean(
                    "prefStopOnLock", false);
        }


    }
}

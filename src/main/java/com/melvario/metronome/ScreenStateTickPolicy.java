package com.melvario.metronome;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

/**
 * A {@link BooleanSetting} that is enabled while the screen is on, or always when the
 * stop-on-lock preference is set.
 */
class ScreenStateTickPolicy implements BooleanSetting {
    /**
     * Held in a field because SharedPreferences keeps its change listeners only weakly. Without
     * this reference the listener could be collected and stopOnLock would stop updating.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    boolean stopOnLock;
    private PowerManager powerManager;

    ScreenStateTickPolicy(Context ctx, final SharedPreferences prefs) {
        powerManager = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        stopOnLock = prefs.getBoolean("prefStopOnLock", false);
        prefListener = new StopOnLockListener(this);
        prefs.registerOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    public boolean isEnabled() {
        // When stopOnLock is set this returns true without asking the PowerManager; otherwise it
        // follows the screen state at the moment of the call.
        return stopOnLock || powerManager.isScreenOn();
    }
}

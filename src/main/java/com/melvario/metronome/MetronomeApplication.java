/*
 * Application subclass whose onCreate runs before any activity. It stores a ScreenStateTickPolicy
 * that reads the default preferences, and it installs a SoundFontMetronomeFactory on Metronome.
 * isStopOnPauseEnabled reads the static policy, so it gives a valid answer only after onCreate.
 */
package com.melvario.metronome;

import android.app.Application;
import android.preference.PreferenceManager;

/**
 * Sets up what every activity shares: the sound-font engine factory and the policy that decides
 * whether leaving an activity stops the metronome.
 */
public class MetronomeApplication extends Application {

    /**
     * Read by BaseMetronomeActivity.pauseMetronome through isStopOnPauseEnabled.
     */
    private static BooleanSetting stopOnPause;

    @Override
    public void onCreate() {
        super.onCreate();
        // The policy gets the application as its context, and the application lasts as long as the
        // process.
        stopOnPause = new ScreenStateTickPolicy(this,
                PreferenceManager.getDefaultSharedPreferences(this));
        // The factory is set here, before any activity starts.
        Metronome.setFactory(new SoundFontMetronomeFactory(this));
    }

    /**
     * True while the screen is on, or always when the stop-on-lock preference is set.
     */
    static boolean isStopOnPauseEnabled() {
        return stopOnPause.isEnabled();
    }
}

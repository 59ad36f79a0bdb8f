/*
 * The launcher activity, built on TabbedMetronomeActivity. It sets the window title from the given
 * text and supplies two of the start dialogs that AppStartHelper asks for: the pro upgrade
 * fragment as the second-launch reminder, and the tuner promo after a minor update.
 */
package com.melvario.metronome;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The launcher activity: the metronome on tabs, or on one screen on tablets.
 */
public class MetronomeBeatsActivity extends TabbedMetronomeActivity {

    @Override
    public void setTitleText(String string) {
        setTitle(string);
    }

    /**
     * The pro upgrade reminder, shown on the second launch.
     */
    @Override
    public DialogFragment createReminderFragment() {
        ProUpgradeFragment reminder = new ProUpgradeFragment();
        Bundle args = new Bundle();
        // The flag goes in the arguments, which the framework keeps when it recreates the
        // fragment.
        args.putBoolean("key_user_activated", false);
        reminder.setArguments(args);
        return reminder;
    }

    @Override
    public DialogFragment createWhatsNewMinorFragment() {
        return new TunerPromoFragment();
    }
}

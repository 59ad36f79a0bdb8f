package com.melvario.core;

import android.support.v4.app.DialogFragment;

/**
 * Supplies dialog fragments. isSupportedVersion and isWhatsNewDue are checked against version
 * codes.
 */
public interface FragmentProvider {
    DialogFragment createSettingsFragment();

    boolean isSupportedVersion(long versionCode);

    boolean isWhatsNewDue(long current, long last);

    DialogFragment createWhatsNewMinorFragment();

    DialogFragment createWhatsNewFragment();

    DialogFragment createReminderFragment();
}

/*
 * Runs on each start of an activity. It reads the launch count and the stored version code from
 * the default shared preferences, then writes the new count and version back. Only when the
 * checkable is ready does it pick at most one start dialog from the activity, which it casts to
 * FragmentProvider, or hand later launches to RatingManager. The counters are written before the
 * readiness check, so a start that shows nothing still counts.
 */
package com.melvario.core;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Counts the app's launches and shows at most one dialog a start: the settings dialog on the first
 * launch, what's new after an upgrade, the activity's reminder on the second launch, and the rating
 * prompt later on. The activity must be a {@link FragmentProvider}.
 */
public final class AppStartHelper {
    static final String KEY_LAUNCH_COUNT = "launchCount";
    static final String KEY_LAST_VERSION = "lastVersionCode";

    private AppStartHelper() {
    }

    public static void onStart(FragmentActivity activity, String appName, Checkable checkable) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The count includes this launch: the first start reads 0 and stores 1.
        int launches = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        // -1 means no version was ever stored, as on a fresh install.
        long lastVersion = prefs.getLong(KEY_LAST_VERSION, -1L);
        long currentVersion = versionCode(activity);
        // commit writes synchronously, so the new values are on disk before any dialog is chosen.
        prefs.edit()
                .putInt(KEY_LAUNCH_COUNT, launches)
                .putLong(KEY_LAST_VERSION, currentVersion)
                .commit();

        if (!checkable.isReady()) {
            return;
        }

        FragmentProvider provider = (FragmentProvider) activity;
        DialogFragment dialog = null;
        // The branch order sets priority. Example: launch 2 right after an upgrade takes the
        // upgrade branch, so the reminder is not shown; if isWhatsNewDue is false nothing is
        // shown, and the next start, launch 3, goes to the rating manager.
        if (launches == 1) {
            dialog = provider.createSettingsFragment();
        } else if (lastVersion != -1L && lastVersion != currentVersion) {
            if (provider.isWhatsNewDue(currentVersion, lastVersion)) {
                // The provider judges the old version; its answer picks the minor or the full
                // what's-new dialog.
                dialog = provider.isSupportedVersion(lastVersion)
                        ? provider.createWhatsNewMinorFragment()
                        : provider.createWhatsNewFragment();
            }
        } else if (launches == 2) {
            dialog = provider.createReminderFragment();
        } else {
            // Every later plain launch reaches here; the rating manager applies its own launch
            // threshold and disabled flag.
            new RatingManager(activity, appName, checkable).start(launches);
        }

        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager(), "AppStartDialog");
        }
    }

    private static long versionCode(FragmentActivity activity) {
        try {
            return activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives -1, the same value used for a version never stored.
            return -1L;
        }
    }
}

package com.melvario.metronome;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.common.app.BaseActivity;

/**
 * A {@link BaseActivity} that forces the screen orientation: landscape on tablets when the
 * preference allows it, portrait otherwise.
 */
public abstract class TabletOrientationActivity
        extends BaseActivity {
    int lastOrientation = -1; // -1 means not set

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the orientation is already set when the activity
        // builds its window.
        applyOrientation();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so a preference changed in another screen takes effect here.
        applyOrientation();
    }

    private void applyOrientation() {
        int thisOrientation;

        // thisOrientation codes: 0 is tablet landscape, 1 is tablet portrait, 2 is a non-tablet.
        // They only serve to detect a change between calls.
        if (isTablet() && isLandscapeTabletsPref()) {
            thisOrientation = 0;
            // API 9 added the sensor variants, which follow either direction of that orientation.
            // Older versions get the fixed landscape or portrait.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            /* force portrait */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            thisOrientation = isTablet() ? 1 : 2;
        }
        // the layout mode changed since the last check, so rebuild the activity
        if (lastOrientation != -1 && lastOrientation != thisOrientation) {
            // Never reached on the first call, while lastOrientation is still -1.
            recreate();
        }
        lastOrientation = thisOrientation;
    }

    private boolean isLandscapeTabletsPref() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                this);
        // A missing preference counts as on, so tablets default to landscape.
        return prefs.getBoolean("prefLandscapeLayoutsForTablets", true);

    }

    /**
     * @return true if this is a tablet, false otherwise
     */
    protected boolean isTablet() {
        return isLargeScreen(this);
    }


    /**
     * Compares the shorter and the longer side, so the result does not depend on the current
     * rotation. For example, 1280x800 px at density 1.0 is 1280x800 dp, which counts as large;
     * 1920x1080 px at density 3.0 is 640x360 dp, which does not. Always false at API 12 and below.
     */
    public static boolean isLargeScreen(Activity activity) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float density = activity.getResources()
                    .getDisplayMetrics()
                    .density;
            float dpHeight = metrics.heightPixels / density;
            float dpWidth = metrics.widthPixels / density;
            float dpMax = Math.max(dpHeight, dpWidth);
            float dpMin = Math.min(dpHeight, dpWidth);

            // large screens are at least 900dp x 550dp
            return dpMax >= 900.0f && dpMin >= 550.0f;
        } else {
            return false;
        }
    }
}

/*
 * Shared activity base that records whether instance state has been saved, so dialogs are opened
 * only between onPostResume and the next onSaveInstanceState. It also supplies the settings and
 * what's-new dialog fragments for FragmentProvider. Showing a support DialogFragment after state
 * is saved leads to the fragment manager's state-loss exception, which the isReady check in
 * showAboutDialog avoids.
 */
package com.melvario.metronome.core;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.melvario.core.FragmentProvider;
import com.melvario.metronome.TabletOrientationActivity;
import com.melvario.metronome.ui.AboutDialog;
import com.melvario.metronome.ui.SettingsFragment;
import com.melvario.metronome.ui.WhatsNewDialog;
import com.melvario.metronome.ui.WhatsNewMinorDialog;

/**
 * base class for metronome activities
 */
public abstract class BaseMetronomeActivity
        extends TabletOrientationActivity implements FragmentProvider {

    /**
     * Set in onSaveInstanceState and cleared in onPostResume; isReady reports false for the whole
     * span between those two calls.
     */
    private boolean stateSaved = false;

    /**
     * is the activity in a ready state?
     *
     * @return true if the instance state has not been saved and the activity is not finishing
     */
    public boolean isReady() {
        return !stateSaved && !isFinishing();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before delegating, so any isReady check made from this point returns false until the
        // next onPostResume.
        stateSaved = true;

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Cleared only after super.onPostResume has run, so isReady stays false until the resume
        // has fully completed.
        stateSaved = false;
    }

    public void showAboutDialog() {
        // When not ready the request is dropped, not queued, so the about dialog never appears for
        // that call.
        if (isReady()) {
            AboutDialog ad = new AboutDialog();
            ad.show(getSupportFragmentManager(), "AboutDialogFragment");
        }
    }

    @Override
    public final boolean isWhatsNewDue(long current, long last) {
        // Ignores both arguments and always reports the what's-new dialog as due.
        return true;
    }

    @Override
    public final boolean isSupportedVersion(long versionCode) {
        // Version codes below 22 are unsupported; for example 21 returns false and 22 returns
        // true.
        return versionCode >= 22L;
    }

    @Override
    public DialogFragment createSettingsFragment() {
        return new SettingsFragment();
    }

    @Override
    public DialogFragment createWhatsNewMinorFragment() {
        return new WhatsNewMinorDialog();
    }

    @Override
    public DialogFragment createWhatsNewFragment() {
        return new WhatsNewDialog();
    }
}

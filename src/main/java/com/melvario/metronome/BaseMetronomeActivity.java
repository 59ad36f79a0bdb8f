/*
 * Base activity that loads the Metronome from the default shared preferences on create, lets a
 * subclass lay out the content, then hands the metronome to whichever control views that layout
 * contains. The metronome's settings are written back to preferences on every pause. The mute,
 * stop-after-X, speed-trainer and sound settings are read again on every resume, which is how
 * values stored in preferences by the preference and dialog activities reach this screen. The
 * options menu drives about, sound settings, mute and help, and a MuteIndicator mirrors the mute
 * state in the menu.
 */
package com.melvario.metronome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.melvario.core.AppStartHelper;
import com.melvario.core.Checkable;
import com.melvario.metronome.ui.BPMControlsView;
import com.melvario.metronome.ui.BeatSettingsView;
import com.melvario.metronome.ui.EmphFirstBeatControlView;
import com.melvario.metronome.ui.HelpDialogFragment;
import com.melvario.metronome.ui.SpeedTrainerView;
import com.melvario.metronome.ui.StopAfterXControlView;
import com.melvario.metronome.ui.TapTempoView;
import com.melvario.metronome.ui.VisualMetronomeView;

public abstract class BaseMetronomeActivity extends
        com.melvario.metronome.core.BaseMetronomeActivity implements Checkable, MetronomeHost {

    /** this app's metronome */
    protected Metronome metronome;

    /** Whether to keep the screen on */
    boolean keepScreenOn;

    /**
     * True until this activity has been resumed for the first time.
     */
    boolean firstRun = true;

    /** Shows the mute state in the options menu */
    private final MuteIndicator muteIndicator = new MuteIndicator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Builds the metronome from saved values; see Metronome.load for the defaults used when a
        // key is absent.
        metronome = Metronome.load(this, PreferenceManager.getDefaultSharedPreferences(this));

        metronome.addListener(new MetronomeEventListener(this));

        // Order matters: metronome must exist first because setupContent may attach listeners to
        // it, and the subclass must set the content view here, before bindViews searches the
        // window's views.
        setupContent(savedInstanceState);

        bindViews(getWindow().getDecorView());
    }

    protected abstract void setupContent(Bundle savedInstanceState);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass call comes first; TabbedMetronomeActivity inflates the menu before
        // calling up, so by this point the mute item can be found.
        boolean retval = super.onCreateOptionsMenu(menu);
        muteIndicator.setMenuItem(menu.findItem(ViewIds.menu_mute));
        // Syncs the indicator with the current mute state as soon as the menu item exists.
        getMuteIndicator().setMuted(metronome.isMuted());
        return retval;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // is this the first run ?
        if (firstRun) {
            AppStartHelper.onStart(this,
                    getString(StringResIds.app_name), this);
            firstRun = false;
        }
        // Refreshes the indicator on each resume, since onResume may have reloaded the mute state
        // from preferences.
        getMuteIndicator().setMuted(metronome.isMuted());
    }

    /**
     * Every control is optional: each lookup is null-checked, so a layout or page that lacks a
     * view simply skips it. It may be called more than once with different roots, as
     * MetronomePagerAdapter does for each page.
     */
    protected void bindViews(View root) {

        TapTempoView tapTempoView = (TapTempoView) root.findViewById(ViewIds.tapTempo);
        if (tapTempoView != null)
            tapTempoView.setMetronome(metronome);

        BeatSettingsView beatSettingsView = (BeatSettingsView) root
                .findViewById(ViewIds.beat_settings_view);
        if (beatSettingsView != null)
            beatSettingsView.setMetronome(getMetronome());

        final StopAfterXControlView stopAfterX = (StopAfterXControlView) root
                .findViewById(ViewIds.stopAfterX);
        if (stopAfterX != null) {
            stopAfterX.setMetronome(getMetronome());
            stopAfterX.setListener(new StopAfterXDialogListener(this));
        }

        final EmphFirstBeatControlView firstBeatEmphasis = (EmphFirstBeatControlView) root
                .findViewById(ViewIds.firstBeatEmphasis);
        if (firstBeatEmphasis != null) {
            firstBeatEmphasis.setMetronome(getMetronome());
        }

        final BPMControlsView bpmView = (BPMControlsView) root.findViewById(ViewIds.bpm_controls_view);
        if (bpmView != null) {
            bpmView.setMetronome(getMetronome());
        }
        final VisualMetronomeView visualView = (VisualMetronomeView) root
                .findViewById(ViewIds.visual_metronome_view);
        if (visualView != null) {
            visualView.setMetronome(getMetronome());
            // Reads the hideBeatView preference, defaulting to 240; onResume reapplies it to the
            // view found in the content.
            visualView.setVisibilityThreshold(PreferenceManager.getDefaultSharedPreferences(this)
                    .getInt("hideBeatView", 240));
        }

        final SpeedTrainerView trainer = (SpeedTrainerView) root.findViewById(ViewIds.speedTrainer);
        if (trainer != null) {
            trainer.setMetronome(getMetronome());
            trainer.setListener(new SpeedTrainerLauncher(this));
        }
    }

    public Metronome getMetronome() {
        return metronome;
    }

    MuteIndicator getMuteIndicator() {
        return muteIndicator;
    }

    protected void setKeepScreenOn(boolean set) {
        if (set)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.menu_about) {
            showAboutDialog();
        } else if (item.getItemId() == ViewIds.menu_configure_sound) {
            openSoundSettings();
        } else if (item.getItemId() == ViewIds.menu_mute) {
            // Toggling goes through setMuted so that metronome listeners hear about the change.
            metronome.setMuted(!metronome.isMuted());
        } else if (item.getItemId() == ViewIds.menu_help) {
            showHelp();
       } else {
            // Unhandled items fall through to the superclass; every handled item returns true
            // below.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    abstract public void setTitleText(String string);

    /**
     * The preference activity receives bpm, emphasis, mute, beats per bar and clicks per beat via
     * Metronome.toBundle; sound settings it stores in shared preferences are applied back in
     * onResume through applyPreferences.
     */
    protected void openSoundSettings() {
        // activate preference activity, passing metronome in a bundle
        Intent i = new Intent(this, MetronomePreferenceActivity.class);
        i.putExtras(Metronome.toBundle(metronome));
        startActivity(i);
        // this back-end stuff will be picked up again by a onResume handler
    }

    @Override
    protected void onPause() {
        // Stops only when isStopOnPauseEnabled is true. Otherwise the metronome keeps running while
        // paused, and the multiplier is left as is.
        pauseMetronome();

        // save all!
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Writes the full state, including stop-after-X and the speed trainer, and commit writes
        // it synchronously, so onResume reads back the values saved here, including the muted key.
        SharedPreferences.Editor edit = prefs.edit();
    	Metronome.saveToEditor(metronome, edit);
    	edit.commit();
        super.onPause();
    }

    /** Stops the metronome and resets the tempo multiplier, if enabled */
    void pauseMetronome() {
        if (metronome != null && MetronomeApplication.isStopOnPauseEnabled()) {
            metronome.stop();
            // reset tempo multiplier
            metronome.setTempoMultiplier(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        
        // Mute falls back to the current value when the key is absent. The two load calls notify
        // listeners of stop-after-X and speed-trainer changes, and applyPreferences pushes the
        // stored sound preset into the engine.
        if (metronome != null)  {
        	// load mute state from prefs
            metronome.setMuted(prefs.getBoolean("muted", metronome.isMuted()));
            
            metronome.loadStopAfterX(prefs);
            metronome.loadSpeedTrainer(prefs);
            metronome.applyPreferences(prefs);
        }
        
        // load any prefs that we need
        keepScreenOn = prefs.getBoolean("prefKeepScreenOn", true);
            
        // Reapplies the beat-view threshold on each resume so a changed hideBeatView value takes
        // effect; only a view reachable through findViewById is updated here.
        VisualMetronomeView visualMetronomeView = (VisualMetronomeView) findViewById(ViewIds.visual_metronome_view);
        if (visualMetronomeView != null)
            visualMetronomeView.setVisibilityThreshold(prefs.getInt("hideBeatView", 240));
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, getMetronome returns null; pauseMetronome and onResume check for null before
        // touching the field.
        metronome = null;
    }

    void openStopAfterXDialog() {
        startActivity(new Intent(this, StopAfterXDialogActivity.class));        
    }

    /**
     * Tablet devices get the show_tablet_help argument; the dialog is shown only while isReady()
     * reports true, otherwise the call does nothing.
     */
    protected final void showHelp() {
        HelpDialogFragment newFragment = new HelpDialogFragment();
        if (this.isTablet()) {
            Bundle args = new Bundle();
            args.putBoolean("show_tablet_help", true);
            newFragment.setArguments(args);
        }
        if (isReady()) {
            newFragment.show(getSupportFragmentManager(), "instructions");
        }
    }
}

/*
 * Base for preference screens that let the user try the metronome sound while editing it. onCreate
 * builds a metronome from the intent extras, or from fixed values and the default preferences when
 * there are none, wires the test button and then calls the subclass hook initMetronome. While
 * resumed, the activity listens for preference changes and reapplies them to the metronome
 * whenever a key beginning with "sound" changes. On pause it stops playback and stops listening.
 */
package com.melvario.metronome;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.Button;

/**
 * Preference activity with a button to test the metronome sound.
 */
abstract class MetronomeSettingsActivity
    extends PreferenceActivity
    implements SharedPreferences.OnSharedPreferenceChangeListener {
    Metronome metronome;
    private Button testButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The theme is set before super.onCreate so that it applies to every view created
            // afterwards.
            setTheme(StyleResIds.MainTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.preferences_layout);

        Bundle options = getIntent().getExtras();
        if (options == null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            metronome = new Metronome(sp, Metronome.createEngine(this), 60, 1, true, false, 4, 4);
        } else {
            metronome = Metronome.fromBundle(this, options);
        }
        testButton = (Button) findViewById(ViewIds.test_sound);
        testButton.setOnClickListener(new TestSoundClickListener(this));
        // Runs only once metronome has been assigned, so subclasses can rely on it being set.
        initMetronome();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar a = getActionBar();
            if (a != null) {
                a.setDisplayShowHomeEnabled(true);
                a.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        int id = item.getItemId();
        // The up arrow enabled below arrives as android.R.id.home and simply closes the screen;
        // every other item goes to the default handling.
        if (id == android.R.id.home) {
            finish();
            handled = true;
        }
        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    abstract void initMetronome();

    /**
     * Starts playback and turns the test button into a stop button; nothing changes when there is
     * no metronome.
     */
    void showPlayingState() {
        if (metronome != null) {
            metronome.start();

            testButton.setText(StringResIds.sound_config_stop_sound);
            testButton.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_media_pause, 0, 0, 0);
        }
    }

    /**
     * Unlike showPlayingState, this resets the button even with no metronome, so onPause always
     * leaves it showing play.
     */
    void showStoppedState() {
        if (metronome != null) {
        	metronome.stop();
        }
        testButton.setText(StringResIds.sound_config_play_sound);
        testButton.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_media_play, 0, 0, 0);
    }

    /**
     * Reacts to changes in the preferences on which the metronome
     * depends.
     */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		String rootKey = null;
		// Only keys longer than five characters are checked, and only their first five characters:
		// "soundType" yields "sound" and triggers a reapply, while a key of exactly "sound" does
		// not.
		if (key.length() > 5) {
			rootKey = key.substring(0, 5);
		}
		boolean rerun = rootKey != null && rootKey.equals("sound");
    	if (rerun) {
            metronome.applyPreferences(PreferenceManager.getDefaultSharedPreferences(this));
    	}
    }

    @Override
	public void onPause() {
		super.onPause();
		// Stops the test sound before leaving so it does not keep playing in the background.
		showStoppedState();
        unregisterPrefListener();
    }

	@Override
    public void onResume() {
        super.onResume();
        // Changes made while paused were not heard because the listener was removed, so the full
        // set is reapplied before listening starts again.
        metronome.applyPreferences(PreferenceManager.getDefaultSharedPreferences(this));
        registerPrefListener();
    }

    private void registerPrefListener() {
    	getPreferenceScreen().getSharedPreferences()
    		.registerOnSharedPreferenceChangeListener(this);
    }

    private void unregisterPrefListener() {
    	getPreferenceScreen().getSharedPreferences()
    		.unregisterOnSharedPreferenceChangeListener(this);
    }
}

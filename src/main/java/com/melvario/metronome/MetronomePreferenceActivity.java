/*
 * Settings screen built from two preference XML resources, the main settings and the custom sound.
 * It listens for preference changes, and for the sound preset key it saves the chosen preset's
 * settings before the parent handles the change.
 */
package com.melvario.metronome;

import android.content.SharedPreferences;

/**
 * The configure-sound screen: general options, the sound presets and the custom sound.
 */
public class MetronomePreferenceActivity extends MetronomeSettingsActivity {

    @Override
    void initMetronome() {
        addPreferencesFromResource(XmlResIds.preferences_main);
        addPreferencesFromResource(XmlResIds.preferences_custom_sound);
    }

    /**
     * A chosen preset is written out before the metronome re-reads its sound.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        if ("soundPreset".equals(key)) {
            // The list stores its value as a string, and "0" is the fallback when the key is
            // missing. A value that is not a number would throw NumberFormatException here.
            SoundPreset.savePreset(Integer.parseInt(sp.getString(key, "0")), sp);
        }
        // Called after the save, so the parent already sees the preset's values written.
        super.onSharedPreferenceChanged(sp, key);
    }
}

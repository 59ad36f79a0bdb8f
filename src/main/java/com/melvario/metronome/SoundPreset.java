/*
 * Describes a metronome click sound and moves it to and from SharedPreferences. A preset is either
 * synthesized from the Hz pitches and length, or drawn from a sound font using the note numbers;
 * the unused group holds -1. PRESETS holds ten built-in presets, and the static selectedPreset
 * picks the one that load writes on first use and falls back to for any missing key. Every key
 * starts with "sound", which the settings screen relies on to know when to reapply changes.
 */
package com.melvario.metronome;

import android.content.SharedPreferences;

public class SoundPreset {

	// pitches for the first, normal and sub beats, in Hz. 
	public final int firstBeatPitch;
	public final int normalBeatPitch;
	public final int subBeatPitch;
	/**
	 * Sound length in milliseconds, as handed to the waveform generator.
	 */
	public final int length;
	
	// sound font notes for the first, normal and sub beats
	public final int firstBeatPitchSF;
	public final int normalBeatPitchSF;
	public final int subBeatPitchSF;
	
	/**
	 * "0" selects sine synthesis and "1" enveloped synthesis, while "sf0", "sf1", "sf2" and "sf4"
	 * select a sound font.
	 */
	public String soundType;
	
	private SoundPreset(String soundType, int firstBeatPitch, int normalBeatPitch, int subBeatPitch,
			int length, int firstBeatPitchSF, int normalBeatPitchSF, int subBeatPitchSF) {
        this.soundType = soundType;
        this.firstBeatPitch = firstBeatPitch;
        this.normalBeatPitch = normalBeatPitch;
        this.subBeatPitch = subBeatPitch;
        this.length = length;
        this.firstBeatPitchSF = firstBeatPitchSF;
        this.normalBeatPitchSF = normalBeatPitchSF;
        this.subBeatPitchSF = subBeatPitchSF;
	}
	
	void save(SharedPreferences preferences) {
        SharedPreferences.Editor e = preferences.edit();
        e.putString("soundType", this.soundType);
        // Only positive values are written, so keys for -1 fields are skipped and any earlier
        // value stored under them stays in place.
        putIfPositive(e, "soundFirstBeatPitch", this.firstBeatPitch);
        putIfPositive(e, "soundNormalBeatPitch", this.normalBeatPitch);
        putIfPositive(e, "soundSubBeatPitch", this.subBeatPitch);
        putIfPositive(e, "soundLength", this.length);
        putIfPositive(e, "soundFirstBeatPitchSF", this.firstBeatPitchSF);
        putIfPositive(e, "soundNormalBeatPitchSF", this.normalBeatPitchSF);
        putIfPositive(e, "soundSubBeatPitchSF", this.subBeatPitchSF);
        // commit writes synchronously, so the values are stored before save returns.
        e.commit();
	}
	
	void putIfPositive(SharedPreferences.Editor e, String key, int x) {
		if (x > 0) {
			e.putInt(key, x);
		}
	}
	
	/**
	 * Must stay between 0 and 9 for load, which indexes PRESETS with it unchecked; savePreset
	 * instead ignores indices outside the array.
	 */
	static int selectedPreset = 0;
	
	public static void setSelectedPreset(int n) {
		selectedPreset = n;
	}
	
	
	static SoundPreset load(SharedPreferences prefs) {
		// A missing soundType means nothing has been saved yet, so the selected preset's index
		// goes to soundPreset and its values are written, then read back below.
		if (!prefs.contains("soundType")) {
			SharedPreferences.Editor e = prefs.edit();
			e.putString("soundPreset", String.valueOf(selectedPreset));
			e.commit();
			savePreset(selectedPreset, prefs);
		}
		
		return new SoundPreset(
				prefs.getString("soundType", PRESETS[selectedPreset].soundType),
				prefs.getInt("soundFirstBeatPitch", PRESETS[selectedPreset].firstBeatPitch),
				prefs.getInt("soundNormalBeatPitch", PRESETS[selectedPreset].normalBeatPitch),
				prefs.getInt("soundSubBeatPitch", PRESETS[selectedPreset].subBeatPitch),
				prefs.getInt("soundLength", PRESETS[selectedPreset].length),
				prefs.getInt("soundFirstBeatPitchSF", PRESETS[selectedPreset].firstBeatPitchSF),
				prefs.getInt("soundNormalBeatPitchSF", PRESETS[selectedPreset].normalBeatPitchSF),
				prefs.getInt("soundSubBeatPitchSF", PRESETS[selectedPreset].subBeatPitchSF)
				);
	}

	static void savePreset(int preset, SharedPreferences prefs) {
		if (preset >= 0 && preset < PRESETS.length) {
			PRESETS[preset].save(prefs);
		}
	}
	
	public static final SoundPreset PRESETS[] = {
		new SoundPreset("0", 1000, 500, 250,		   20, -1, -1, -1),
		new SoundPreset("0", 1000, 800, 650,		   20, -1, -1, -1),
		new SoundPreset("1", 1300, 1100, 900,		   20, -1, -1, -1),
		new SoundPreset("1", 2000, 1700, 1400,		   20, -1, -1, -1),
		new SoundPreset("0", 250, 500, 1000,		   20, -1, -1, -1),
		new SoundPreset("1", 2000, 1400, 1200,		   1, -1, -1, -1),
		
		// loads from sound fonts follows
		
		new SoundPreset("sf0", -1, -1, -1, -1,          67, 53, 34),
		new SoundPreset("sf4", -1, -1, -1, -1,          82, 66, 49),
		new SoundPreset("sf1", -1, -1, -1, -1,          91, 81, 68),
		new SoundPreset("sf2", -1, -1, -1, -1,          91, 81, 68)
	};

	
	
}

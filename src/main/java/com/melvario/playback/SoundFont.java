/*
 * Holds what SoundFontReader parsed: sample headers, instruments, presets, their flat zone and
 * generator lists, and the raw sample bytes. The package-visible fields are filled directly by the
 * reader and by linkStructures. The accessors index into these lists and throw when an index is
 * out of range.
 */
package com.melvario.playback;

import java.util.ArrayList;
import java.util.List;

/**
 * I represent a soundfont file. To play notes from the font, you need a
 * NotePlayer
 * 
 */
public class SoundFont {
	String name;
	long riffSize;
	long infoSize;
	float version;
	List samples;
	List instruments;
	List instrumentZones;
	List instrumentGenerators;
	List presetZones;
	List presetGenerators;
	private byte[] sampleData;
	private List presets = new ArrayList();

	/*
	 * accessors
	 */
	public Sample getSample(int index) {
		return (Sample) samples.get(index);
	}

	public void setSampleData(byte[] sampleData) {
		this.sampleData = sampleData;
	}

	public byte[] getSampleData() {
		return sampleData;
	}

	public Instrument getInstrument(int index) {
		return (Instrument) instruments.get(index);
	}

	public int getLastPresetIndex() {
		// Gives -1 when there are no presets.
		return presets.size() - 1;
	}

	public void addPreset(Preset preset) {
		presets.add(preset);
	}

	public Preset getPreset(int index) {
		return (Preset) presets.get(index);
	}
}

/*
 * Resolves a preset to an instrument, then for each note feeds the matching zones' generators to a
 * SynthListener before starting the note. selectPreset must be called first, because playNote
 * reads the chosen instrument. Generators are handled in list order, so a later generator of the
 * same kind reaches the listener after an earlier one.
 */
package com.melvario.playback;

import com.melvario.audio.Note;

/**
 * I'm responsible for setting up a SynthListener to play the correct instrument.
 *
 */
public class NotePlayer {
	Instrument instrument;
	SynthListener listener;
	SoundFont soundFont;

	public NotePlayer(SynthListener listener, SoundFont soundFont) {
		this.listener = listener;
		this.soundFont = soundFont;
	}

	public void selectPreset(int presetIndex) {
		Preset preset = soundFont.getPreset(presetIndex);
		// Only the preset's last zone is read, and its last generator's amount is taken as the
		// instrument index.
		Zone zone = (Zone) preset.getZones().get(preset.getZones().size()-1);
	
		// last generator is the instrument
		Generator lastGen = (Generator) zone.getGenerators().get(zone.getGenerators().size()-1);
		assert lastGen.operator == 41;
		instrument = soundFont.getInstrument(lastGen.amount);
	}

	public void playNote(Note n, long duration) {
		listener.reset();
		applyNoteZones(n);
		listener.noteOn(n, duration);
	}

	private void applyNoteZones(Note n) {
		Zone zone = instrument.findZoneForNote(n);
		// The global zone is applied first, so the note zone's generators reach the listener after
		// it.
		Zone globalZone = instrument.getGlobalZone();
		if (globalZone != null) {
			applyZone(globalZone);
		}
		applyZone(zone);
	}

	private void applyZone(Zone zone) {

		for (int i = 0; i < zone.getGenerators().size(); i++) {
			Generator gen = (Generator) zone.getGenerators().get(i);

			if (gen.operator == 53) {
				Sample sample =	soundFont.getSample(gen.amount);
				listener.loadSample(sample, soundFont.getSampleData());
			}
			else if (gen.operator == 58) {
				listener.setRootKey(gen.amount);
			}
			else if (gen.operator == 51) {
				// not applied
			}
			else if (gen.operator == 52) {
				listener.setFineTune(toSigned16(gen.amount));
			}
			else if (gen.operator == 54) {
				// Only the low two bits select the loop mode, and both 0 and 2 mean no loop.
				switch (gen.amount & 0x03) {
				case 0:
				case 2:
					listener.setLoopMode(SampleLoopMode.no_loop);
					break;
				case 1:
					listener.setLoopMode(SampleLoopMode.loop_normal);
					break;
				case 3:
					listener.setLoopMode(SampleLoopMode.loop_and_release);
					break;
				}
			}
			else if (gen.operator == 56) {
				listener.setScaleTuning(gen.amount);
			}

			else if (gen.operator == 2) {
				listener.setLoopStartOffset(toSigned16(gen.amount));
			}
			else if (gen.operator == 3) {
				listener.setLoopEndOffset(toSigned16(gen.amount));				
			}
		}
	}

	// convert an 16 bit unsigned integer to a signed 16 bit integer
	int toSigned16(int i) {
		// Example: 65535 gives -1 and 65436 gives -100, while values up to 32767 pass through
		// unchanged.
		return i > 32767 ? -(1 + (0xffff ^ i)) : i;
	}
}

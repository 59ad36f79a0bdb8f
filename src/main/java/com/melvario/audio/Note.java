/*
 * Holds a MIDI note as an offset from 60 and computes its frequency once, in equal temperament
 * from 440 Hz at MIDI 69.
 */
package com.melvario.audio;

public class Note  {
	private static final double LN_2 = Math.log(2.0);
	private static final double SEMITONE_RATIO = Math.pow(2.0,1.0/12.0);
	protected final int noteIndex;
	private final double frequency;

	/// factory method
	public static Note fromMidi(int midiNumber) {
		return new Note(midiNumber - 60);
	}
	
	protected Note(int noteIndex) {
		// Only MIDI numbers 0 to 127 are accepted.
		if(noteIndex + 60 > 127) {
			throw new RuntimeException("Note too high");
		}
		if(noteIndex + 60 < 0) {
			throw new RuntimeException("Note too low");
		}
		this.noteIndex = noteIndex;
		frequency = getFrequencyWithCents(0);
	}

	public double getFrequency() {
		return frequency;
	}
	
	
	public double getFrequencyWithCents(double cents) {
		// Example: MIDI 81 with 0 cents gives 440 times 2 to the power 12/12, which is 880 Hz; 50
		// cents adds half a semitone.
		return 440.0 * Math.pow(SEMITONE_RATIO, noteIndex + 60 - 69 + ( cents / 100.0));
	}

	public int getMidi() {
		return noteIndex + 60;
	}
}

package com.melvario.metronome;

/**
 * Interface for objects that want to listen to beats.
 * 
 */
public interface BeatListener {

	/**
	 * Notifies the listener that a beat has occurred.
	 * @param beatNumber the 1-based position of the beat within the bar
	 * @param periodMs the beat period in milliseconds
	 */
	void onBeat(int beatNumber, long periodMs);
}

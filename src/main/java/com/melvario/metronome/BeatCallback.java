/*
 * Bridges the audio sink's marker callback to the metronome, reporting the 1-based beat number
 * from the generator's 0-based clickCount.
 */
package com.melvario.metronome;

import com.melvario.audio.MarkerListener;

class BeatCallback implements MarkerListener {

	final ClickGenerator generator;
	
	BeatCallback(ClickGenerator generator) {
		this.generator = generator;
	}
	
	@Override
	public void onMarker() {
		generator.metronome.notifyBeat(generator.clickCount + 1);
	}
}

/*
 * Receives a note's settings from NotePlayer: reset first, then the sample, tuning and loop calls
 * from the zones' generators, and finally noteOn.
 */
package com.melvario.playback;

import com.melvario.audio.Note;

public interface SynthListener {

	void reset();

	void setRootKey(int rootKey);

	void noteOn(Note n, long duration);

	void setLoopMode(SampleLoopMode loopMode);

	void loadSample(Sample sample, byte[] sampleData);

	void setFineTune(int fineTune);

	void setScaleTuning(int scaleTuning);

	void setLoopStartOffset(int offset);

	void setLoopEndOffset(int offset);

}

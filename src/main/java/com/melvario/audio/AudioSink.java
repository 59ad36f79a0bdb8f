/*
 * Base for audio outputs: write pushes a buffer's whole byte length through writeSamples, while
 * updatePosition, stop and getSampleRate are left to subclasses.
 */
package com.melvario.audio;

/**
 * Simple interface for pumping audio at it.
 * 
 */
public abstract class AudioSink {
	/**
	 * Write all samples of the buffer to the sink.
	 * @param buffer samples to write
	 */
	public final void write(SampleBuffer buffer) {
		writeSamples(buffer, buffer.getLength());
	}

	/**
	 * length counts bytes of the buffer, since write passes getLength.
	 */
	public abstract void writeSamples(SampleBuffer buffer, int length);
	
	/**
	 * Stop playback
	 */
	public abstract void stop(boolean immediate);
	
	/**
	 * Account for the samples written since the last call
	 */
  public abstract void updatePosition();
	
	public abstract long getSampleRate();
}

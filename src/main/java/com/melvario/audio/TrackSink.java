/*
 * Forwards byte ranges straight into the owning output's AudioTrack, as SampleBuffer.writeTo uses
 * it.
 */
package com.melvario.audio;

class TrackSink implements ByteSink {
	final AudioTrackOutput output;
	
	TrackSink(AudioTrackOutput output) {
		this.output = output;
	}
	
	@Override
	public void write(byte[] buffer, int offset, int length) {
	  output.track.write(buffer, offset, length);
  }

}

/*
 * Each position update moves the track's notification marker to the end of the written audio, and
 * PositionListener forwards the marker firing to the listener.
 */
package com.melvario.audio;

/**
 * Output for API levels below 19 that relies on notification markers
 * of the AudioTrack.
 *
 */
public class LegacyOutput extends AudioTrackOutput {
	protected LegacyOutput(int sampleRate, MarkerListener listener) {
		super(sampleRate);
		setPositionListener(listener);
	}
	@Override
	protected void onPositionUpdated(int positionInFrames) {
		setNotificationMarker(positionInFrames);
	}
}

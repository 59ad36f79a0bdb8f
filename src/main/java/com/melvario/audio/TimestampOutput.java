/*
 * Paces listener callbacks with a PlaybackPacer thread that estimates the play position from
 * AudioTimestamps instead of relying on the track marker. A track marker set 220500 frames ahead
 * fires MarkerCallback, which gives the pacer a fallback time and frame reference.
 * onPositionUpdated hands the pacer a new target and wakes it.
 */
package com.melvario.audio;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class TimestampOutput extends AudioTrackOutput {
	int targetPosition;
	int lastMarker = -1;
	long lastNanoTime = 0;
	int framesAtLastNano = 0;
	boolean markerReached = false;
	final Object lock = new Object();
	boolean stopped = false;
	AudioTimestamp timestamp = new AudioTimestamp();
	
	private final Runnable pacer = new PlaybackPacer(this);
	final MarkerListener listener;
	final double framesPerNano;
	private final Thread pacerThread;

	public TimestampOutput(int sampleRate, MarkerListener listener) {
		super(sampleRate);
		this.listener = listener;
		framesPerNano = (double)getSampleRate() / (1000.0 * 1000.0 *1000.0);
		
		setPositionListener(new MarkerCallback(this));
		framesAtLastNano = 0;
		lastNanoTime = System.nanoTime();
		setNotificationMarker(framesAtLastNano + 220500);
		
		pacerThread = new Thread(pacer);
		pacerThread.start();
	}
	
	@Override
	public void writeSamples(SampleBuffer buffer, int length) {
		// After a marker has fired, each write re-arms it 220500 frames past the last reference.
		if(markerReached) {
			setNotificationMarker(framesAtLastNano + 220500);
		}
		super.writeSamples(buffer, length);
	}

	@Override
	protected void onPositionUpdated(int positionInFrames) {
		targetPosition = positionInFrames;
		synchronized(lock ) {
			lock.notify();
		}
	}

	@Override
  public void stop(boolean immediate) {
		stopped = true;
		// The interrupt breaks the pacer out of its wait or sleep so that it sees stopped.
		pacerThread.interrupt();
		super.stop(immediate);
	}
	
}

/*
 * Plays 16-bit mono PCM through a streaming AudioTrack that starts playing as soon as it is built.
 * writeSamples hands buffer bytes to the track through a TrackSink and counts the frames written.
 * updatePosition folds that count into an absolute frame position and passes it to the subclass
 * hook. Every track call after construction is guarded by the running flag under the object lock,
 * so once stop releases the track, later writes and marker calls do nothing.
 */
package com.melvario.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

public abstract class AudioTrackOutput extends PositionedSink {
	private ByteSink sink = new TrackSink(this);
	private int pendingFrames = 0;
	private final int sampleRate;
	private final int bufferSize;
	AudioTrack track;
	private int basePosition;
	protected boolean running;

	protected AudioTrackOutput(int sampleRate) {
		this.sampleRate = sampleRate;
		// The track buffer is measured in bytes and is never smaller than 8000.
		bufferSize = Math.max(8000, AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)); 
		
		track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
				               AudioFormat.CHANNEL_OUT_MONO,
				               AudioFormat.ENCODING_PCM_16BIT,
				               bufferSize,
				               AudioTrack.MODE_STREAM);
		// A track that failed to initialise is released before throwing, so it is not left
		// allocated.
		if(track.getState() == AudioTrack.STATE_UNINITIALIZED) {
			track.release();
			throw new RuntimeException("Failed to initialise audio");
		}
		
		// Positions start from the head position read here, so onPositionUpdated receives absolute
		// track frames.
		basePosition = track.getPlaybackHeadPosition();
		running = true;
		track.play();
	}
	
	/**
	 * LegacyOutput is chosen below KitKat and TimestampOutput otherwise.
	 */
	public static AudioTrackOutput create(int sampleRate, MarkerListener listener) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ?
				new LegacyOutput(sampleRate, listener) : new 
				TimestampOutput(sampleRate, listener);
	}
	
	@Override
	public void updatePosition() {
		// For example, a base of 1000 frames with 4410 pending gives 5410, and the pending count
		// restarts at zero.
		basePosition += pendingFrames;
		pendingFrames = 0;
		onPositionUpdated(basePosition);
	}

	protected abstract void onPositionUpdated(int positionInFrames);
	
	@Override
  public void stop(boolean immediate) {
		synchronized(this) {
			running = false;
			if(immediate) {
				track.pause();
				track.flush();
			}
			track.stop();
			track.release();
		}
	}

	@Override
	public void writeSamples(SampleBuffer buffer, int length) {
		synchronized(this) {
			if(running) {
				// writeTo returns the byte length halved, which is the frame count for 16-bit
				// mono.
				pendingFrames += buffer.writeTo(sink, length);
			}
		}
	}
	
	@Override
	public long getBufferSize() {
		return bufferSize;
	}
	
	@Override
	public long getSampleRate() {
		return sampleRate;
	}

	protected void setNotificationMarker(int frame) {
		synchronized(this) {
			if(running) {
				track.setNotificationMarkerPosition(frame);
			}
		}
	}

	protected void setPositionListener(MarkerListener positionListener) {
		synchronized(this) {
			if(running) {
				track.setPlaybackPositionUpdateListener(new PositionListener(this,positionListener));
			}
		}
	}

	protected AudioTrack getTrack() {
		return track;
	}
}

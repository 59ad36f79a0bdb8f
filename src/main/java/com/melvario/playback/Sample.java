/*
 * Value object for one sound font sample header, filled only by the constructor: name, start, end
 * and loop points, sample rate, original MIDI key and pitch correction. Only the getters are
 * public; the name and pitch correction fields are package-private and read directly.
 */
package com.melvario.playback;

/**
 * A sample header of the font. Positions are in 16-bit sample points from the start of the sample
 * data, and the end is the first point after the sample.
 */
public class Sample {
	String name;
	private long start;
	private long end;
	private long loopStart;
	private long loopEnd;
	private long sampleRate;
	private int originalPitch;
	int pitchCorrection;

	/**
	 * Since end is the first point after the sample, the length is end minus start: start 100 and
	 * end 150 give 50 points, or 100 bytes of 16-bit data.
	 */
	public Sample(String name, long start, long end, long startLoop, long endLoop,
			long sampleRate, int originalPitch, int pitchCorrection) {
		this.name = name;
		this.start = start;
		this.end = end;
		this.loopStart = startLoop;
		this.loopEnd = endLoop;
		this.sampleRate = sampleRate;
		this.originalPitch = originalPitch;
		this.pitchCorrection = pitchCorrection;
	}

	public long getStart() {
		return start;
	}

	public long getEnd() {
		return end;
	}

	public long getLoopStart() {
		return loopStart;
	}

	public long getLoopEnd() {
		return loopEnd;
	}

	public long getSampleRate() {
		return sampleRate;
	}

	/**
	 * The MIDI key the sample sounds at when played unchanged.
	 */
	public int getOriginalPitch() {
		return originalPitch;
	}
}

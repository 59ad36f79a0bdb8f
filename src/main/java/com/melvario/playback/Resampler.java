package com.melvario.playback;

import com.melvario.audio.SampleBuffer;

/**
 * Converts a sample buffer by a ratio. SampleRenderer writes the result to its sink.
 */
public interface Resampler {
    /**
     * Resamples a source buffer to the given pitch ratio.
     * 
     * @param source
     *            a buffer containing a sample
     * @param pitchRatio
     *            the ratio to play the buffer at.
     */
    SampleBuffer resample(SampleBuffer source, double pitchRatio);
}

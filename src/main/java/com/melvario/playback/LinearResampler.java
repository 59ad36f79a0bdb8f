/*
 * Resamples 16-bit PCM by linear interpolation into one reused buffer, so each call overwrites the
 * previous result.
 */
package com.melvario.playback;

import com.melvario.audio.SampleBuffer;

class LinearResampler implements Resampler {
	SampleBuffer buffer = new SampleBuffer(0);
	
	@Override
	public SampleBuffer resample(SampleBuffer sample, double ratio) {
		int n = sample.getLength();
		// Example: 8 bytes, which is 4 samples, at ratio 1.5 give 6 output samples, stepping
		// through the source by 2/3; source indices clamp to the last sample.
		int m = (int)(0.5 + n / 2 * ratio);
		buffer.setLength(m * 2);
		double sp = 0;
		for(int i=0; i<m; i++, sp+=1.0/ratio) {
			int s1 = Math.min((int)sp, n / 2 - 1);
			int s2 = Math.min(s1+1, n / 2 - 1);
			double y1 = sample.getSample(s1);
			double y2 =	sample.getSample(s2);
			double interpolated = (y2 - y1) * (sp - (int)sp) + y1;
			buffer.setSample(i, (int)interpolated);
		}
		
		return buffer;
	}
}

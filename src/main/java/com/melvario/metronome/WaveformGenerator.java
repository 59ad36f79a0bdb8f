/*
 * Synthesizes single-tone beat samples as sine waves scaled to 16-bit range, either at constant
 * gain or with a linear fade-in and fade-out.
 */
package com.melvario.metronome;

import com.melvario.audio.SampleBuffer;

class WaveformGenerator {

    static SampleBuffer sineWave(int pitchHz, int lengthMs, int sampleRate) {
        // lengthMs * sampleRate must fit in an int, which allows up to about 48,000 ms at 44100
        // Hz; 20 ms gives 882 samples.
        int totalSamples = lengthMs * sampleRate / 1000;
        SampleBuffer out = new SampleBuffer(2* totalSamples);
        for (int x = 0; x < totalSamples; ++x) {
            double s = Math.sin(2 * Math.PI * pitchHz * x / sampleRate);
            // 0x7FFF is the largest 16-bit signed value, so a full-scale sine spans -32767 to
            // 32767.
            out.setSample(x, (int)(s * 0x7FFF));
        }
        return out;
    }

    static SampleBuffer envelopedWave(int pitchHz, int lengthMs, int sampleRate) {
        final int samplesPerPeriod = sampleRate / pitchHz;
        final int totalSamples = lengthMs * sampleRate / 1000;
        // Each ramp lasts three periods but at most a quarter of the sound: 1000 Hz for 20 ms
        // gives min(132, 220) = 132 samples, with release starting at 750. A pitch above the
        // sample rate gives zero-length ramps, and a pitch of 0 makes the division by pitchHz
        // throw ArithmeticException.
        final int maxRampSamples = Math.min(samplesPerPeriod * 3, totalSamples / 4);
        final int startReleaseIndex = totalSamples - maxRampSamples;
        SampleBuffer out = new SampleBuffer(2*totalSamples);
        float envelope = 1;
        for (int x = 0; x < totalSamples; ++x) {
            if (x < maxRampSamples) {
                // we're at the beginning of the sound, adjust gain
                envelope = ((float)x) / maxRampSamples;
            } else if (x >= startReleaseIndex) {
                // we're at the end of the sound, release
                envelope = ((float)(maxRampSamples - (x - startReleaseIndex)))/maxRampSamples;
            } else {
                // we're in the middle, full gain
                envelope = 1;
            }
            double s = Math.sin(2 * Math.PI * pitchHz * x / sampleRate);
            out.setSample(x, (int)(envelope * s * 0x7FFF));
        }
        return out;
    }

}

/*
 * Builds the three beat samples from a preset's pitches and length at a fixed 44100 Hz. Type "1"
 * gives enveloped tones and any other type gives plain sine tones. The getters return the last
 * buffers built and are null until applySettings has run.
 */
package com.melvario.metronome;

import com.melvario.audio.SampleBuffer;

public class SynthSoundSource implements AudioEngine {

    SampleBuffer subBeatSamples;
    SampleBuffer normalBeatSamples;
    SampleBuffer firstBeatSamples;
    int sampleRate = 44100;

    private void buildEnvelopedSounds(SoundPreset sp) {
        // The three beats differ only in pitch and share the preset's length; 20 ms, for example,
        // gives 882 samples each.
        subBeatSamples = WaveformGenerator.envelopedWave(sp.subBeatPitch, sp.length, sampleRate);
        normalBeatSamples = WaveformGenerator.envelopedWave(sp.normalBeatPitch, sp.length, sampleRate);
        firstBeatSamples = WaveformGenerator.envelopedWave(sp.firstBeatPitch, sp.length, sampleRate);
    }

    private void buildSineSounds(SoundPreset sp) {
        subBeatSamples = WaveformGenerator.sineWave(sp.subBeatPitch, sp.length, sampleRate);
        normalBeatSamples = WaveformGenerator.sineWave(sp.normalBeatPitch, sp.length, sampleRate);
        firstBeatSamples = WaveformGenerator.sineWave(sp.firstBeatPitch, sp.length, sampleRate);
    }

    @Override
    public SampleBuffer getFirstBeatBuffer() {
        return firstBeatSamples;
    }

    @Override
    public SampleBuffer getNormalBeatBuffer() { return normalBeatSamples; }

    @Override
    public SampleBuffer getSubBeatBuffer() { return subBeatSamples; }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public void applySettings(SoundPreset preset) {
        final boolean enveloped = preset.soundType.equals("1");

        if (enveloped)
        {
            buildEnvelopedSounds(preset);
        } else {
            buildSineSounds(preset);
        }
    }
}

package com.melvario.metronome;

import com.melvario.audio.SampleBuffer;

/**
 * An AudioEngine supplies the click sounds and the sample rate
 *
 */
public interface AudioEngine {
    
    /**
     * Samples per second. Metronome sizes its ten-second buffer and its player from this.
     */
    public int getSampleRate();
    public SampleBuffer getSubBeatBuffer();
    public SampleBuffer getFirstBeatBuffer();
    public SampleBuffer getNormalBeatBuffer();
    public void applySettings(SoundPreset s);
}

package com.melvario.metronome;

import com.melvario.audio.AudioSink;
import com.melvario.audio.SampleBuffer;

/**
 * Keeps a copy of the last buffer written instead of playing it. Each write replaces the previous
 * capture.
 */
class CapturingSink extends AudioSink {

    SampleBuffer captured;
    final SoundFontSource owner;

    CapturingSink(SoundFontSource owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void writeSamples(SampleBuffer buffer, int startingAt) {
        // The copy has the full length, but only the first min(startingAt, length) samples are
        // copied into it.
        captured = new SampleBuffer(buffer.getLength());
        captured.copyFrom(buffer, 0, 0, Math.min(startingAt, buffer.getLength()));
    }

    @Override
    public long getSampleRate() {
        return 44100L;
    }

    @Override
    public void updatePosition(){
    }

    @Override
    public void stop(boolean clearBuffers){

    }
}

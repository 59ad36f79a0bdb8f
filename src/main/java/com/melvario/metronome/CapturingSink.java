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
    public void writeSamples(SampleBuffer buffer, int length) {
        // The copy has the buffer's full length, but only the first min(length, buffer length)
        // bytes are copied into it.
        captured = new SampleBuffer(buffer.getLength());
        captured.copyFrom(buffer, 0, 0, Math.min(length, buffer.getLength()));
    }

    @Override
    public long getSampleRate() {
        return 44100L;
    }

    @Override
    public void updatePosition(){
    }

    @Override
    public void stop(boolean immediate){

    }
}

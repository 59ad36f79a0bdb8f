package com.melvario.playback;

import com.melvario.audio.AudioSink;
import com.melvario.audio.Note;
import com.melvario.audio.SampleBuffer;

/**
 * Renders a sample at any pitch.
 */
public class SampleRenderer implements SynthListener {
    /**
     * Holds the loaded sample as 16-bit samples of two bytes each. It stays empty until loadSample
     * runs.
     */
    private SampleBuffer sampleBuffer = new SampleBuffer(0);
    /**
     * Reused across notes. renderLoop resizes it for each looped note.
     */
    private SampleBuffer renderBuffer;
    private AudioSink sink;
    private long sampleRate;
    private int loopStart, loopEnd;
    private Note originalNote;
    private int loopStartOffset;
    private int loopEndOffset;

    // number of 16-bit samples faded out at the end of an elongated note
    private int fadeLength;

    private Note rootNote;
    private int fineTune;
    private SampleLoopMode loopMode;
    private double scaleTuning;

    private Resampler resampler = new LinearResampler();
    private boolean updateEnabled = true;

    public SampleRenderer(AudioSink sink) {
        renderBuffer = new SampleBuffer(0);
        this.sink = sink;
        this.fadeLength = 250;
        // Clears tuning and loop state, so a new renderer starts with no root key, no loop and a
        // scale of 1.0.
        reset();
    }

    @Override
    public void reset() {
        rootNote = null;
        fineTune = 0;
        loopMode = SampleLoopMode.no_loop;
        scaleTuning = 1.0;
        sampleRate = 0;
        loopStart = 0;
        loopEnd = 0;
        originalNote = null;
        loopStartOffset = 0;
        loopEndOffset = 0;
    }

    /**
     * renders the note with the currently set tuning parameters and the desired
     * elongation. Renders to currently selected AudioSink.
     */
    @Override
    public void noteOn(Note note, long duration) {
        SampleBuffer source = null;
        // A key from setRootKey overrides the sample's original pitch. loadSample or setRootKey
        // must have run first, because getPitchRatio reads the root note.
        Note rootNoteToUse = (rootNote == null ? originalNote : rootNote);
        
        double pitchRatio = getPitchRatio(rootNoteToUse, note);

        source = resample(duration, pitchRatio);

        // Every duration except -1 is faded, including 0, where selectSource uses the unlooped
        // sample.
        if (duration != -1) {
            // we are elongating/looping, and need to apply a fade-out
            if (hasAudibleTail(source)) {
                applyFadeOut(source);
            }
        }
        
        sink.write(source);
        if (updateEnabled) {
            sink.updatePosition();
        }
    }
    
    /**
     * True if any of the last 48 bytes (24 samples) is non-zero. A shorter buffer is checked
     * whole, and an empty one gives false.
     */
    private boolean hasAudibleTail(SampleBuffer buffer) {
        // number of trailing bytes inspected
        final int TAIL_SIZE = 48;
        final int startOfTail = Math.max(0, buffer.getLength() - TAIL_SIZE);
        for (int i = startOfTail; i < buffer.getLength(); i++) {
            if (buffer.getByte(i) != 0) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * loads the given sample with the data in the data buffer.
     */
    @Override
    public void loadSample(Sample sample, byte[] data) {
        // Sample bounds are in 16-bit samples and are doubled to bytes. For example, start 100 and
        // end 600 give byte offset 200 and length 1000.
        final int sampleStart = (int) sample.getStart() * 2;
        final int sampleLength =
                (int) (sample.getEnd() - sample.getStart()) * 2;
        sampleBuffer.setLength(sampleLength);
        // data must hold at least sampleStart + sampleLength bytes, or the copy throws.
        for (int i = 0; i < sampleLength; i++) {
            sampleBuffer.setByte(i, data[i + sampleStart]);
        }
        sampleRate = sample.getSampleRate();
        // Loop points are kept relative to the sample start, still in samples. For example, start
        // 100 and loopStart 350 give 250.
        loopStart = (int) (sample.getLoopStart() - sample.getStart());
        loopEnd = (int) (sample.getLoopEnd() - sample.getStart());
        originalNote = Note.fromMidi(sample.getOriginalPitch());
    }

    @Override
    public void setLoopMode(SampleLoopMode loopMode) {
        this.loopMode = loopMode;
    }
    
    @Override
    public void setRootKey(int midiNoteNumber) {
        rootNote = Note.fromMidi(midiNoteNumber);
    }

    @Override
    public void setFineTune(int cents) {
        fineTune = cents;
    }
    
    @Override
    public void setScaleTuning(int scale) {
        // Scale is in percent. 100 gives one semitone per key, and 50 gives half a semitone per
        // key.
        scaleTuning = (double)scale / 100.0;
    }

    @Override
    public void setLoopStartOffset(int offset) {
        this.loopStartOffset = offset;
    }
    
    @Override
    public void setLoopEndOffset(int offset) {
        this.loopEndOffset = offset;
    }

    /**
     * The argument to getFrequencyWithCents is the cents offset from the played note. With
     * scaleTuning 1.0 and fineTune 0 it is 0.
     */
    private double getPitchRatio(Note root, Note note) {
        // offset in cents of the scaled pitch from the played note, plus the fine tune
        final double playFreq = note.getFrequencyWithCents(
                (root.getMidi() + (note.getMidi() - root.getMidi()) * scaleTuning
                        - note.getMidi()) * 100.0 + fineTune);
        final double realRootFreq = root.getFrequency();
        
        final double pitchRatio = playFreq / realRootFreq;

        // the proportion of the sample we need to use
        final double samplePercentage =
                sink.getSampleRate() / (double) sampleRate / pitchRatio;

        // Sink rate / sample rate / pitchRatio. For example, 44100 / 22050 / 2.0 = 1.0. Callers
        // use this value as the resampling ratio.
        return samplePercentage;
    }

    private SampleBuffer resample(long milliseconds, double pitchRatio) {
        SampleBuffer sourceBuffer = selectSource(milliseconds, pitchRatio);
        return resampler.resample(sourceBuffer, pitchRatio);
    }

    private SampleBuffer selectSource(long milliseconds, double pitchRatio) {
        SampleBuffer source;

        // Only positive durations loop. Both 0 and -1 use the loaded sample as it is.
        if (milliseconds > 0) {
            // Sample count at the sink rate, computed in double before the cast. For example, 500
            // ms at ratio 0.5 and 44100 Hz gives 44100 samples (88200 bytes).
            final int len = 
                (int)((((milliseconds) / pitchRatio) * sink.getSampleRate()) / 1000);
            renderLoop(len * 2);
            source = renderBuffer;
        } else {
            source = sampleBuffer;
        }
        return source;
    }

    /**
     * apply a simple fade-out to the given sample buffer.
     * 
     * @param source
     *            the samples to apply the fade-out to.
     */
    protected void applyFadeOut(SampleBuffer source) {
        // Clamped to the buffer's sample count, so a short buffer is faded across its whole
        // length.
        int fadeLength = Math.min(this.fadeLength, source.getLength() / 2);
        for (int i = 0; i < fadeLength; i++) {
            final int index16 = source.getLength() / 2 - fadeLength + i;
            final int value = (int) source.getSample(index16);
            // The gain falls from (n-1)/n to exactly 0 at the last sample; with n = 250 it starts
            // at 249/250. The int cast truncates toward zero.
            source.setSample(
                    index16,
                    (int) (value
                            * ((fadeLength - i - 1.0) / fadeLength)));
        }
    }

    /**
     * @param length
     *            the length in bytes to loop for
     */
    private void renderLoop(int length) {
        renderBuffer.setLength(length);
        // loop_and_release renders the same as loop_normal. Any other mode pads with silence.
        if (loopMode == SampleLoopMode.loop_normal) {
            loopSamples(length);
        } else if (loopMode == SampleLoopMode.loop_and_release) {
            loopAndRelease(length);
        } else {
            copySampleWithSilence(length);
        }
    }

    /**
     * Copies the sample up to the loop start, then repeats the loop region
     * until length bytes are filled. Loop indices are in samples of two bytes.
     */
    private void loopSamples(int length) {
        // Offsets are in samples and are added before the doubling to bytes.
        final int realLoopStart = loopStart + loopStartOffset;
        final int realLoopEnd = loopEnd + loopEndOffset;
        // If the loop start lies beyond length, only length bytes are copied.
        renderBuffer.copyFrom(sampleBuffer, 0, 0,
                Math.min(realLoopStart * 2, length));
        // Bytes past the loop start wrap into [loopStart*2, loopEnd*2). For example, loop 10..20
        // maps byte 40 to 20. loopEnd must exceed loopStart, or the modulo divides by zero.
        for (int i = realLoopStart * 2; i < length; i++) {
            byte sourceByte =
                    sampleBuffer
                            .getByte(((i - realLoopStart * 2))
                                    % ((realLoopEnd * 2)
                                            - (realLoopStart * 2))
                                    + (realLoopStart * 2));
            renderBuffer.setByte(i, sourceByte);
        }
    }
    
    private void copySampleWithSilence(int length) {
        renderBuffer.copyFrom(sampleBuffer, 0, 0,
                Math.min(sampleBuffer.getLength(), length));
        // Zero-fills after the sample's end. A sample longer than length is truncated instead.
        for (int i = sampleBuffer.getLength(); i < length; i++) {
            renderBuffer.setByte(i, (byte) 0);
        }
    }

    private void loopAndRelease(int length) {
        loopSamples(length);
    }
}

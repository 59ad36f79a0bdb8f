/*
 * Writes metronome audio into a PositionedSink on its own thread. For each beat, ClickLoop calls
 * tick, which writes one main click and clicksPerBeat minus one sub-clicks, each followed by
 * filler from the metronome's buffer up to the next click position. Timing uses cumulative sample
 * counts so rounding does not drift, and counters reset whenever bpm times multiplier or clicks
 * per beat changes. The constructor creates the sink, reports beat 1 and starts the thread.
 */
package com.melvario.metronome;

import com.melvario.audio.PositionedSink;
import com.melvario.audio.SampleBuffer;

/**
 * Generates the clicks on its own thread.
 * 
 */
public class ClickGenerator {

    final Metronome metronome;
    private Thread thread;
    PositionedSink player;

    /**
     * number of samples written since the last beat
     */
    private long pendingSamples;
    /**
     * Clicks per beat and effective tempo, bpm times multiplier, captured at the last timing
     * reset; a difference from the metronome's live values triggers a reset.
     */
    private long clicksPerBeatSnapshot;
    private float periodSnapshot;

    /**
     * index of the current beat within the bar, in the range {@code 0..beatsPerBar-1}.
     */
    int clickCount;

    volatile boolean running;

    int barCount;

    /**
     * Clicks played since the last timing reset.
     */
    private long elapsedClicks;

    private long elapsedBeatSamples;

    public ClickGenerator(Metronome metronome) {
        this.metronome = metronome;
        elapsedClicks = 0;
        elapsedBeatSamples = 0;
        pendingSamples = 0;
        thread = new Thread(new ClickLoop(this));

        player = metronome.createPlayer(new BeatCallback(this));
        metronome.notifyBeat(1);
        clickCount = 0;

        periodSnapshot = metronome.bpm * metronome.tempoMultiplier;
        clicksPerBeatSnapshot = metronome.clicksPerBeat;
        running = true;
        thread.start();
    }

    public void stop() {
        running = false;

    }

    public boolean isRunning() {
        return running;
    }

    final void tick() {
        // On a tempo change only the counters are reset here; periodSnapshot is refreshed in
        // updateTiming after the first click at the new tempo.
        if (clicksPerBeatSnapshot != metronome.clicksPerBeat || tempoChanged()) {
            clicksPerBeatSnapshot = metronome.clicksPerBeat;
            elapsedClicks = 0;
            elapsedBeatSamples = 0;
        }

        player.updatePosition();

        // play the first click
        playBeat(currentBuffer());

        SampleBuffer subBeatBuffer = metronome.engine.getSubBeatBuffer();
        for (int i = 1; i < clicksPerBeatSnapshot; i++) {
            playBeat(subBeatBuffer);
        }
    }

    private void playBeat(SampleBuffer beatBuffer) {
        if (!metronome.muted) {
            fillBuffer(beatBuffer);
        } else {
            fillBuffer(metronome.buffer);
        }

        fillRemaining(beatBuffer);

        updateTiming();
    }

    private SampleBuffer currentBuffer() {
        return clickCount == 0 && metronome.emphasiseFirstBeat ? metronome.engine.getFirstBeatBuffer()
                : metronome.engine.getNormalBeatBuffer();
    }

    /**
     * Converts the click's byte length to 16-bit samples and cuts the click short if it is longer
     * than the gap to the next click.
     */
    private void fillBuffer(SampleBuffer buffer) {
        writeSamples(buffer,
                (int) Math.min(buffer.getLength() / /* bytesPerSample */2, samplesUntilNext()));
    }

    private void fillRemaining(SampleBuffer beatBuffer) {
        // pad up to the next beat from the metronome's buffer
        long samples = samplesUntilNext();
        while (pendingSamples < samples) {
            samples = samplesUntilNext();
            // Each padding write is limited to the sink's buffer size in bytes and never goes past
            // the next click position.
            int maxSamples = (int) Math.min(2 // bytesPerSample
                    * Math.max(0, samples - pendingSamples), player.getBufferSize());
            writeSamples(metronome.buffer, maxSamples / 2 /* bytesPerSample */);
        }
    }

    /**
     * Example at 120 bpm, multiplier 1, two clicks per beat and 44100 Hz: one click is 11025
     * samples; after 3 clicks totalling 33075, the gap is samplesForTicks(4) 44100 minus 33075,
     * again 11025. After a tempo change it falls back to one click's length.
     */
    private long samplesUntilNext() {
        return !tempoChanged() ? samplesForTicks(elapsedClicks + 1)
                - elapsedBeatSamples
                : samplesForTicks(1);
    }

    private boolean tempoChanged() {
        return periodSnapshot != metronome.bpm * metronome.tempoMultiplier;
    }

    private void writeSamples(SampleBuffer buffer, int samples) {
        player.writeSamples(buffer, samples * 2);
        pendingSamples += samples;
    }

    private void updateTiming() {
        if (tempoChanged()) {
            periodSnapshot = metronome.bpm * metronome.tempoMultiplier;
            elapsedClicks = 0;
            elapsedBeatSamples = 0;
        } else {
            elapsedClicks += 1;
            elapsedBeatSamples += pendingSamples;
        }
        pendingSamples = 0;
    }

    private long samplesForTicks(long ticks) {
        return (long) (60.0 * ticks
                / (metronome.bpm * metronome.tempoMultiplier * clicksPerBeatSnapshot)
                * metronome.engine.getSampleRate());
    }
}

/*
 * Supplies metronome beat samples that are either synthesized or rendered from a sound font. The
 * constructor starts a thread that reads the font and opens loadedLatch when it is done.
 * applySettings starts a preset thread that fills the three beat buffers, and each getter joins
 * that thread before returning. Sound-font presets also wait on the latch, so they render only
 * after the font has been read; a font that failed to load leaves the buffers untouched.
 */
package com.melvario.metronome;

import com.melvario.audio.Note;
import com.melvario.audio.SampleBuffer;
import com.melvario.playback.NotePlayer;
import com.melvario.playback.SampleRenderer;
import com.melvario.playback.SoundFont;

import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

public class SoundFontSource implements AudioEngine {
    SampleBuffer subBeatSamples;
    SampleBuffer normalBeatSamples;
    SampleBuffer firstBeatSamples;
    SoundFont soundFont;
    int sampleRate = 44100;

    /**
     * Opened exactly once by the font reader, whether reading succeeded or not, and loadSoundFont
     * blocks on it.
     */
    CountDownLatch loadedLatch = new CountDownLatch(1);


    /**
     * Replaced on each applySettings, so the getters wait only for the latest preset;
     * applySettings must run before any getter.
     */
    private Thread loadThread;

    public SoundFontSource(InputStream stream) {
        SoundFontLoaderThread soundFontLoader = new SoundFontLoaderThread(this, stream);
        soundFontLoader.start();
    }

    @Override
    public SampleBuffer getFirstBeatBuffer() {
        awaitLoad();
        return firstBeatSamples;
    }

    @Override
    public SampleBuffer getNormalBeatBuffer() {
        awaitLoad();
        return normalBeatSamples;
    }

    @Override
    public SampleBuffer getSubBeatBuffer() {
        awaitLoad();
        return subBeatSamples;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    private void awaitLoad() {
        try {
            loadThread.join();
        } catch (InterruptedException e){
            // On interrupt the flag is restored and the getter returns whatever the buffers hold
            // at that moment.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void applySettings(SoundPreset preset) {
        loadThread = new PresetLoaderThread(this, preset);
        loadThread.start();
    }

    final void loadPreset(SoundPreset preset) {
        // Types "0" and "1" are synthesized, and the sf types map to a font preset number, with
        // "sf4" selecting 3; any other type leaves the buffers as they were.
        if (preset.soundType.equals("0") || preset.soundType.equals("1")){
            SynthSoundSource synth = new SynthSoundSource();
            synth.applySettings(preset);
            subBeatSamples = synth.getSubBeatBuffer();
            normalBeatSamples = synth.getNormalBeatBuffer();
            firstBeatSamples = synth.getFirstBeatBuffer();
        } else if (preset.soundType.equals("sf0")) {
            loadSoundFont(preset, 0);
        } else if (preset.soundType.equals("sf1")) {
            loadSoundFont(preset, 1);
        } else if (preset.soundType.equals("sf2")) {
            loadSoundFont(preset, 2);
        } else if (preset.soundType.equals("sf4")) {
            loadSoundFont(preset, 3);
        }
    }

    private void loadSoundFont(SoundPreset preset, int fontNum) {
        CapturingSink sink = new CapturingSink(this);
        try {
            loadedLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        if (soundFont == null) {
            // the font could not be read: the buffers stay as they stand
            return;
        }
        NotePlayer player = new NotePlayer(new SampleRenderer(sink), soundFont);
        player.selectPreset(fontNum);
        // Each playNote replaces sink.captured, so each buffer is read straight after its own
        // note.
        player.playNote(Note.fromMidi(preset.firstBeatPitchSF), -1L);
        firstBeatSamples = sink.captured;
        player.playNote(Note.fromMidi(preset.normalBeatPitchSF), -1L);
        normalBeatSamples = sink.captured;
        player.playNote(Note.fromMidi(preset.subBeatPitchSF), -1L);
        subBeatSamples = sink.captured;
    }

}

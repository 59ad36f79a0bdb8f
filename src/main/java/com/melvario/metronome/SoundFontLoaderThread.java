package com.melvario.metronome;

import com.melvario.playback.SoundFontReader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the sound font from the stream and opens the owner's latch once it is stored, or once
 * reading has failed, so that preset loading waits for it.
 */
class SoundFontLoaderThread extends Thread {
    final SoundFontSource owner;
    private final InputStream stream;

    SoundFontLoaderThread(SoundFontSource owner, InputStream stream) {
        super();
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public void run() {
        try {
            SoundFontReader reader = new SoundFontReader(stream);
            // The font is stored before the latch opens, so a thread released from await sees it.
            owner.soundFont = reader.getSoundFont();
        } catch (IOException | RuntimeException e) {
            // unreadable or malformed: soundFont stays null
        } finally {
            owner.loadedLatch.countDown();
        }
    }
}

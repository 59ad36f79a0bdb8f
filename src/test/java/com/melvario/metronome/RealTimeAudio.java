/*
 * Registers with Robolectric's audio-write listeners for the length of one test. Each write calls
 * onAudioDataWritten on the writing thread, which records the bytes and then blocks that thread
 * for the audio's play time. The `pacing` count, guarded by this object's monitor, lets after()
 * wait until no write is still blocked.
 */
package com.melvario.metronome;

import android.media.AudioFormat;
import android.media.AudioTrack;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;

/**
 * Host set-up for tests that run the metronome: Robolectric's AudioTrack takes every write at once,
 * so this rule makes each write last as long as its audio would play (16-bit mono at 44,100 Hz),
 * as on a device, and keeps the first ten seconds of what was written. It ends only when no write
 * is still being paced, so that a click thread finishing its beat does not write into the next test.
 */
public class RealTimeAudio extends ExternalResource
        implements ShadowAudioTrack.OnAudioDataWrittenListener {
    /**
     * Two bytes a sample times 44,100 samples gives 88,200 bytes a second.
     */
    private static final int BYTES_PER_SECOND = 2 * 44100;

    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int pacing;

    @Override
    protected void before() {
        ShadowAudioTrack.addAudioDataListener(this);
    }

    @Override
    protected void after() {
        // Removing the listener first means no new write can start pacing while the wait below
        // runs.
        ShadowAudioTrack.removeAudioDataListener(this);
        synchronized (this) {
            while (pacing > 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and waiting stops without emptying `pacing`.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    @Override
    public void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
        synchronized (written) {
            // A write that starts under the ten-second cap is kept whole, so the total can pass
            // the cap by part of one write.
            if (written.size() < 10 * BYTES_PER_SECOND) {
                written.write(data, 0, data.length);
            }
        }
        synchronized (this) {
            pacing++;
        }
        try {
            // One 300 BPM beat of 8820 samples is 17,640 bytes, so its write blocks for 200 ms.
            Thread.sleep(data.length * 1000L / BYTES_PER_SECOND);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // In finally, so the count drops even when the sleep is interrupted; notifyAll wakes
            // after().
            synchronized (this) {
                pacing--;
                notifyAll();
            }
        }
    }

    /** The audio written so far, as 16-bit samples. */
    public short[] samples() {
        byte[] bytes;
        synchronized (written) {
            bytes = written.toByteArray();
        }
        // An odd trailing byte is dropped.
        short[] samples = new short[bytes.length / 2];
        for (int i = 0; i < samples.length; i++) {
            // Little-endian: the low byte is masked so it adds no sign bits, and the shifted high
            // byte carries the sign.
            samples[i] = (short) ((bytes[2 * i] & 0xFF) | (bytes[2 * i + 1] << 8));
        }
        return samples;
    }
}

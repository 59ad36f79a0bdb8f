/*
 * Tests the Metronome engine under Robolectric by loading it from seeded preferences and recording
 * what it reports. A beat listener logs beat numbers and periods, and a proxy MetronomeListener
 * logs every callback as name and arguments. The test compares the audio samples written through
 * the RealTimeAudio rule with the engine's click buffers. Other tests check the speed trainer,
 * stop-after-x, sound presets and sound-font rendering, with pitch measured by counting zero
 * crossings at 44100 samples a second. Callbacks posted to the main looper only run while await
 * idles it, so tests wait through await before reading the logs.
 */
package com.melvario.metronome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.melvario.audio.Note;
import com.melvario.audio.SampleBuffer;
import com.melvario.playback.NotePlayer;
import com.melvario.playback.SampleRenderer;
import com.melvario.playback.SoundFont;
import com.melvario.playback.SoundFontReader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MetronomeEngineTest {
    @Rule
    public RealTimeAudio audio = new RealTimeAudio();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * Copy-on-write lists let the test read the logs while listeners append to them.
     */
    private final List<Integer> beats = new CopyOnWriteArrayList<>();
    private final List<Long> periods = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Metronome metronome;

    @After
    public void stopMetronome() {
        if (metronome != null) {
            metronome.stop();
        }
        // The selected preset is static and one test sets it to 7, so it is reset for the next
        // test.
        SoundPreset.setSelectedPreset(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds tempo, beats per bar, clicks per beat and accent, clears the logs, then loads a
     * Metronome and attaches both recorders; a call is logged like onBpmChanged[220.0].
     */
    private Metronome load(float bpm, int beatsPerBar, int clicksPerBeat, boolean accent) {
        prefs.edit().putFloat("bpm", bpm).putInt("beatsPerBar", beatsPerBar)
                .putInt("clicksPerBeat", clicksPerBeat).putBoolean("emphasiseFirstBeat", accent)
                .commit();
        beats.clear();
        periods.clear();
        events.clear();
        metronome = Metronome.load(context, prefs);
        metronome.addBeatListener((beat, periodMs) -> {
            beats.add(beat);
            periods.add(periodMs);
        });
        // A dynamic proxy records every listener method without naming any of them, and returning
        // null suits their void results.
        metronome.addListener((MetronomeListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MetronomeListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
        return metronome;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 s, idling the main looper each round so callbacks posted there can
        // run, and fails with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static short[] samplesOf(SampleBuffer buffer) {
        // Half of getLength gives the sample count read out of the buffer.
        short[] samples = new short[buffer.getLength() / 2];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) buffer.getSample(i);
        }
        return samples;
    }

    /** Rising zero crossings: the number of cycles in the sound. */
    private static int cycles(short[] s) {
        int n = 0;
        for (int i = 1; i < s.length; i++) {
            // Counts a cycle each time the signal goes from negative to zero or above.
            n += s[i - 1] < 0 && s[i] >= 0 ? 1 : 0;
        }
        return n;
    }

    private static void assertPitch(String sound, double hz, short[] s) {
        // Expected cycles are hz times the duration in seconds at 44100 samples a second; for
        // example, 440 Hz over 4410 samples should give 44 cycles, give or take 1.
        assertEquals(sound, hz * s.length / 44100, cycles(s), 1);
    }

    private static double midiHz(int note) {
        // Equal temperament with note 69 at 440 Hz, so note 81 is 880 Hz and note 45 is 110 Hz.
        return 440 * Math.pow(2, (note - 69) / 12.0);
    }

    private SoundFont readFont() throws Exception {
        return new SoundFontReader(context.getAssets().open("metronome.sf2")).getSoundFont();
    }

    private static SampleBuffer render(SoundFont font, int preset, int note) {
        // Plays one note of a font preset through a NotePlayer into a capturing sink and returns
        // what the sink captured.
        CapturingSink sink = new CapturingSink(null);
        NotePlayer player = new NotePlayer(new SampleRenderer(sink), font);
        player.selectPreset(preset);
        player.playNote(Note.fromMidi(note), -1L);
        return sink.captured;
    }

    @Test
    public void startWritesAccentedBarsOfClicksAndReportsBeatsUntilStopped() throws Exception {
        Metronome m = load(240, 3, 2, true);
        m.start();
        // A second start while running keeps it running but still reports onRunningChanged[true],
        // as the event assertion shows.
        m.start();
        assertTrue(m.isRunning());
        await(() -> beats.size() >= 7);
        m.stop();
        assertFalse(m.isRunning());
        assertEquals(Arrays.asList(1, 2, 3, 1, 2, 3, 1), beats.subList(0, 7));
        // At 240 bpm a beat lasts 60000 / 240 = 250 ms.
        assertEquals(250L, (long) periods.get(6));
        assertEquals(Arrays.asList("onRunningChanged[true]", "onRunningChanged[true]",
                "onRunningChanged[false]"), events);

        // 240 BPM, 2 clicks a beat: a click every 5512.5 samples, the bar's first one accented
        short[] written = audio.samples();
        // Twelve slots are two bars of 3 beats with 2 clicks each. Slot 0 and slot 6 hold the
        // accented click, other even slots the normal click, and odd slots the sub-beat click.
        for (int slot = 0; slot < 12; slot++) {
            short[] click = samplesOf(slot % 2 == 1 ? m.engine.getSubBeatBuffer()
                    : slot % 6 == 0 ? m.engine.getFirstBeatBuffer() : m.engine.getNormalBeatBuffer());
            // Slot starts are truncated, so slot 3 starts at 16537. Each slot must hold its click
            // followed by zeros up to the next slot.
            int start = (int) (slot * 5512.5);
            for (int i = start; i < (int) ((slot + 1) * 5512.5); i++) {
                int j = i - start;
                assertEquals("slot " + slot + " sample " + j, j < click.length ? click[j] : 0,
                        written[i]);
            }
        }
    }

    @Test
    public void unaccentedBarStartsWithTheNormalClickAndMuteWritesSilence() throws Exception {
        Metronome m = load(240, 2, 1, false);
        m.start();
        await(() -> beats.size() >= 3);
        m.setMuted(true);
        // A beat at 240 bpm is 0.25 s, or 11025 samples, so the silence check starts one beat past
        // what had been written when mute was set.
        int mutedFrom = audio.samples().length + 11025;
        await(() -> beats.size() >= 6);
        m.stop();

        short[] written = audio.samples();
        short[] normal = samplesOf(m.engine.getNormalBeatBuffer());
        // With the accent off, the first bar begins with the normal click.
        assertArrayEquals(normal, Arrays.copyOf(written, normal.length));
        // At least one more beat must have been written after mutedFrom, so the silence check
        // covers real output.
        assertTrue(written.length > mutedFrom + 11025);
        for (int i = mutedFrom; i < written.length; i++) {
            assertEquals("sample " + i, 0, written[i]);
        }
    }

    @Test
    public void stopAfterOneBarStopsOnTheMainLooperBeforeTheSpeedTrainerSteps() throws Exception {
        // Stop after 1 bar and a speed trainer step every bar are both set, and the stop wins: two
        // beats are played and the tempo stays at 200.
        prefs.edit().putInt("stopAfterX", 1).putBoolean("stopAfterXEnabled", true)
                .putBoolean("speedTrainerEnabled", true).putInt("speedTrainerBars", 1).commit();
        Metronome m = load(200, 2, 1, true);
        m.start();
        await(() -> events.contains("onRunningChanged[false]"));
        assertFalse(m.isRunning());
        assertEquals(Arrays.asList(1, 2), beats);
        assertEquals(Arrays.asList("onRunningChanged[true]", "onRunningChanged[false]"), events);
        assertEquals(200f, m.getBpm(), 0f);
        // At 200 bpm a beat is 0.3 s, or 13230 samples, so one 2-beat bar writes 26460, give or
        // take 1.
        assertEquals(2 * 13230, audio.samples().length, 1);
    }

    @Test
    public void speedTrainerStepsEveryBarAndHoldsAtEndBpmOrMinBpm() throws Exception {
        // With an increment of 20, 200 steps to 220, then 240 is capped at the end tempo 230 and
        // held. With -30, 200 steps to 170, then 140 is raised to the minimum 150 and held. Five
        // one-beat bars give only two events because holding raises none.
        assertSpeedTrainerSteps(20, "[onBpmChanged[220.0], onBpmChanged[230.0]]");
        assertSpeedTrainerSteps(-30, "[onBpmChanged[170.0], onBpmChanged[150.0]]");
    }

    private void assertSpeedTrainerSteps(int increment, String steps) throws Exception {
        prefs.edit().putBoolean("speedTrainerEnabled", true).putInt("speedTrainerBars", 1)
                .putInt("speedTrainerIncrement", increment).putInt("speedTrainerEndBPM", 230)
                .putInt("speedTrainerMinBPM", 150).commit();
        Metronome m = load(200, 1, 1, true);
        m.start();
        await(() -> beats.size() >= 5);
        m.stop();
        assertEquals(steps, events.stream().filter(e -> e.startsWith("onBpm"))
                .collect(Collectors.toList()).toString());
    }

    @Test
    public void everyPresetGivesItsThreeSounds() throws Exception {
        Metronome m = load(120, 4, 1, true);
        SoundFont font = readFont();
        // The index of a soundType in this list is the font preset it renders with: sf0 is 0, sf1
        // is 1, sf2 is 2, sf4 is 3.
        List<String> fonts = Arrays.asList("sf0", "sf1", "sf2", "sf4");
        for (int i = 0; i < SoundPreset.PRESETS.length; i++) {
            SoundPreset p = SoundPreset.PRESETS[i];
            SoundPreset.savePreset(i, prefs);
            m.applyPreferences(prefs);
            SampleBuffer[] sounds = {m.engine.getFirstBeatBuffer(), m.engine.getNormalBeatBuffer(),
                    m.engine.getSubBeatBuffer()};
            int[] pitches = {p.firstBeatPitch, p.normalBeatPitch, p.subBeatPitch};
            int[] notes = {p.firstBeatPitchSF, p.normalBeatPitchSF, p.subBeatPitchSF};
            for (int k = 0; k < 3; k++) {
                short[] got = samplesOf(sounds[k]);
                assertNotEquals("preset " + i, 0, cycles(got));
                // Each sound must differ from the next one, so the three are not the same buffer
                // content.
                assertFalse(Arrays.equals(got, samplesOf(sounds[(k + 1) % 3])));
                // Presets below 6 are synthesized, with length times 44.1 samples and the preset's
                // pitch in hertz. From 6 on, the buffers must equal a direct font render of the
                // preset's notes.
                if (i < 6) {
                    assertEquals("preset " + i + " sound " + k, p.length * 441 / 10, got.length);
                    assertPitch("preset " + i + " sound " + k, pitches[k], got);
                } else {
                    assertArrayEquals("preset " + i + " sound " + k,
                            samplesOf(render(font, fonts.indexOf(p.soundType), notes[k])), got);
                }
            }
        }
    }

    @Test
    public void soundFontAssetPlaysPresetsZeroToThreeOverNotes34To91() throws Exception {
        SoundFont font = readFont();
        for (int preset = 0; preset < 4; preset++) {
            // Every note from 34 to 91 on presets 0 to 3 must give at least one cycle.
            for (int note = 34; note <= 91; note++) {
                assertNotEquals(preset + "/" + note, 0,
                        cycles(samplesOf(render(font, preset, note))));
            }
        }
        assertPitch("soft 45", midiHz(45), samplesOf(render(font, 0, 45)));
        assertPitch("tick 69", midiHz(69), samplesOf(render(font, 1, 69)));
        // the low tick's zones set root keys an octave above their samples
        assertPitch("low tick 81", midiHz(69), samplesOf(render(font, 2, 81)));
    }

    @Test
    public void soundFontIsReadWholeFromAStreamGivingShortReadsAndSkips() throws Exception {
        // Caps every read and skip at 7 bytes, so the reader must loop over short reads and skips
        // to end with the same samples as a normal read.
        SoundFont font = new SoundFontReader(
                new FilterInputStream(context.getAssets().open("metronome.sf2")) {
                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        return super.read(b, off, Math.min(len, 7));
                    }

                    @Override
                    public long skip(long n) throws IOException {
                        return super.skip(Math.min(n, 7));
                    }
                }).getSoundFont();
        assertArrayEquals(samplesOf(render(readFont(), 2, 81)), samplesOf(render(font, 2, 81)));
    }

    @Test
    public void unreadableSoundFontKeepsTheSoundsAsTheyStandInsteadOfHanging() throws Exception {
        // 64 bytes that do not form a usable sound font.
        SoundFontSource source = new SoundFontSource(new ByteArrayInputStream(new byte[64]));
        // Preset 0 gives the synthesized buffer, kept here to compare against.
        source.applySettings(SoundPreset.PRESETS[0]);
        SampleBuffer synth = source.getFirstBeatBuffer();
        source.applySettings(SoundPreset.PRESETS[6]);
        // Preset 6 asks for a font sound. Fetching it on another thread with a 5 s timeout turns a
        // hang into a failure, and the result must be the very buffer that was already there.
        FutureTask<SampleBuffer> sound = new FutureTask<>(source::getFirstBeatBuffer);
        new Thread(sound).start();
        assertSame(synth, sound.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void stopAfterXZeroCountDisablesAndKeepsTheCount() {
        StopAfterX stop = new StopAfterX();
        // With a count of 3, only bar 3 stops, not bar 2.
        stop.setCount(3);
        assertFalse(stop.shouldStop(2));
        assertTrue(stop.shouldStop(3));
        // A count of 0 disables stop-after-x but keeps the previous count of 3.
        stop.setCount(0);
        assertFalse(stop.isEnabled());
        assertEquals(3, stop.getCount());
        assertFalse(stop.shouldStop(5));

        // A stored count of 0 disables it on load even though the enabled flag is true, and the
        // count set earlier, 2, is kept.
        prefs.edit().putInt("stopAfterX", 0).putBoolean("stopAfterXEnabled", true).commit();
        stop.setCount(2);
        stop.load(prefs);
        assertFalse(stop.isEnabled());
        assertEquals(2, stop.getCount());
        // A stored count of 6 with the flag still true enables it again and stops at bar 6.
        prefs.edit().putInt("stopAfterX", 6).commit();
        stop.load(prefs);
        assertTrue(stop.shouldStop(6));
    }

    @Test
    public void soundPresetIsWrittenOnFirstRunAndKeptAfter() {
        // With preset 7 selected and nothing stored, load writes "7" as a string and that preset's
        // font pitch 82, but no soundLength.
        SoundPreset.setSelectedPreset(7);
        assertEquals("sf4", SoundPreset.load(prefs).soundType);
        assertEquals("7", prefs.getString("soundPreset", null));
        assertEquals(82, prefs.getInt("soundFirstBeatPitchSF", 0));
        assertFalse(prefs.contains("soundLength"));

        // After three savePreset calls, load returns the saved fields, and the stored soundPreset
        // string still reads "7".
        SoundPreset.savePreset(2, prefs);
        SoundPreset.savePreset(8, prefs);
        SoundPreset.savePreset(10, prefs);
        SoundPreset kept = SoundPreset.load(prefs);
        assertEquals("sf1", kept.soundType);
        assertEquals(1300, kept.firstBeatPitch);
        assertEquals(91, kept.firstBeatPitchSF);
        assertEquals("7", prefs.getString("soundPreset", null));
    }

    @Test
    public void setBpmClampsAndTheBeatPeriodFollowsTheMultiplier() {
        Metronome m = load(120, 4, 1, true);
        // Tempos are clamped to the range 1 to 300, and each clamped value is reported.
        m.setBpm(0);
        m.setBpm(400);
        assertEquals(Arrays.asList("onBpmChanged[1.0]", "onBpmChanged[300.0]"), events);
        m.setBpm(90);
        // The beat period is 60000 / 90 = 666.7, rounded to 667 ms; at multiplier 0.5 the
        // effective 45 bpm gives 1333.3, rounded to 1333 ms.
        m.notifyBeat(1);
        m.setTempoMultiplier(0.5f);
        m.notifyBeat(1);
        assertEquals(Arrays.asList(667L, 1333L), periods);
    }
}

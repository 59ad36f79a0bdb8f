/*
 * Covers the sound settings screen reached from the main menu. Choosing a preset rewrites the
 * metronome engine's first-beat buffer and the stored sound type. The test button starts and stops
 * that metronome, and the audio it plays must match the buffer. Seek-bar preferences store ints
 * that regenerate the custom sound at once. The field `metronome` points at the settings screen's
 * metronome so @After can stop it even when an assertion fails first.
 */
package com.melvario.metronome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvario.audio.SampleBuffer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {
    @Rule
    public final RealTimeAudio audio = new RealTimeAudio();

    private Metronome metronome;

    @After
    public void stopMetronome() {
        if (metronome != null) {
            metronome.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configureSoundMenuOpensPresetsThatChangeTheSoundTheTestButtonPlays()
            throws Exception {
        MetronomeBeatsActivity main = Robolectric.setupActivity(MetronomeBeatsActivity.class);
        // The settings screen's metronome must start at this tempo, as checked below.
        main.getMetronome().setBpm(150);
        shadowOf(main).clickMenuItem(ViewIds.menu_configure_sound);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MetronomePreferenceActivity.class.getName(),
                intent.getComponent().getClassName());
        ActivityController<MetronomePreferenceActivity> controller =
                Robolectric.buildActivity(MetronomePreferenceActivity.class, intent).setup();
        MetronomePreferenceActivity settings = controller.get();
        metronome = settings.metronome;
        assertEquals(150, metronome.getBpm(), 0);

        ListPreference presets = (ListPreference) settings.findPreference("soundPreset");
        // Each buffer is copied byte by byte, so later preset changes cannot alter a snapshot
        // already taken.
        byte[] before = firstBeat(metronome);
        presets.setValue("3");
        byte[] synth = firstBeat(metronome);
        assertFalse(Arrays.equals(before, synth));
        presets.setValue("6");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        // Preset 6 also stores "sf0" as the sound type.
        assertEquals("sf0", prefs.getString("soundType", null));
        byte[] soundFont = firstBeat(metronome);
        assertFalse(Arrays.equals(synth, soundFont));

        Button test = settings.findViewById(ViewIds.test_sound);
        test.performClick();
        assertTrue(metronome.isRunning());
        // The button's label switches to the stop text while the metronome runs.
        assertEquals(settings.getString(StringResIds.sound_config_stop_sound), test.getText());
        // With paced writes, 1000 samples arrive within a few milliseconds of starting.
        short[] played = awaitSamples(1000);
        test.performClick();
        assertFalse(metronome.isRunning());
        assertEquals(settings.getString(StringResIds.sound_config_play_sound), test.getText());
        // Comparing with an all-zero array of the same length shows the played audio is not
        // silent.
        assertFalse(Arrays.equals(new short[played.length], played));
        for (int i = 0; i < played.length; i++) {
            // The bytes are decoded little-endian as in RealTimeAudio.samples(), so the playback
            // starts with the first-beat buffer exactly.
            assertEquals((short) ((soundFont[2 * i] & 0xFF) | (soundFont[2 * i + 1] << 8)),
                    played[i]);
        }

        test.performClick();
        // Pausing the screen while the sound plays stops the metronome and restores the play
        // label.
        controller.pause();
        assertFalse(metronome.isRunning());
        assertEquals(settings.getString(StringResIds.sound_config_play_sound), test.getText());
    }

    @Test
    public void seekBarPreferencesStoreIntsThatTheCustomSoundUses() {
        MetronomePreferenceActivity settings =
                Robolectric.setupActivity(MetronomePreferenceActivity.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        // The test never writes these values, so opening the screen alone leaves them readable in
        // preferences.
        assertTrue(prefs.getBoolean("prefKeepScreenOn", false));
        assertFalse(prefs.getBoolean("prefStopOnLock", true));
        assertTrue(prefs.getBoolean("prefLandscapeLayoutsForTablets", false));
        assertEquals(240, prefs.getInt("hideBeatView", 0));

        // "Reverse beats" stores 250 Hz for the first beat, which the row then shows
        ((ListPreference) settings.findPreference("soundPreset")).setValue("4");
        // getView with a null convertView builds the row afresh; its seek bar is the first child
        // of the bar container.
        View view = ((SeekBarPreference) settings.findPreference("soundFirstBeatPitch"))
                .getView(null, settings.getListView());
        SeekBar bar = (SeekBar) ((ViewGroup) view.findViewById(ViewIds.seekBarPrefBarContainer))
                .getChildAt(0);
        TextView units = view.findViewById(ViewIds.seekBarPrefUnitsRight);
        // The bar's progress is the pitch minus 100, so 250 Hz shows as progress 150, and progress
        // 1900 below stores 2000 Hz.
        assertEquals(250 - 100, bar.getProgress());
        assertEquals("250 Hz", units.getText().toString());
        bar.setProgress(2000 - 100);
        assertEquals(2000, prefs.getInt("soundFirstBeatPitch", 0));
        assertEquals("2000 Hz", units.getText().toString());
        // The first-beat buffer must already equal a freshly generated sine at the new pitch, so
        // moving the bar regenerates the sound at once.
        assertArrayEquals(bytes(WaveformGenerator.sineWave(2000, 20, 44100)),
                firstBeat(settings.metronome));
    }

    private short[] awaitSamples(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (audio.samples().length < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // If the deadline passes first, copyOf pads with zeros, so the later comparisons fail
        // instead of waiting forever.
        return Arrays.copyOf(audio.samples(), count);
    }

    private static byte[] firstBeat(Metronome metronome) {
        // getByte reads the buffer one byte at a time, giving a plain array that Arrays.equals and
        // assertArrayEquals can compare.
        return bytes(metronome.engine.getFirstBeatBuffer());
    }

    private static byte[] bytes(SampleBuffer buffer) {
        byte[] bytes = new byte[buffer.getLength()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = buffer.getByte(i);
        }
        return bytes;
    }
}

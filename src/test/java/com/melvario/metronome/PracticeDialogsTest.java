/*
 * Drives the stop-after-X and speed-trainer dialogs, some opened from the main screen's icons and
 * some built on their own, and checks what they store. Where a dialog is opened from the main
 * screen, the test then resumes that screen and runs the metronome to see it obey the new
 * settings. The RealTimeAudio rule makes audio take real time, so tests poll with five-second
 * deadlines and idle the main looper to let posted UI work run. The field `main` is shared with
 * the @After method, which stops any metronome a test left running.
 */
package com.melvario.metronome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PracticeDialogsTest {
    @Rule
    public final RealTimeAudio audio = new RealTimeAudio();

    /**
     * Set only by openFromIcon, so it stays null in tests that build a dialog directly, hence the
     * null check in stopMetronome.
     */
    private ActivityController<MetronomeBeatsActivity> main;

    @After
    public void stopMetronome() {
        if (main != null) {
            main.get().getMetronome().stop();
        }
        // Runs whatever stopping the metronome left queued on the main looper before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the icon on the main screen and opens the dialog its intent names, main paused. */
    private <T extends Activity> T openFromIcon(int iconId, Class<T> dialogClass) {
        // setup() takes the main activity through create, start and resume, as a launch would.
        main = Robolectric.buildActivity(MetronomeBeatsActivity.class).setup();
        main.get().findViewById(iconId).performClick();
        // Robolectric only records the started intent rather than launching it, so the test builds
        // the dialog itself from that intent.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(dialogClass.getName(), intent.getComponent().getClassName());
        // Pausing here lets each test later call main.resume() to mimic returning from the dialog
        // before it inspects the metronome.
        main.pause();
        return Robolectric.buildActivity(dialogClass, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Checking that the dialog is finishing proves the button was handled rather than ignored.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopAfterXDialogSetsTheBarsAfterWhichTheMetronomeStops() throws Exception {
        StopAfterXDialogActivity dialog =
                openFromIcon(ViewIds.stopAfterX, StopAfterXDialogActivity.class);
        CheckBox enabled = dialog.findViewById(ViewIds.stop_after_x_enabled);
        EditText bars = dialog.findViewById(ViewIds.stop_after_x_bars);
        // Fresh preferences for this test leave the box unticked.
        assertFalse(enabled.isChecked());
        bars.setText("");
        // Typing a count after clearing the box ticks the checkbox by itself, as the next
        // assertion shows.
        bars.setText("2");
        assertTrue(enabled.isChecked());
        click(dialog, ViewIds.button1);

        main.resume();
        Metronome metronome = main.get().getMetronome();
        // At 300 BPM a beat lasts 0.2 s, so 44100 × 0.2 = 8820 samples a beat, and two bars of two
        // beats take about 0.8 s of paced audio.
        metronome.setBpm(300);
        metronome.setBeatsPerBar(2);
        ImageView startStop = main.get().findViewById(ViewIds.startstop);
        startStop.performClick();
        assertTrue(metronome.isRunning());
        long deadline = System.currentTimeMillis() + 5000;
        // The play icon returns through the main looper, so the loop idles it while waiting for
        // the stop after the second bar.
        while (icon(startStop) != DrawableIds.ic_play && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DrawableIds.ic_play, icon(startStop));
        // The sample count below is exactly four beats, so nothing of a third bar was written
        // before the stop.
        assertFalse(metronome.isRunning());
        // two bars of two beats at 300 BPM, 8820 samples a beat
        assertEquals(4 * 8820, audio.samples().length);
    }

    @Test
    public void speedTrainerDialogSetsTheTrainerTheMetronomeFollows() throws Exception {
        SpeedTrainerDialogActivity dialog =
                openFromIcon(ViewIds.speedTrainer, SpeedTrainerDialogActivity.class);
        Spinner direction = dialog.findViewById(ViewIds.increase_decrease);
        SeekBar minBar = dialog.findViewById(ViewIds.min_BPM_bar);
        // The tempo bar stays disabled until the trainer is enabled.
        assertFalse(minBar.isEnabled());
        ((CheckBox) dialog.findViewById(ViewIds.speed_trainer_enabled)).performClick();
        assertTrue(minBar.isEnabled());
        // Index 1 is the decreasing direction here: it shows the minimum-tempo controls and turns
        // the typed increment negative.
        direction.setSelection(1);
        // The spinner delivers its selection callback through the main looper rather than inside
        // setSelection, so the visibility change only appears after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.min_BPM_controls).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(ViewIds.max_BPM_controls).getVisibility());
        ((EditText) dialog.findViewById(ViewIds.increment_BPM)).setText("100");
        ((EditText) dialog.findViewById(ViewIds.no_bars)).setText("1");
        // The dialog's tempo bars show their progress as BPM unchanged: progress 100 reads "100
        // BPM".
        minBar.setProgress(100);
        assertEquals("100 BPM", text(dialog, ViewIds.min_BPM_label));
        click(dialog, ViewIds.button1);

        main.resume();
        Metronome metronome = main.get().getMetronome();
        SpeedTrainer trainer = metronome.getSpeedTrainer();
        assertTrue(trainer.isEnabled());
        // The typed 100 is stored as -100 because the direction is decreasing.
        assertEquals(-100, trainer.getIncrement());
        assertEquals(1, trainer.getBars());
        assertEquals(100, trainer.getMinBpm());
        // With one beat a bar and one bar a step, the tempo goes 300 → 200 → 100: about 0.2 s plus
        // 0.3 s of paced audio.
        metronome.setBpm(300);
        metronome.setBeatsPerBar(1);
        metronome.start();
        long deadline = System.currentTimeMillis() + 5000;
        while (metronome.getBpm() > 100 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Ending at exactly 100 shows the trainer stops at its minimum instead of going below it.
        assertEquals(100, metronome.getBpm(), 0);
    }

    @Test
    public void stopAfterXStoresAnUntickedBoxOrEmptyCountAsOffAndCancelKeepsIt() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication());
        // commit() writes at once, so the dialog built next reads 3 and enabled.
        prefs.edit().putInt("stopAfterX", 3).putBoolean("stopAfterXEnabled", true).commit();
        StopAfterXDialogActivity dialog = stopAfterXDialog();
        assertEquals("3", text(dialog, ViewIds.stop_after_x_bars));
        ((EditText) dialog.findViewById(ViewIds.stop_after_x_bars)).setText("");
        // button2 with the count cleared leaves the stored values untouched, so it saves nothing.
        click(dialog, ViewIds.button2);
        assertStored(prefs, true, 3);

        dialog = stopAfterXDialog();
        CheckBox enabled = dialog.findViewById(ViewIds.stop_after_x_enabled);
        enabled.setChecked(false);
        ((EditText) dialog.findViewById(ViewIds.stop_after_x_bars)).setText("8");
        // Unlike the first test, typing a count after the box was unticked by hand leaves it
        // unticked.
        assertFalse(enabled.isChecked());
        click(dialog, ViewIds.button1);
        // The count is saved even though the feature is stored as off.
        assertStored(prefs, false, 8);

        dialog = stopAfterXDialog();
        ((CheckBox) dialog.findViewById(ViewIds.stop_after_x_enabled)).setChecked(true);
        ((EditText) dialog.findViewById(ViewIds.stop_after_x_bars)).setText("");
        click(dialog, ViewIds.button1);
        // A ticked box with an empty count is saved as off, and the count becomes 4 rather than
        // the earlier 8.
        assertStored(prefs, false, 4);

        dialog = stopAfterXDialog();
        ((CheckBox) dialog.findViewById(ViewIds.stop_after_x_enabled)).setChecked(true);
        ((EditText) dialog.findViewById(ViewIds.stop_after_x_bars)).setText("-");
        click(dialog, ViewIds.button1);
        // "-" is not a whole number, so it is handled like an empty count.
        assertStored(prefs, false, 4);
    }

    @Test
    public void speedTrainerStoresEmptyBoxesAsZeroAndIncreaseShowsTheEndTempo() {
        // Built on its own, without the main screen, so `main` stays null for this test.
        SpeedTrainerDialogActivity dialog =
                Robolectric.setupActivity(SpeedTrainerDialogActivity.class);
        ((CheckBox) dialog.findViewById(ViewIds.speed_trainer_enabled)).setChecked(true);
        ((Spinner) dialog.findViewById(ViewIds.increase_decrease)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) dialog.findViewById(ViewIds.increase_decrease)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.findViewById(ViewIds.min_BPM_controls).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.max_BPM_controls).getVisibility());
        ((SeekBar) dialog.findViewById(ViewIds.end_BPM_bar)).setProgress(250);
        // The end-tempo bar also shows its progress directly as BPM.
        assertEquals("250 BPM", text(dialog, ViewIds.end_BPM_label));
        ((EditText) dialog.findViewById(ViewIds.increment_BPM)).setText("");
        ((EditText) dialog.findViewById(ViewIds.no_bars)).setText("");
        // Both number boxes are empty when saved, which the loaded trainer reads back as 0.
        click(dialog, ViewIds.button1);

        SpeedTrainer stored = new SpeedTrainer();
        // A fresh SpeedTrainer loaded from preferences shows what was persisted, not the dialog's
        // own state.
        stored.load(PreferenceManager.getDefaultSharedPreferences(dialog));
        assertTrue(stored.isEnabled());
        assertEquals(0, stored.getIncrement());
        assertEquals(0, stored.getBars());
        assertEquals(250, stored.getEndBpm());

        // A second dialog reads the values saved just above; "-" and "." cannot be parsed, so both
        // are stored as 0 like empty boxes.
        dialog = Robolectric.setupActivity(SpeedTrainerDialogActivity.class);
        ((EditText) dialog.findViewById(ViewIds.increment_BPM)).setText("-");
        ((EditText) dialog.findViewById(ViewIds.no_bars)).setText(".");
        click(dialog, ViewIds.button1);
        stored.load(PreferenceManager.getDefaultSharedPreferences(dialog));
        assertEquals(0, stored.getIncrement());
        assertEquals(0, stored.getBars());
    }

    private static StopAfterXDialogActivity stopAfterXDialog() {
        // setupActivity runs the full launch lifecycle, so the dialog has already filled its views
        // from stored preferences.
        return Robolectric.setupActivity(StopAfterXDialogActivity.class);
    }

    private static void assertStored(SharedPreferences prefs, boolean enabled, int count) {
        // Loading a fresh StopAfterX checks what was written to preferences rather than what the
        // dialog holds.
        StopAfterX stored = new StopAfterX();
        stored.load(prefs);
        assertEquals(enabled, stored.isEnabled());
        assertEquals(count, stored.getCount());
    }

    private static int icon(ImageView view) {
        // Robolectric's shadow keeps the resource id a drawable was made from, which lets the icon
        // be compared with DrawableIds.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

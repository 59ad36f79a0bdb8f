/*
 * Exercises the main metronome screen under Robolectric with native graphics. It covers start and
 * stop, the tempo controls, the tempo multipliers, tap tempo, the beat spinners, the visual beat
 * indicator, the icon toggles, mute, saving and reading settings across pause and resume, and the
 * tablet layout. Each test launches the activity through a kept ActivityController so it can later
 * pause and resume the same instance. It reaches the Settings and Practice pages through the pager
 * adapter and checks both the Metronome model and the drawable resource ids the views were built
 * from. After each test the metronome is stopped so playback never leaks into the next one.
 */
package com.melvario.metronome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    @Rule
    public final RealTimeAudio audio = new RealTimeAudio();

    /**
     * The controller is kept so tests can pause and resume the activity they launched, and the
     * metronome is taken from that same activity.
     */
    private ActivityController<MetronomeBeatsActivity> controller;
    private MetronomeBeatsActivity activity;
    private Metronome metronome;

    @After
    public void stopMetronome() {
        // Null when a test failed before launch, in which case there is nothing to stop.
        if (metronome != null) {
            metronome.stop();
            // Runs the main-looper callbacks that stopping posts.
            idle();
        }
    }

    private void launch() {
        // setup() runs create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(MetronomeBeatsActivity.class).setup();
        activity = controller.get();
        metronome = activity.getMetronome();
        idle();
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Resource id the drawable was inflated from, which lets icons be compared by id instead of by
     * pixels.
     */
    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private ViewPager pager() {
        return activity.findViewById(ViewIds.realtabcontent);
    }

    /** The page at a pager position: 0 Settings, 1 Practice. */
    private View page(int position) {
        // Asks the pager's adapter for the view at a position; the tests use the views it returns
        // and expect clicks on one page to show on the other.
        return ((MetronomePagerAdapter) pager().getAdapter()).createView(position, pager());
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private boolean screenKeptOn() {
        // True while the window has the keep-screen-on flag, which the activity sets while the
        // metronome runs.
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void startStopOnEitherTabRunsTheMetronomeAndShowsIt() {
        launch();
        TabHost tabs = activity.findViewById(ViewIds.tabhost);
        ImageView settings = page(0).findViewById(ViewIds.startstop);
        ImageView practice = page(1).findViewById(ViewIds.startstop);
        assertEquals(7, activity.getRequestedOrientation());

        // Starting from the Settings page switches the pager and the tab host to Practice, shows
        // the stop icon on both pages, and keeps the screen on.
        click(page(0), ViewIds.startstop);
        assertTrue(metronome.isRunning());
        assertEquals(1, pager().getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(DrawableIds.ic_stop, res(settings.getDrawable()));
        assertEquals(DrawableIds.ic_stop, res(practice.getDrawable()));
        assertTrue(screenKeptOn());

        // Picking a tab moves the pager to the same item, so the two stay in step.
        tabs.setCurrentTab(0);
        assertEquals(0, pager().getCurrentItem());
        // The 75% multiplier is picked while running, and stopping puts the multiplier back to 1.
        click(page(1), ViewIds.speed75pc);
        click(page(1), ViewIds.startstop);
        assertFalse(metronome.isRunning());
        assertEquals(1f, metronome.getTempoMultiplier(), 0f);
        assertEquals(DrawableIds.ic_play, res(settings.getDrawable()));
        assertEquals(DrawableIds.ic_play, res(practice.getDrawable()));
        assertFalse(screenKeptOn());
    }

    @Test
    public void failedStartIsReportedAndLeavesThePlayIcon() {
        // Makes AudioTrack.play throw IllegalStateException, so the start fails. The activity must
        // show the audio error toast, leave the play icon and not keep the screen on.
        ShadowAudioTrack.enableIllegalStateOnPlay(true);
        launch();
        click(page(1), ViewIds.startstop);
        assertFalse(metronome.isRunning());
        assertEquals(activity.getString(StringResIds.error_audio_init_failed),
                ShadowToast.getTextOfLatestToast());
        assertEquals(DrawableIds.ic_play,
                res(((ImageView) page(1).findViewById(ViewIds.startstop)).getDrawable()));
        assertFalse(screenKeptOn());
    }

    /**
     * Checks the model and both pages. The wheel item and seek bar progress are stored as the
     * tempo minus Metronome.minBpm, and the tempo name must match TempoMarkings. Casting to int
     * compares only the whole part of a fractional tempo.
     */
    private void assertTempoShown(float bpm) {
        assertEquals(bpm, metronome.getBpm(), 0f);
        for (int i = 0; i < 2; i++) {
            View page = page(i);
            assertEquals((int) bpm, ((WheelView) page.findViewById(ViewIds.bpmWheel)).getCurrentItem()
                    + Metronome.minBpm);
            assertEquals((int) bpm, ((SeekBar) page.findViewById(ViewIds.bpmbar)).getProgress()
                    + Metronome.minBpm);
            assertEquals(TempoMarkings.tempoMarking(bpm),
                    ((TextView) page.findViewById(ViewIds.temponame)).getText().toString());
        }
    }

    @Test
    public void tempoControlsKeepEachOtherInStep() {
        launch();
        View settings = page(0);
        View practice = page(1);
        // The phone layout hides the toggle group and the right-hand tempo buttons but shows the
        // Practice plus button.
        assertEquals(View.GONE, settings.findViewById(ViewIds.toggleGroup).getVisibility());
        assertEquals(View.GONE, practice.findViewById(ViewIds.right_bpm_buttons).getVisibility());
        assertEquals(View.VISIBLE, practice.findViewById(ViewIds.plusbpm).getVisibility());
        assertTempoShown(60);

        // Each row gives a page, a button and the tempo expected after clicking it, chained from
        // 60: plus 5 gives 65, minus 1 gives 64, plus 1 gives 65, minus 5 gives 60, then the
        // Practice page's plus gives 61 and minus gives 60.
        Object[][] clicks = {{settings, ViewIds.plus5bpm, 65}, {settings, ViewIds.minus1bpm, 64},
                {settings, ViewIds.plus1bpm, 65}, {settings, ViewIds.minus5bpm, 60},
                {practice, ViewIds.plusbpm, 61}, {practice, ViewIds.minusbpm, 60}};
        for (Object[] c : clicks) {
            click((View) c[0], (Integer) c[1]);
            assertTempoShown((Integer) c[2]);
        }

        ((SeekBar) practice.findViewById(ViewIds.bpmbar)).setProgress(119);
        // Progress 119 gives 120 bpm, because assertTempoShown checks progress plus minBpm against
        // the tempo.
        idle();
        assertTempoShown(120);

        View wheel = settings.findViewById(ViewIds.bpmWheel);
        // Drags on the wheel with a single timestamp: down at y 300, moves up in 10 px steps to 0,
        // then lifts. The tempo must rise above 120, and every control must follow the new value.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int y = 300; y >= 0; y -= 10) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
        idle();
        assertTrue(metronome.getBpm() > 120);
        assertTempoShown(metronome.getBpm());
    }

    @Test
    public void multiplierButtonsSetMultiplierAndShowThePressedOne() {
        launch();
        int[] ids = {ViewIds.speed50pc, ViewIds.speed75pc, ViewIds.speed85pc, ViewIds.speed95pc,
                ViewIds.speed100pc};
        float[] multipliers = {0.5f, 0.75f, 0.85f, 0.95f, 1f};
        View practice = page(1);
        // Walks from 100% down to 50% so every click changes the selection; after each one, only
        // the pressed button has the on background.
        for (int pressed = ids.length - 1; pressed >= 0; pressed--) {
            click(practice, ids[pressed]);
            assertEquals(multipliers[pressed], metronome.getTempoMultiplier(), 0f);
            for (int i = 0; i < ids.length; i++) {
                assertEquals(i == pressed ? DrawableIds.btn_bpm_mult_on : DrawableIds.btn_bpm_mult_off,
                        res(practice.findViewById(ids[i]).getBackground()));
            }
        }
    }

    @Test
    public void steadyTapsSetTheTempo() throws InterruptedException {
        launch();
        TextView tap = page(1).findViewById(ViewIds.tapTempo);
        // Real sleeps space the three taps 250 ms apart, giving 60000 / 250 = 240 bpm; the
        // tolerance of 20 absorbs scheduling jitter.
        for (int i = 0; i < 3; i++) {
            tap.performClick();
            Thread.sleep(250);
        }
        float tapped = metronome.getBpm();
        assertEquals(240, tapped, 20);
        Thread.sleep(200);
        // A fourth tap about 450 ms after the third must leave the tempo unchanged.
        tap.performClick();
        assertEquals(tapped, metronome.getBpm(), 0f);

        // At 20 px wide the label wraps onto two lines, and at 400 px it is a single line again.
        tap.layout(0, 0, 20, 50);
        assertEquals("Tap\n tempo", tap.getText().toString());
        tap.layout(0, 0, 400, 50);
        assertEquals("Tap tempo", tap.getText().toString());
    }

    @Test
    public void beatSpinnersAndMetronomeFollowEachOther() {
        launch();
        Spinner beats = page(0).findViewById(ViewIds.beatsPerBar);
        Spinner clicks = page(0).findViewById(ViewIds.clicksPerBeat);
        // Spinner positions are one less than the count, so position 3 is 4 beats per bar.
        assertEquals(3, beats.getSelectedItemPosition());

        // Positions 2 and 1 set 3 beats and 2 clicks; going the other way, 7 beats and 4 clicks
        // select positions 6 and 3.
        beats.setSelection(2);
        clicks.setSelection(1);
        idle();
        assertEquals(3, metronome.getBeatsPerBar());
        assertEquals(2, metronome.getClicksPerBeat());

        metronome.setBeatsPerBar(7);
        metronome.setClicksPerBeat(4);
        idle();
        assertEquals(6, beats.getSelectedItemPosition());
        assertEquals(3, clicks.getSelectedItemPosition());
    }

    /** The beats lit in the indicator, 1-based. */
    private static Set<Integer> litBeats(ViewGroup indicator) {
        Set<Integer> lit = new HashSet<>();
        // Beats are numbered across rows in order, so the first cell of row 0 is beat 1; a cell
        // counts as lit when its first child has the on background.
        int beat = 0;
        for (int r = 0; r < indicator.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) indicator.getChildAt(r);
            for (int b = 0; b < row.getChildCount(); b++) {
                beat++;
                View view = ((ViewGroup) row.getChildAt(b)).getChildAt(0);
                if (res(view.getBackground()) == DrawableIds.beat_indicator_on) {
                    lit.add(beat);
                }
            }
        }
        return lit;
    }

    private static boolean drawsSomething(View view) {
        // Measures and lays out the view at exactly 200 by 40 and draws it onto a new transparent
        // bitmap. Any pixel that isn't zero means something was drawn, which needs the native
        // graphics mode the class sets.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 40);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void visualMetronomeLightsEachBeatAndHidesAnimationAboveThreshold()
            throws InterruptedException {
        launch();
        ViewGroup indicator = page(1).findViewById(ViewIds.beatIndicator);
        View animation = page(1).findViewById(ViewIds.beatAnimationView);
        ((TabHost) activity.findViewById(ViewIds.tabhost)).setCurrentTab(1);
        // Selecting the Practice tab and idling gives the page a real layout, so the indicator and
        // animation have a height.
        idle();
        assertTrue(indicator.getHeight() > 0 && indicator.getChildCount() > 0);
        assertTrue(animation.getHeight() > 0);
        metronome.setBeatsPerBar(3);
        // At 3 beats and 240 bpm the animation is still drawn.
        metronome.setBpm(240);
        idle();
        assertTrue(drawsSomething(animation));

        // Polls every 20 ms of wall time for up to 5 s. It requires that never more than one beat
        // is lit at once, and stops once beats 1, 2 and 3 have all been seen.
        click(page(1), ViewIds.startstop);
        Set<Integer> seen = new HashSet<>();
        long deadline = System.currentTimeMillis() + 5000;
        while (seen.size() < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
            Set<Integer> lit = litBeats(indicator);
            assertTrue(lit.size() <= 1);
            seen.addAll(lit);
        }
        assertEquals(Set.of(1, 2, 3), seen);
        click(page(1), ViewIds.startstop);
        // After stopping, no beat is left lit.
        assertTrue(litBeats(indicator).isEmpty());

        // At 241 bpm the animation draws nothing. Raising hideBeatView to 300 and then pausing and
        // resuming, which rereads the preferences, brings it back at the same tempo.
        metronome.setBpm(241);
        idle();
        assertFalse(drawsSomething(animation));
        prefs().edit().putInt("hideBeatView", 300).commit();
        controller.pause().resume();
        assertTrue(drawsSomething(animation));
    }

    @Test
    public void iconTogglesShowEmphasisStopAfterXAndSpeedTrainerState() {
        // The preferences are seeded before launch so the three icons load in their on state.
        prefs().edit().putBoolean("stopAfterXEnabled", true).putInt("stopAfterX", 4)
                .putBoolean("speedTrainerEnabled", true).putInt("speedTrainerBars", 2)
                .putInt("speedTrainerIncrement", 5).commit();
        launch();
        ImageView emphasis = page(0).findViewById(ViewIds.firstBeatEmphasis);
        ImageView stopAfterX = page(0).findViewById(ViewIds.stopAfterX);
        ImageView trainer = page(0).findViewById(ViewIds.speedTrainer);
        assertEquals(DrawableIds.ic_beat_emph_on, res(emphasis.getDrawable()));
        assertEquals(DrawableIds.ic_stop_after_x_on, res(stopAfterX.getDrawable()));
        assertEquals(DrawableIds.ic_speed_trainer_on, res(trainer.getDrawable()));

        // Emphasis toggles in place on both the model and the icon, while the stop-after-x and
        // speed trainer icons open their dialog activities.
        click(page(0), ViewIds.firstBeatEmphasis);
        assertFalse(metronome.isEmphasiseFirstBeat());
        assertEquals(DrawableIds.ic_beat_emph_off, res(emphasis.getDrawable()));
        click(page(0), ViewIds.firstBeatEmphasis);
        assertTrue(metronome.isEmphasiseFirstBeat());
        assertEquals(DrawableIds.ic_beat_emph_on, res(emphasis.getDrawable()));

        click(page(0), ViewIds.stopAfterX);
        assertEquals(StopAfterXDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(page(0), ViewIds.speedTrainer);
        assertEquals(SpeedTrainerDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause();
        // Preferences edited while paused are read on resume. Disabling stop-after-x turns its
        // icon off, and an increment of 0 turns the speed trainer icon off even though it is still
        // enabled.
        prefs().edit().putBoolean("stopAfterXEnabled", false).putInt("speedTrainerIncrement", 0)
                .commit();
        controller.resume();
        assertEquals(DrawableIds.ic_stop_after_x_off, res(stopAfterX.getDrawable()));
        assertEquals(DrawableIds.ic_speed_trainer_off, res(trainer.getDrawable()));
    }

    @Test
    public void muteMenuItemTogglesMuteAndItsIcon() {
        launch();
        MenuItem mute = shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_mute);
        assertEquals(DrawableIds.ic_sound_on, res(mute.getIcon()));

        // clickMenuItem returns true when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.menu_mute));
        assertTrue(metronome.isMuted());
        assertEquals(DrawableIds.ic_sound_off, res(mute.getIcon()));
        shadowOf(activity).clickMenuItem(ViewIds.menu_mute);
        assertFalse(metronome.isMuted());
        assertEquals(DrawableIds.ic_sound_on, res(mute.getIcon()));
    }

    @Test
    public void settingsSavedOnPauseAndReadOnResume() {
        launch();
        click(page(0), ViewIds.plus5bpm);
        click(page(0), ViewIds.firstBeatEmphasis);
        shadowOf(activity).clickMenuItem(ViewIds.menu_mute);
        ((Spinner) page(0).findViewById(ViewIds.beatsPerBar)).setSelection(5);
        // Spinner position 5 is 6 beats per bar.
        idle();
        // Pausing writes the changed settings: 60 plus 5 gives bpm 65, emphasis off, muted, 6
        // beats.
        controller.pause();
        assertEquals(65f, prefs().getFloat("bpm", 0), 0f);
        assertFalse(prefs().getBoolean("emphasiseFirstBeat", true));
        assertTrue(prefs().getBoolean("muted", false));
        assertEquals(6, prefs().getInt("beatsPerBar", 0));

        // On resume, muted is read as false, and with prefKeepScreenOn false, running no longer
        // sets the keep-screen-on flag.
        prefs().edit().putBoolean("muted", false).putBoolean("prefKeepScreenOn", false).commit();
        controller.resume();
        assertFalse(metronome.isMuted());
        click(page(1), ViewIds.startstop);
        assertTrue(metronome.isRunning());
        assertFalse(screenKeptOn());
    }

    @Test
    public void pauseStopsTheMetronomeUnlessTheScreenIsLocked() {
        launch();
        click(page(1), ViewIds.startstop);
        click(page(1), ViewIds.speed75pc);
        // A plain pause stops the metronome and puts the multiplier back to 1.
        controller.pause();
        assertFalse(metronome.isRunning());
        assertEquals(1f, metronome.getTempoMultiplier(), 0f);
        controller.resume();

        // With the power manager reporting the screen off, a pause leaves the metronome running.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIsInteractive(false);
        click(page(1), ViewIds.startstop);
        controller.pause();
        assertTrue(metronome.isRunning());
        controller.resume();

        // With prefStopOnLock set, the pause stops it even though the screen is off.
        prefs().edit().putBoolean("prefStopOnLock", true).commit();
        controller.pause();
        assertFalse(metronome.isRunning());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletShowsOneScreenInLandscapeUnlessTurnedOff() {
        launch();
        // The tablet landscape layout has no pager; the visual metronome and a single start/stop
        // button share one screen.
        assertNull(activity.findViewById(ViewIds.realtabcontent));
        assertNotNull(activity.findViewById(ViewIds.visual_metronome_view));
        assertEquals(6, activity.getRequestedOrientation());

        ImageView button = activity.findViewById(ViewIds.startstop);
        button.performClick();
        idle();
        assertTrue(metronome.isRunning());
        assertEquals(DrawableIds.ic_stop, res(button.getDrawable()));
        button.performClick();
        idle();
        assertFalse(metronome.isRunning());
        assertEquals(DrawableIds.ic_play, res(button.getDrawable()));

        controller.pause();
        // Turning tablet landscape layouts off and resuming brings back the requested orientation
        // 7 seen in the phone test.
        prefs().edit().putBoolean("prefLandscapeLayoutsForTablets", false).commit();
        controller.resume();
        assertEquals(7, controller.get().getRequestedOrientation());
    }
}

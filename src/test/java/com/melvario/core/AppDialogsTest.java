/*
 * Drives MetronomeBeatsActivity under Robolectric to check two groups of dialogs. The first group
 * is the about and help dialogs opened from the menu. The second is shown at start: a single
 * dialog tagged AppStartDialog (first start, what's new, tuner promo or pro reminder), plus a
 * rating prompt that appears after a delay. Each test seeds the launch counter and last version
 * code in the default shared preferences, then starts the activity and idles the paused main
 * looper so posted dialogs appear. It then finds dialogs by fragment tag and clicks their views.
 * Preferences persist between launches within a test, so a bare launch() carries on the count left
 * by the previous start.
 */
package com.melvario.core;

import static com.melvario.metronome.ViewIds.banner_image;
import static com.melvario.metronome.ViewIds.menu_about;
import static com.melvario.metronome.ViewIds.menu_help;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.melvario.metronome.DrawableIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.MetronomeBeatsActivity;
import com.melvario.metronome.ProUpgradeFragment;
import com.melvario.metronome.RealTimeAudio;
import com.melvario.metronome.StringResIds;
import com.melvario.metronome.TunerPromoFragment;
import com.melvario.metronome.ui.SettingsFragment;
import com.melvario.metronome.ui.WhatsNewDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {
    /**
     * Tag of the one start-time dialog; the test checks which fragment class fills it, chosen from
     * the launch count and last version code.
     */
    private static final String START = "AppStartDialog";
    /**
     * Tag of the rating prompt, which is posted with a delay and so needs the looper clock moved
     * on before it exists.
     */
    private static final String RATE = "RateDialogFragment";

    @Rule
    public final RealTimeAudio audio = new RealTimeAudio();

    /**
     * The preference file the activity reads and writes, so tests can seed it beforehand and read
     * back what the activity stored.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** One start after launchCount earlier launches, the last of them at lastVersion. */
    private MetronomeBeatsActivity launch(int launchCount, long lastVersion) {
        // commit writes synchronously, so the seeded values are in place before setupActivity runs
        // onCreate.
        prefs.edit().putInt("launchCount", launchCount).putLong("lastVersionCode", lastVersion)
                .commit();
        return launch();
    }

    private MetronomeBeatsActivity launch() {
        // setupActivity takes the activity through create, start, resume and visible in one call.
        MetronomeBeatsActivity activity = Robolectric.setupActivity(MetronomeBeatsActivity.class);
        // A zero-length idle runs only tasks already due, so the start dialog appears but the
        // delayed rating prompt does not.
        idle(0);
        return activity;
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task that falls due;
        // idle(2000) is what lets the rating prompt show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Fragment dialog(MetronomeBeatsActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(Fragment dialog, int id) {
        // Assumes the view is a TextView; if the dialog is absent, getView fails here with a
        // NullPointerException rather than a clear assertion.
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    private static void click(Fragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        // Idling after the click lets the dialog's dismissal and any activity start complete
        // before the caller checks them.
        idle(0);
    }

    private static Intent nextStarted(MetronomeBeatsActivity activity) {
        // Takes the next recorded started intent off the queue, or null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutDialogSendsFeedbackOrSaysThereIsNoEmailApp() {
        MetronomeBeatsActivity activity = launch(2, 30);
        shadowOf(activity).clickMenuItem(menu_about);
        idle(0);
        Fragment about = dialog(activity, "AboutDialogFragment");
        assertEquals("About", text(about, ViewIds.title));
        assertEquals(activity.getString(StringResIds.about_message), text(about, ViewIds.message));
        assertEquals("Email us", text(about, ViewIds.button2));

        // The email button sends an ACTION_SENDTO mailto intent and closes the dialog.
        click(about, ViewIds.button2);
        Intent email = nextStarted(activity);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@example.com", email.getDataString());
        assertNull(dialog(activity, "AboutDialogFragment"));

        // With activity checking on, starting an intent that no installed activity resolves fails,
        // so the second click takes the no-email-app toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(menu_about);
        idle(0);
        click(dialog(activity, "AboutDialogFragment"), ViewIds.button2);
        assertEquals("No email app is installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsPhoneInstructionsWithBeatImages() {
        // Default qualifiers give the phone wording, which names the Practice tab.
        Spanned message = help(launch(2, 30), "Help");
        assertTrue(message.toString().contains("The Practice tab"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void helpShowsTabletInstructionsOnTablets() {
        Spanned message = help(launch(2, 30), "Help");
        assertTrue(message.toString().contains("beside the controls"));
    }

    private static Spanned help(MetronomeBeatsActivity activity, String title) {
        // Opens help from the menu and checks that its message embeds exactly two image spans, the
        // emphasis icon and then the stop-after-x icon. It returns the message so each caller can
        // check its layout's own text.
        shadowOf(activity).clickMenuItem(menu_help);
        idle(0);
        Fragment help = dialog(activity, "instructions");
        assertEquals(title, text(help, ViewIds.title));
        Spanned message = (Spanned) ((TextView) help.getView().findViewById(ViewIds.message))
                .getText();
        ImageSpan[] images = message.getSpans(0, message.length(), ImageSpan.class);
        assertEquals(2, images.length);
        assertEquals(DrawableIds.ic_beat_emph_on,
                shadowOf(images[0].getDrawable()).getCreatedFromResId());
        assertEquals(DrawableIds.ic_stop_after_x_on,
                shadowOf(images[1].getDrawable()).getCreatedFromResId());
        return message;
    }

    @Test
    public void firstLaunchShowsFirstStartDialogAndCountsTheLaunch() {
        // No seeded preferences, so the absent counter counts as a first launch.
        MetronomeBeatsActivity activity = launch();
        Fragment first = dialog(activity, START);
        assertTrue(first instanceof SettingsFragment);
        assertEquals("Welcome", text(first, ViewIds.title));
        assertEquals(activity.getString(StringResIds.first_start_message),
                text(first, ViewIds.message));
        // The first start stores count 1 and the running version code 30.
        assertEquals(1, prefs.getInt("launchCount", 0));
        assertEquals(30L, prefs.getLong("lastVersionCode", 0));
    }

    @Test
    public void upgradeFromBefore22ShowsWhatsNew() {
        // Count 7 with last version 21 is an upgrade from below 22, which selects WhatsNewDialog.
        MetronomeBeatsActivity activity = launch(7, 21);
        Fragment news = dialog(activity, START);
        assertTrue(news instanceof WhatsNewDialog);
        assertEquals(activity.getString(StringResIds.whats_new_message),
                text(news, ViewIds.message));
        // The relaunch finds last version 30 already stored, so no start dialog is shown.
        assertNull(dialog(launch(), START));
    }

    @Test
    public void tunerPromoAfterMinorUpgradeStopsTheMetronome() {
        // Last version 22 is an upgrade from 22 or later but below 30, which selects the tuner
        // promo instead.
        MetronomeBeatsActivity activity = launch(7, 22);
        Fragment promo = dialog(activity, START);
        assertTrue(promo instanceof TunerPromoFragment);
        assertEquals(activity.getString(StringResIds.whats_new_minor_message),
                text(promo, ViewIds.message));
        assertEquals("Get the tuner", text(promo, ViewIds.button3));
        Metronome metronome = activity.getMetronome();
        // The finally block stops the metronome even when an assertion fails, so audio doesn't
        // keep running into later tests.
        try {
            metronome.start();
            assertTrue(metronome.isRunning());
            click(promo, ViewIds.button3);
            assertFalse(metronome.isRunning());
        } finally {
            metronome.stop();
            idle(0);
        }
    }

    @Test
    public void proReminderOnSecondLaunchOpensTheProAppOrItsStorePage() {
        String store = "market://details?id=com.jiazhe.metronome.pro";
        // Count 1 makes this the second start, which shows the pro reminder.
        MetronomeBeatsActivity activity = launch(1, 30);
        Fragment reminder = dialog(activity, START);
        assertTrue(reminder instanceof ProUpgradeFragment);
        // No pro package is installed yet, so the banner opens the store page, the dialog closes,
        // and the activity title carries the banner event name.
        click(reminder, banner_image);
        assertEquals(store, nextStarted(activity).getDataString());
        assertEquals("go_pro_reminder_banner_click", activity.getTitle().toString());
        assertNull(dialog(activity, START));

        // Registers a launcher activity for the pro package so the next reminder's button1
        // resolves to it and starts it directly, with a different event name.
        ComponentName pro = new ComponentName("com.jiazhe.metronome.pro", "Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(pro);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(pro, main);
        activity = launch(1, 30);
        click(dialog(activity, START), ViewIds.button1);
        assertEquals(pro, nextStarted(activity).getComponent());
        assertEquals("go_pro_reminder_click", activity.getTitle().toString());
    }

    @Test
    public void rateNowOpensOwnStorePageAndTurnsThePromptOff() {
        // On the fifth start the prompt is absent at first and appears once 2000 ms have passed.
        MetronomeBeatsActivity activity = launch(4, 30);
        assertNull(dialog(activity, RATE));
        idle(2000);
        Fragment rate = dialog(activity, RATE);
        assertEquals("Rate Metronome", text(rate, ViewIds.title));
        click(rate, ViewIds.button1);
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jiazhe.metronome", store.getDataString());
        // Rating now stores ratingPromptDisabled, which later starts consult before showing the
        // prompt.
        assertTrue(prefs.getBoolean("ratingPromptDisabled", false));
    }

    @Test
    public void rateDialogEmbeddedInALayoutShowsInItsContainer() {
        MetronomeBeatsActivity activity = launch();
        // Adds the fragment as an ordinary child of the content view instead of showing it as a
        // dialog; the app_name argument fills the title, giving Rate Metronome.
        RateDialogFragment rate = new RateDialogFragment();
        Bundle args = new Bundle();
        args.putString("app_name", "Metronome");
        rate.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, rate).commit();
        idle(0);
        assertEquals(activity.findViewById(android.R.id.content), rate.getView().getParent());
        assertEquals("Rate Metronome", text(rate, ViewIds.title));
    }

    @Test
    public void ratePromptFromFifthLaunchUntilNever() {
        // Count 3 makes this the fourth start, which gets no prompt even after the delay.
        MetronomeBeatsActivity activity = launch(3, 30);
        idle(2000);
        assertNull(dialog(activity, RATE));

        // Fifth start: button3 closes the prompt without disabling it.
        activity = launch();
        idle(2000);
        click(dialog(activity, RATE), ViewIds.button3);
        assertNull(dialog(activity, RATE));
        assertFalse(prefs.getBoolean("ratingPromptDisabled", false));

        // Sixth start: button2 disables the prompt and starts no activity.
        activity = launch();
        idle(2000);
        click(dialog(activity, RATE), ViewIds.button2);
        assertTrue(prefs.getBoolean("ratingPromptDisabled", false));
        assertNull(nextStarted(activity));

        // Seventh start: with the prompt disabled, nothing appears even after 4000 ms.
        activity = launch();
        idle(4000);
        assertNull(dialog(activity, RATE));
    }

    @Test
    public void startWhileFinishingShowsNothing() {
        // Stops after create and start so finish() can be called before postCreate and resume run.
        ActivityController<MetronomeBeatsActivity> controller =
                Robolectric.buildActivity(MetronomeBeatsActivity.class).create().start();
        controller.get().finish();
        controller.postCreate(null).resume().visible();
        idle(0);
        assertNull(dialog(controller.get(), START));
        // The start is still counted although the finishing activity shows no dialog.
        assertEquals(1, prefs.getInt("launchCount", 0));
    }

    @Test
    public void ratePromptWaitsUntilTheActivityIsReady() {
        prefs.edit().putInt("launchCount", 4).putLong("lastVersionCode", 30).commit();
        ActivityController<MetronomeBeatsActivity> controller =
                Robolectric.buildActivity(MetronomeBeatsActivity.class).setup();
        MetronomeBeatsActivity activity = controller.get();
        // State is saved before the 2000 ms delay ends; the test requires the prompt to stay
        // hidden through 4000 ms while in that state.
        controller.saveInstanceState(new Bundle());
        idle(4000);
        assertNull(dialog(activity, RATE));

        // After postResume, the held-back prompt appears within another 2000 ms.
        controller.postResume();
        idle(2000);
        Fragment rate = dialog(activity, RATE);
        assertNotNull(rate);
        click(rate, ViewIds.button3);
        // Dismissing with button3 doesn't show the prompt again within 4000 ms.
        idle(4000);
        assertNull(dialog(activity, RATE));
    }
}

/*
 * Decides whether and when to show the rating dialog after a start. start checks the stored
 * disabled flag and the launch count, then posts a DelayedShowTask to the handler. onTimer shows
 * RateDialogFragment with the app name once the checkable is ready, and otherwise posts a
 * RetryShowTask. The disabled flag is shared with disableRatingPrompt through the default shared
 * preferences.
 */
package com.melvario.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;

/**
 * Shows the rating prompt once enough launches have passed, until the user rates the app or turns
 * the prompt off. The prompt waits for its timer, and for the activity to be ready.
 */
public class RatingManager {
    /**
     * Set by disableRatingPrompt and read by start; once it is true, no later start posts a task.
     */
    static final String KEY_DISABLED = "ratingPromptDisabled";
    /** launches before the prompt is first due */
    static final int LAUNCHES_BEFORE_PROMPT = 5;
    /** time from the start to the prompt, and between retries */
    static final long PROMPT_DELAY_MS = 2000L;

    final FragmentActivity activity;
    final String appName;
    final Checkable checkable;
    /**
     * new Handler() binds to the looper of the thread that builds the manager, and both the posted
     * tasks and the timer run on that thread.
     */
    final Handler handler = new Handler();
    /**
     * Declared after handler, so owner.handler is already set whenever the timer is scheduled.
     */
    final RatingTimer timer = new RatingTimer(this, PROMPT_DELAY_MS);

    RatingManager(FragmentActivity activity, String appName, Checkable checkable) {
        this.activity = activity;
        this.appName = appName;
        this.checkable = checkable;
    }

    public static void disableRatingPrompt(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(KEY_DISABLED, true)
                .commit();
    }

    /**
     * Schedules the prompt when it is enabled and the launch count has reached the threshold.
     */
    void start(int launchCount) {
        boolean disabled = PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(KEY_DISABLED, false);
        // Example: with a threshold of 5, launches 3 and 4 do nothing, and from launch 5 on each
        // start posts the task until the flag is set.
        if (!disabled && launchCount >= LAUNCHES_BEFORE_PROMPT) {
            handler.post(new DelayedShowTask(this));
        }
    }

    /**
     * Called by the timer: shows the prompt if the activity is ready, otherwise tries again later.
     */
    void onTimer() {
        // Readiness is checked again when the timer fires, because the activity's state may differ
        // from the one it had at start.
        if (checkable.isReady()) {
            RateDialogFragment dialog = new RateDialogFragment();
            Bundle args = new Bundle();
            // The name goes in the arguments, which the fragment framework keeps when it recreates
            // the fragment.
            args.putString("app_name", appName);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "RateDialogFragment");
        } else {
            // When the activity is not ready, the dialog is not shown on this pass, and a retry
            // task is posted to the same handler.
            handler.post(new RetryShowTask(this));
        }
    }
}

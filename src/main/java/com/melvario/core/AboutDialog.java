/*
 * Static helpers that start outside activities from a given activity: an email to the contact
 * address taken from a string resource, or the store page for the activity's own package, built by
 * PackageLauncher. Neither keeps state, and the private constructor stops instances.
 */
package com.melvario.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Actions offered by the about and rating dialogs: feedback by email and the app's store page.
 */
public final class AboutDialog {

    private AboutDialog() {
    }

    /**
     * Starts an email to the contact address. Without an app for it, a toast says so.
     */
    public static void sendFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto URI is matched only by apps that send email; no subject or
        // body extras are added.
        Intent email = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + activity.getString(StringIds.contact_email)));
        try {
            activity.startActivity(email);
        } catch (ActivityNotFoundException e) {
            // Without a matching app, startActivity throws, and this toast is shown instead.
            Toast.makeText(activity, StringIds.no_email_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the store page of the activity's own package.
     */
    public static void openStore(Activity activity) {
        activity.startActivity(PackageLauncher.storePage(activity.getPackageName()));
    }
}

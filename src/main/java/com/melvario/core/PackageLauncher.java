/*
 * Builds intents that open an app by its package name. It uses the app's launch intent when the
 * package manager has one, otherwise a market details URI, which AboutDialog also uses for the
 * app's own page.
 */
package com.melvario.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens another app: the app itself when it is installed, its store page otherwise.
 */
public final class PackageLauncher {

    private PackageLauncher() {
    }

    public static void openPackage(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and the store page is used then.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        activity.startActivity(launch != null ? launch : storePage(packageName));
    }

    /**
     * The store page of the given package.
     */
    static Intent storePage(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}

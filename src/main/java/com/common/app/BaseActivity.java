package com.common.app;

import android.support.v4.app.FragmentActivity;

/**
 * Common base of the app's activities, a {@link FragmentActivity} so that they can show dialog
 * fragments.
 */
public abstract class BaseActivity extends FragmentActivity {
}

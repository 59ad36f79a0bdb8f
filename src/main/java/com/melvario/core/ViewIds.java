/*
 * Holds fixed integer ids of the views in the alert dialog layout. button1, button2 and button3
 * serve as the positive, negative and neutral buttons.
 */
package com.melvario.core;

/** view ids for this library */
public final class ViewIds {
    public static final int button1 = 2131492877;
    public static final int button2 = 2131492875;
    public static final int button3 = 2131492876;
    public static final int buttonPanel = 2131492874;
    public static final int customPanel = 2131492882;
    public static final int message = 2131492881;
    public static final int title = 2131492879;
    public static final int titleDivider = 2131492880;
    public static final int titlePanel = 2131492878;
}

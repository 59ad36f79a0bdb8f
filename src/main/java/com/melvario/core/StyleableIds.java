/*
 * Holds the attribute id array for the MyAlertDialog styleable, together with the position of each
 * attribute within that array.
 */
package com.melvario.core;

/** styleable ids for this library */
public final class StyleableIds {
    public static final int MyAlertDialog_MAD_buttonBarStyle = 4;
    public static final int MyAlertDialog_MAD_divider = 6;
    public static final int MyAlertDialog_MAD_edgePadding = 7;
    public static final int MyAlertDialog_MAD_messagePadding = 8;
    public static final int MyAlertDialog_MAD_textAppearanceMedium = 5;
    public static final int MyAlertDialog_MAD_titleStyle = 3;
    public static final int MyAlertDialog_myAlertDialogAccentColor = 1;
    public static final int MyAlertDialog_myAlertDialogButtonDrawable = 2;
    /**
     * BaseAlertDialogFragment reads index 0 from the array returned by obtainStyledAttributes to
     * find the dialog theme.
     */
    public static final int MyAlertDialog_myAlertDialogTheme = 0;
    /**
     * Each index constant above selects an element of this array, so the order of ids here must
     * match those indices.
     */
    public static final int[] MyAlertDialog = new int[]
        { 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997 };

}

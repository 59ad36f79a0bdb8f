/*
 * Holds fourteen int constants, one per named dimension, with values running without a gap from
 * 0x7f0a0000 to 0x7f0a000d. Two of them are blank finals set in the static block, so callers read
 * those at runtime, while the rest are inlined at compile time.
 */
package com.melvario.metronome;

public final class DimenIds {
    public static final int actionbar_compat_button_home_width;
    public static final int actionbar_compat_button_width;
    public static final int actionbar_compat_height = 0x7f0a000b;
    public static final int adcontainer_height = 0x7f0a0008;
    public static final int adcontainer_paddingbottom = 0x7f0a000a;
    public static final int adcontainer_paddingtop = 0x7f0a0009;
    public static final int alert_dialog_button_bar_height = 0x7f0a0005;
    public static final int alert_dialog_title_height = 0x7f0a0004;
    public static final int iconButton = 0x7f0a0006;
    public static final int max_bpm_controls_width = 0x7f0a0007;
    public static final int preference_icon_minWidth = 0x7f0a0002;
    public static final int preference_item_padding_inner = 0x7f0a0001;
    public static final int preference_item_padding_side = 0x7f0a0000;
    public static final int preference_widget_width = 0x7f0a0003;

    static {
        // The two action-bar widths take the top values, 0x7f0a000c and 0x7f0a000d. They come just
        // after actionbar_compat_height at 0x7f0a000b.
        actionbar_compat_button_home_width = 0x7f0a000d;
        actionbar_compat_button_width = 0x7f0a000c;
    }
}

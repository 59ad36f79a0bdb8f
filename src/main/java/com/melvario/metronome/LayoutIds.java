/*
 * Holds 24 int constants, one per named layout, with values running without a gap from 0x7f030000
 * to 0x7f030017. Thirteen of them are blank finals set in the static block and are read at runtime
 * rather than inlined into calling classes. The other eleven are compile-time constants.
 */
package com.melvario.metronome;

public final class LayoutIds {
    /**
     * This field (0x7f030000) is not ViewIds.actionbar_compat (0x7f0c0000); the two share a name
     * but not a value, so the class qualifier decides which one is read.
     */
    public static final int actionbar_compat;
    public static final int adlayout = 0x7f030001;
    public static final int alert_button_panel = 0x7f030002;
    public static final int alert_dialog = 0x7f030003;
    public static final int amznlayout = 0x7f030004;
    public static final int beat_settings_content;
    public static final int bpm_controls;
    public static final int counter_layout = 0x7f030007;
    public static final int go_pro_layout = 0x7f030008;
    public static final int main_activity;
    public static final int practice_screen;
    public static final int preference = 0x7f03000b;
    public static final int preference_widget_switch = 0x7f03000c;
    public static final int preferences_layout;
    public static final int seek_bar_preference;
    public static final int settings_screen;
    public static final int speed_trainer;
    public static final int stop_after_x;
    public static final int tab_layout;
    public static final int tabbed_layout;
    public static final int tablet_free_landscape = 0x7f030014;
    public static final int tablet_free_portrait = 0x7f030015;
    public static final int visual_metronome_content;
    public static final int visual_metronome_fragment = 0x7f030017;

    static {
        // Assigned once on class initialization. Removing a line here without giving that field an
        // inline value stops the class from compiling, because a blank final must be definitely
        // assigned.
        actionbar_compat = 0x7f030000;
        beat_settings_content = 0x7f030005;
        bpm_controls = 0x7f030006;
        main_activity = 0x7f030009;
        practice_screen = 0x7f03000a;
        preferences_layout = 0x7f03000d;
        seek_bar_preference = 0x7f03000e;
        settings_screen = 0x7f03000f;
        speed_trainer = 0x7f030010;
        stop_after_x = 0x7f030011;
        tab_layout = 0x7f030012;
        tabbed_layout = 0x7f030013;
        visual_metronome_content = 0x7f030016;
    }
}

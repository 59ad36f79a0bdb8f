/*
 * Holds 91 int constants, one per name, with values running without a gap from 0x7f0c0000 to
 * 0x7f0c005a, so each name has its own value. Fields are listed by name, not by value. Fifty-six
 * of them are blank finals assigned in the static block and read at runtime. The other 35 are
 * compile-time constants copied into reading classes, and only those can serve as switch case
 * labels.
 */
package com.melvario.metronome;

public final class ViewIds {
    /**
     * Blank final set in the static block, like every field left uninitialized here. It is not a
     * constant variable, so "case ViewIds.ab_up:" would not compile, while a case on an inline
     * field such as adView would.
     */
    public static final int ab_up;
    public static final int actionbar_compat;
    public static final int actionbar_compat_item_refresh = 0x7f0c0003;
    public static final int actionbar_compat_item_refresh_progress = 0x7f0c0002;
    public static final int actionbar_compat_title;
    public static final int adView = 0x7f0c0013;
    public static final int ad_layout = 0x7f0c0009;
    public static final int adcontainer = 0x7f0c004c;
    public static final int adjust_height = 0x7f0c0005;
    public static final int adjust_width = 0x7f0c0006;
    public static final int banner_image = 0x7f0c002e;
    public static final int bar_counter = 0x7f0c0051;
    public static final int beatAnimationView;
    /**
     * This field (0x7f0c0050) differs from AttrIds.beatIndicator (0x7f010021), so code must name
     * the class to get the intended value.
     */
    public static final int beatIndicator;
    public static final int beat_counter = 0x7f0c004f;
    public static final int beat_settings_view;
    public static final int beatsPerBar;
    public static final int beatsPerBarLabel = 0x7f0c0014;
    public static final int bpmWheel;
    public static final int bpm_controls_view;
    public static final int bpm_wheel_layout = 0x7f0c0018;
    public static final int bpmbar;
    public static final int bpmlabel = 0x7f0c0022;
    public static final int bullet3 = 0x7f0c002f;
    public static final int bullet4 = 0x7f0c0030;
    /**
     * The button fields are not numbered in name order: button2 is 0x7f0c000b, button3 is
     * 0x7f0c000c and button1 is 0x7f0c000d. All three follow buttonPanel at 0x7f0c000a.
     */
    public static final int button1;
    public static final int button2;
    public static final int button3 = 0x7f0c000c;
    public static final int buttonPanel = 0x7f0c000a;
    public static final int clicksPerBeat;
    public static final int clicksPerBeatLabel = 0x7f0c0016;
    public static final int counter_label = 0x7f0c002c;
    public static final int counter_value = 0x7f0c002d;
    public static final int customPanel = 0x7f0c0012;
    /**
     * The BPM range fields hold adjacent values. min_BPM_controls is 0x7f0c0042, min_BPM_label
     * 0x...43 and min_BPM_bar 0x...44, followed by max_BPM_controls 0x...45, end_BPM_label 0x...46
     * and end_BPM_bar 0x...47.
     */
    public static final int end_BPM_bar;
    public static final int end_BPM_label;
    public static final int firstBeatEmphasis;
    public static final int increase_decrease;
    public static final int increment_BPM;
    public static final int increment_BPM_label = 0x7f0c003f;
    public static final int left_bpm_buttons;
    public static final int max_BPM_controls;
    /**
     * The menu_ fields other than menu_refresh fill the top of the range, 0x7f0c0053 to
     * 0x7f0c005a. menu_refresh alone sits low at 0x7f0c0004, next to the actionbar_compat entries.
     */
    public static final int menu_about;
    public static final int menu_configure_sound;
    public static final int menu_go_pro = 0x7f0c0056;
    public static final int menu_help;
    public static final int menu_more_apps = 0x7f0c0059;
    public static final int menu_mute;
    public static final int menu_rate_app = 0x7f0c0057;
    public static final int menu_refresh = 0x7f0c0004;
    public static final int menu_tuner = 0x7f0c0054;
    public static final int message = 0x7f0c0011;
    public static final int min_BPM_bar;
    public static final int min_BPM_controls;
    public static final int min_BPM_label;
    public static final int minus1bpm;
    public static final int minus5bpm;
    public static final int minusbpm;
    public static final int no_bars;
    public static final int no_bars_label = 0x7f0c0041;
    public static final int none = 0x7f0c0007;
    public static final int plus1bpm;
    public static final int plus5bpm;
    public static final int plusbpm;
    public static final int realtabcontent;
    public static final int right_bpm_buttons;
    public static final int root_view = 0x7f0c004e;
    public static final int seekBarPrefBarContainer;
    public static final int seekBarPrefUnitsRight;
    /**
     * The five speed fields hold speed50pc 0x7f0c0027, speed75pc 0x...28, speed85pc 0x...29,
     * speed95pc 0x...2a and speed100pc 0x...2b. The declared order still puts speed100pc first.
     */
    public static final int speed100pc;
    public static final int speed50pc;
    public static final int speed75pc;
    public static final int speed85pc;
    public static final int speed95pc;
    public static final int speedTrainer;
    public static final int speed_trainer_enabled;
    public static final int speed_trainer_settings_container;
    public static final int startstop;
    public static final int stopAfterX;
    public static final int stop_after_x_bars;
    public static final int stop_after_x_enabled;
    public static final int switchWidget = 0x7f0c0035;
    public static final int tabhost;
    public static final int tapTempo;
    public static final int temponame;
    public static final int test_sound;
    public static final int title = 0x7f0c000f;
    public static final int titleDivider = 0x7f0c0010;
    public static final int titlePanel = 0x7f0c000e;
    public static final int toggleGroup;
    public static final int visual_metronome_view;

    static {
        // Runs once as the class initializes and gives each of the 56 blank finals its only
        // assignment. Java rejects both a second assignment and a missing one, so adding a blank
        // final above needs exactly one matching line here.
        ab_up = 0x7f0c0008;
        actionbar_compat = 0x7f0c0000;
        actionbar_compat_title = 0x7f0c0001;
        beatAnimationView = 0x7f0c0052;
        beatIndicator = 0x7f0c0050;
        beat_settings_view = 0x7f0c0039;
        beatsPerBar = 0x7f0c0015;
        bpmWheel = 0x7f0c001d;
        bpm_controls_view = 0x7f0c0031;
        bpmbar = 0x7f0c0024;
        button1 = 0x7f0c000d;
        button2 = 0x7f0c000b;
        clicksPerBeat = 0x7f0c0017;
        end_BPM_bar = 0x7f0c0047;
        end_BPM_label = 0x7f0c0046;
        firstBeatEmphasis = 0x7f0c0032;
        increase_decrease = 0x7f0c003d;
        increment_BPM = 0x7f0c003e;
        left_bpm_buttons = 0x7f0c001a;
        max_BPM_controls = 0x7f0c0045;
        menu_about = 0x7f0c0058;
        menu_configure_sound = 0x7f0c0055;
        menu_help = 0x7f0c005a;
        menu_mute = 0x7f0c0053;
        min_BPM_bar = 0x7f0c0044;
        min_BPM_controls = 0x7f0c0042;
        min_BPM_label = 0x7f0c0043;
        minus1bpm = 0x7f0c001b;
        minus5bpm = 0x7f0c001c;
        minusbpm = 0x7f0c0019;
        no_bars = 0x7f0c0040;
        plus1bpm = 0x7f0c001f;
        plus5bpm = 0x7f0c0020;
        plusbpm = 0x7f0c0021;
        realtabcontent = 0x7f0c004b;
        right_bpm_buttons = 0x7f0c001e;
        seekBarPrefBarContainer = 0x7f0c0038;
        seekBarPrefUnitsRight = 0x7f0c0037;
        speed100pc = 0x7f0c002b;
        speed50pc = 0x7f0c0027;
        speed75pc = 0x7f0c0028;
        speed85pc = 0x7f0c0029;
        speed95pc = 0x7f0c002a;
        speedTrainer = 0x7f0c0025;
        speed_trainer_enabled = 0x7f0c003b;
        speed_trainer_settings_container = 0x7f0c003c;
        startstop = 0x7f0c0033;
        stopAfterX = 0x7f0c0034;
        stop_after_x_bars = 0x7f0c0048;
        stop_after_x_enabled = 0x7f0c0049;
        tabhost = 0x7f0c004a;
        tapTempo = 0x7f0c003a;
        temponame = 0x7f0c0023;
        test_sound = 0x7f0c0036;
        toggleGroup = 0x7f0c0026;
        visual_metronome_view = 0x7f0c004d;
    }
}

/*
 * Holds 157 int constants, one per named drawable, for lookup by name; there are no methods and no
 * mutable state. Values run without a gap from 0x7f020000 to 0x7f02009c, so each field has its own
 * value, and all share the upper half 0x7f02, which no other table here uses. Fields are listed by
 * name. Twenty-one of them are blank finals given their values in the static block, while the rest
 * are compile-time constants that the compiler copies into reading classes.
 */
package com.melvario.metronome;

public final class DrawableIds {
    /**
     * Field order follows the name while values follow a separate sequence, so position does not
     * give the value. For example, ab_solid_metronomebeats is 0x7f020000, but the inline field
     * after beat_animation_bg (0x...05) is btn_borderless at 0x...0b. The values 0x...06 to
     * 0x...0a go to the blank finals set in the static block.
     */
    public static final int ab_solid_metronomebeats = 0x7f020000;
    public static final int ab_transparent_metronomebeats = 0x7f020001;
    public static final int abs__ic_ab_back_holo_dark = 0x7f020002;
    public static final int activated_background_holo_dark = 0x7f020003;
    public static final int background_fill = 0x7f020004;
    public static final int beat_animation_bg = 0x7f020005;
    /**
     * Blank final, assigned in the static block. Because it is not a constant variable, any class
     * reading it loads this class and fetches the value at runtime, and it cannot be used as a
     * switch case label.
     */
    public static final int beat_indicator_off;
    public static final int beat_indicator_on;
    public static final int beatposition;
    public static final int beatpositionoff;
    public static final int blink;
    public static final int btn_borderless = 0x7f02000b;
    public static final int btn_bpm_mult_off;
    public static final int btn_bpm_mult_on;
    /**
     * The btn_check group fills one unbroken run from 0x7f02000e to 0x7f020018. The base entry
     * comes first, then the off states, then the on states, each set in name order.
     */
    public static final int btn_check_holo_dark = 0x7f02000e;
    public static final int btn_check_off_disabled_focused_holo_dark = 0x7f02000f;
    public static final int btn_check_off_disabled_holo_dark = 0x7f020010;
    public static final int btn_check_off_focused_holo_dark = 0x7f020011;
    public static final int btn_check_off_holo_dark = 0x7f020012;
    public static final int btn_check_off_pressed_holo_dark = 0x7f020013;
    public static final int btn_check_on_disabled_focused_holo_dark = 0x7f020014;
    public static final int btn_check_on_disabled_holo_dark = 0x7f020015;
    public static final int btn_check_on_focused_holo_dark = 0x7f020016;
    public static final int btn_check_on_holo_dark = 0x7f020017;
    public static final int btn_check_on_pressed_holo_dark = 0x7f020018;
    public static final int btn_emphasised = 0x7f020019;
    public static final int btn_emphasised_normal = 0x7f02001a;
    public static final int btn_pressed = 0x7f02001b;
    public static final int btn_pressed_no_padding = 0x7f02001c;
    public static final int btn_tap_tempo = 0x7f02001d;
    /**
     * The common_ entries take 0x7f02001e to 0x7f020037, twenty-six consecutive values in name
     * order. The icon variants (0x...20 to 0x...2b) come before the text variants (0x...2c to
     * 0x...37), with dark before light where both exist.
     */
    public static final int common_full_open_on_phone = 0x7f02001e;
    public static final int common_ic_googleplayservices = 0x7f02001f;
    public static final int common_signin_btn_icon_dark = 0x7f020020;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f020021;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020022;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020023;
    public static final int common_signin_btn_icon_disabled_light = 0x7f020024;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020025;
    public static final int common_signin_btn_icon_focus_light = 0x7f020026;
    public static final int common_signin_btn_icon_light = 0x7f020027;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020028;
    public static final int common_signin_btn_icon_normal_light = 0x7f020029;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f02002a;
    public static final int common_signin_btn_icon_pressed_light = 0x7f02002b;
    public static final int common_signin_btn_text_dark = 0x7f02002c;
    public static final int common_signin_btn_text_disabled_dark = 0x7f02002d;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02002e;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f02002f;
    public static final int common_signin_btn_text_disabled_light = 0x7f020030;
    public static final int common_signin_btn_text_focus_dark = 0x7f020031;
    public static final int common_signin_btn_text_focus_light = 0x7f020032;
    public static final int common_signin_btn_text_light = 0x7f020033;
    public static final int common_signin_btn_text_normal_dark = 0x7f020034;
    public static final int common_signin_btn_text_normal_light = 0x7f020035;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020036;
    public static final int common_signin_btn_text_pressed_light = 0x7f020037;
    public static final int dialog_full_holo_dark = 0x7f020038;
    public static final int dialog_full_holo_light = 0x7f020039;
    public static final int drum_icon = 0x7f02003a;
    /**
     * These two are declared here but set in the static block to 0x7f02003b (off) and 0x7f02003c
     * (on). In every on/off pair in this table the off entry is one lower, the reverse of the icon
     * attributes in AttrIds.
     */
    public static final int ic_beat_emph_off;
    public static final int ic_beat_emph_on;
    public static final int ic_dialog_alert_holo_dark = 0x7f02003d;
    public static final int ic_home;
    public static final int ic_launcher = 0x7f02003f;
    public static final int ic_load_preset = 0x7f020040;
    /**
     * ic_media_pause and ic_media_play hold 0x7f020041 and 0x7f020042, between ic_load_preset
     * (0x...40) and ic_menu_add (0x...43). The inline and blank-final fields therefore share one
     * numbering with no gaps.
     */
    public static final int ic_media_pause;
    public static final int ic_media_play;
    public static final int ic_menu_add = 0x7f020043;
    public static final int ic_menu_help = 0x7f020044;
    public static final int ic_menu_info_details = 0x7f020045;
    public static final int ic_menu_license = 0x7f020046;
    public static final int ic_menu_notes = 0x7f020047;
    public static final int ic_menu_overflow;
    public static final int ic_menu_play_clip = 0x7f020049;
    public static final int ic_menu_star = 0x7f02004a;
    public static final int ic_play;
    public static final int ic_plusone_medium_off_client = 0x7f02004c;
    public static final int ic_plusone_small_off_client = 0x7f02004d;
    public static final int ic_plusone_standard_off_client = 0x7f02004e;
    public static final int ic_plusone_tall_off_client = 0x7f02004f;
    public static final int ic_save_preset = 0x7f020050;
    public static final int ic_scroll_thumb = 0x7f020051;
    public static final int ic_scroll_thumb_disabled = 0x7f020052;
    public static final int ic_scroll_thumb_pressed = 0x7f020053;
    public static final int ic_sound_off;
    public static final int ic_sound_on;
    public static final int ic_speed_trainer_off;
    public static final int ic_speed_trainer_on;
    public static final int ic_stop;
    public static final int ic_stop_after_x_off;
    public static final int ic_stop_after_x_on;
    /**
     * From item_background_holo_dark at 0x7f02005b to the last field, every entry is an inline
     * constant. The values rise by one per line down to yellow_on at 0x7f02009c, 66 entries in
     * all.
     */
    public static final int item_background_holo_dark = 0x7f02005b;
    public static final int list_activated_holo = 0x7f02005c;
    public static final int list_divider_holo_dark = 0x7f02005d;
    public static final int list_divider_holo_light = 0x7f02005e;
    public static final int list_focused_holo = 0x7f02005f;
    public static final int list_focused_metronomebeats = 0x7f020060;
    public static final int list_longpressed_holo = 0x7f020061;
    public static final int list_pressed_holo_dark = 0x7f020062;
    public static final int list_selector_background_transition_holo_dark = 0x7f020063;
    public static final int list_selector_disabled_holo_dark = 0x7f020064;
    public static final int list_selector_holo_dark = 0x7f020065;
    public static final int main_color_selectable = 0x7f020066;
    public static final int metronome_banner = 0x7f020067;
    public static final int point = 0x7f020068;
    public static final int pressed_background_metronomebeats = 0x7f020069;
    public static final int progress_bg_metronomebeats = 0x7f02006a;
    public static final int progress_fill = 0x7f02006b;
    public static final int progress_horizontal_metronomebeats = 0x7f02006c;
    public static final int progress_primary_metronomebeats = 0x7f02006d;
    public static final int progress_secondary_metronomebeats = 0x7f02006e;
    public static final int seekbar_progress = 0x7f02006f;
    public static final int seekbar_thumb = 0x7f020070;
    public static final int selectable_background_metronomebeats = 0x7f020071;
    public static final int speed_trainer_off_large = 0x7f020072;
    public static final int speed_trainer_on_large = 0x7f020073;
    public static final int spinner_ab_default_metronomebeats = 0x7f020074;
    public static final int spinner_ab_disabled_metronomebeats = 0x7f020075;
    public static final int spinner_ab_focused_metronomebeats = 0x7f020076;
    public static final int spinner_ab_pressed_metronomebeats = 0x7f020077;
    public static final int spinner_background_ab_metronomebeats = 0x7f020078;
    public static final int spinner_background_holo_dark = 0x7f020079;
    public static final int spinner_default_holo_dark = 0x7f02007a;
    public static final int spinner_disabled_holo_dark = 0x7f02007b;
    public static final int spinner_focused_holo_dark = 0x7f02007c;
    public static final int spinner_pressed_holo_dark = 0x7f02007d;
    /**
     * The switch_ entries come in dark and light pairs at adjacent values, dark first. For
     * example, switch_bg_holo_dark is 0x7f020082 and switch_bg_holo_light is 0x7f020083.
     */
    public static final int switch_bg_disabled_holo_dark = 0x7f02007e;
    public static final int switch_bg_disabled_holo_light = 0x7f02007f;
    public static final int switch_bg_focused_holo_dark = 0x7f020080;
    public static final int switch_bg_focused_holo_light = 0x7f020081;
    public static final int switch_bg_holo_dark = 0x7f020082;
    public static final int switch_bg_holo_light = 0x7f020083;
    public static final int switch_inner_holo_dark = 0x7f020084;
    public static final int switch_inner_holo_light = 0x7f020085;
    public static final int switch_thumb_activated_holo_dark = 0x7f020086;
    public static final int switch_thumb_activated_holo_light = 0x7f020087;
    public static final int switch_thumb_disabled_holo_dark = 0x7f020088;
    public static final int switch_thumb_disabled_holo_light = 0x7f020089;
    public static final int switch_thumb_holo_dark = 0x7f02008a;
    public static final int switch_thumb_holo_light = 0x7f02008b;
    public static final int switch_thumb_pressed_holo_dark = 0x7f02008c;
    public static final int switch_thumb_pressed_holo_light = 0x7f02008d;
    public static final int switch_track_holo_dark = 0x7f02008e;
    public static final int switch_track_holo_light = 0x7f02008f;
    /**
     * The seven tab_ entries take 0x7f020090 to 0x7f020096 in name order.
     */
    public static final int tab_indicator_ab_metronomebeats = 0x7f020090;
    public static final int tab_selected_focused_metronomebeats = 0x7f020091;
    public static final int tab_selected_metronomebeats = 0x7f020092;
    public static final int tab_selected_pressed_metronomebeats = 0x7f020093;
    public static final int tab_unselected_focused_metronomebeats = 0x7f020094;
    public static final int tab_unselected_metronomebeats = 0x7f020095;
    public static final int tab_unselected_pressed_metronomebeats = 0x7f020096;
    public static final int tempobutton_normal = 0x7f020097;
    public static final int tempobutton_pressed = 0x7f020098;
    public static final int wheel = 0x7f020099;
    public static final int wheel_gradient = 0x7f02009a;
    public static final int yellow_off = 0x7f02009b;
    public static final int yellow_on = 0x7f02009c;

    static {
        // Runs once when the class is initialized. Each blank final declared above gets exactly
        // one assignment here, as Java requires, so a field switched to an inline initializer must
        // also lose its line in this block.
        beat_indicator_off = 0x7f020006;
        beat_indicator_on = 0x7f020007;
        beatposition = 0x7f020008;
        beatpositionoff = 0x7f020009;
        blink = 0x7f02000a;
        btn_bpm_mult_off = 0x7f02000c;
        btn_bpm_mult_on = 0x7f02000d;
        ic_beat_emph_off = 0x7f02003b;
        ic_beat_emph_on = 0x7f02003c;
        ic_home = 0x7f02003e;
        ic_media_pause = 0x7f020041;
        ic_media_play = 0x7f020042;
        ic_menu_overflow = 0x7f020048;
        ic_play = 0x7f02004b;
        // ic_sound_off through ic_stop_after_x_on fill 0x7f020054 to 0x7f02005a in one run. The
        // inline entry just before them, ic_scroll_thumb_pressed, holds 0x7f020053, and the one
        // after, item_background_holo_dark, holds 0x7f02005b.
        ic_sound_off = 0x7f020054;
        ic_sound_on = 0x7f020055;
        ic_speed_trainer_off = 0x7f020056;
        ic_speed_trainer_on = 0x7f020057;
        ic_stop = 0x7f020058;
        ic_stop_after_x_off = 0x7f020059;
        ic_stop_after_x_on = 0x7f02005a;
    }
}

/*
 * Holds only public static final int constants, one per name, with no methods and in neither
 * alphabetical nor numeric order. Each is a compile-time constant, so every reader gets the number
 * copied into its own class file at compile time. A changed value here reaches a caller only once
 * that caller is recompiled, and the name itself does not exist at run time.
 */
package com.melvario.metronome;

public final class StringResIds {
  /**
   * Values are written as literals and nothing in the class checks them for clashes, so a new
   * entry's number has to be compared by hand against those already listed.
   */
  public static final int tap_tempo_label = 2131165261;
  /**
   * switch_on and switch_off are a pair split across the class, with switch_on here and switch_off
   * much lower, so a rename or removal must find both by name rather than by position.
   */
  public static final int switch_on = 2131165220;
  public static final int unit_bars = 2131165267;
  public static final int settings_tab_label = 2131165264;
  public static final int preference_category_tablet_options = 2131165279;
  /**
   * These three off summaries have on partners further down, named the same but with on in place
   * of off. Each on value sits one below its off value: preference_summary_on_keep_ticking_on_lock
   * is 2131165288 and this one is 2131165289.
   */
  public static final int preference_summary_off_keep_ticking_on_lock = 2131165289;
  public static final int preference_summary_off_keep_unlocked_when_ticking = 2131165291;
  /**
   * From here down to pro_app_package the values rise by exactly one per line, 2131165293 through
   * 2131165330. Outside that run, where a line sits says nothing about its number.
   */
  public static final int preference_summary_off_landscape_tablets = 2131165293;
  public static final int preference_summary_hide_animation_above = 2131165294;
  public static final int sound_rough = 2131165295;
  public static final int sound_smooth = 2131165296;
  public static final int sound_preset_classic_beats = 2131165297;
  public static final int sound_preset_high_beats = 2131165298;
  public static final int sound_preset_medium_smooth = 2131165299;
  public static final int sound_preset_high_smooth = 2131165300;
  public static final int sound_preset_reverse_beats = 2131165301;
  public static final int sound_preset_clicky = 2131165302;
  public static final int sound_preset_custom = 2131165303;
  public static final int sound_wooden = 2131165304;
  public static final int sound_tick = 2131165305;
  public static final int sound_cowbell = 2131165306;
  public static final int sound_hollow = 2131165307;
  public static final int sound_preset_claves = 2131165308;
  public static final int sound_preset_hollow_wood = 2131165309;
  public static final int sound_preset_mechanical = 2131165310;
  public static final int sound_preset_metallic = 2131165311;
  public static final int error_can_t_load_sounds = 2131165312;
  public static final int settings_title = 2131165313;
  public static final int sound_type = 2131165314;
  public static final int first_beat = 2131165315;
  public static final int normal_beat = 2131165316;
  public static final int beat_subdivisions = 2131165317;
  public static final int length_sound = 2131165318;
  public static final int adjust_pitch = 2131165319;
  public static final int adjust_length = 2131165320;
  public static final int pitch = 2131165321;
  public static final int pref_bpm = 2131165322;
  public static final int pref_hertz = 2131165323;
  /**
   * The six speed_trainer_ entries are consecutive, from 2131165324 for the dialog title through
   * 2131165329 for speed_trainer_every, with min and max bpm adjacent at 2131165327 and
   * 2131165328.
   */
  public static final int speed_trainer_dialog_title = 2131165324;
  public static final int speed_trainer_hint = 2131165325;
  public static final int speed_trainer_increase_tempo = 2131165326;
  public static final int speed_trainer_min_bpm = 2131165327;
  public static final int speed_trainer_max_bpm = 2131165328;
  public static final int speed_trainer_every = 2131165329;
  public static final int pro_app_package = 2131165330;
  public static final int preference_category_sound = 2131165277;
  public static final int bpm = 2131165263;
  /**
   * beatsPerBarPrompt, like clicksPerBeatPrompt and testSoundLabel, is spelled in camelCase among
   * snake_case names. Callers must use that exact spelling, because a field access such as
   * StringResIds.beats_per_bar_prompt does not compile.
   */
  public static final int beatsPerBarPrompt = 2131165259;
  public static final int preference_summary_custom_sounds = 2131165287;
  public static final int preference_title_custom_sounds = 2131165281;
  public static final int flurry_key = 2131165331;
  public static final int sound_config_stop_sound = 2131165256;
  public static final int preference_summary_sound_presets = 2131165286;
  public static final int preference_title_preset_sounds = 2131165280;
  public static final int instructions_message = 2131165239;
  /**
   * The four upgrade_message_bullet entries are scattered, with bullet4 here and bullet3, bullet1
   * and bullet2 lower down, yet their numbers follow bullet order: 2131165232 for bullet1 up to
   * 2131165235 for bullet4.
   */
  public static final int upgrade_message_bullet4 = 2131165235;
  public static final int contact_email = 2131165223;
  public static final int preference_title_hide_beat_animation = 2131165285;
  /**
   * Names with the common_ prefix are interleaved with the other entries. Together, these 28
   * entries fill 2131165190 through 2131165217, with each number used once.
   */
  public static final int common_google_play_services_install_text_tablet = 2131165198;
  public static final int common_google_play_services_invalid_account_text = 2131165210;
  public static final int cancel_btn = 2131165244;
  public static final int error_audio_init_failed = 2131165268;
  public static final int common_android_wear_update_text = 2131165206;
  public static final int custom_sound_title = 2131165258;
  public static final int testSoundLabel = 2131165255;
  public static final int sound_config_play_sound = 2131165257;
  public static final int preference_title_landscape_mode_tablets = 2131165284;
  public static final int common_google_play_services_update_title = 2131165203;
  public static final int common_google_play_services_unknown_issue = 2131165211;
  public static final int preference_title_keep_screen_unlocked = 2131165283;
  public static final int common_android_wear_update_title = 2131165204;
  public static final int common_google_play_services_install_button = 2131165199;
  public static final int common_android_wear_notification_needs_update_text = 2131165193;
  public static final int common_google_play_services_network_error_text = 2131165208;
  public static final int email_stonekick = 2131165230;
  /**
   * The five rate_me_dialog_ entries run from rate_me_dialog_never at 2131165225, through later,
   * rate_now and the title, to rate_me_dialog_dialog_message at 2131165229.
   */
  public static final int rate_me_dialog_rate_now = 2131165227;
  public static final int common_google_play_services_notification_ticker = 2131165190;
  public static final int start_stop_hint = 2131165273;
  /**
   * instructions_message_tablet is a separate constant from instructions_message and is one number
   * above it. The install_text_phone and install_text_tablet pair is split the same way, so each
   * variant is referenced by its own name.
   */
  public static final int instructions_message_tablet = 2131165240;
  /**
   * store_picture_title holds the smallest value in the class. It, store_picture_message, accept,
   * decline, create_calendar_title and create_calendar_message fill 2131165184 through 2131165189
   * in that order.
   */
  public static final int store_picture_title = 2131165184;
  public static final int rate_me_dialog_dialog_title = 2131165228;
  public static final int accept = 2131165186;
  public static final int menu_item_rate_this_app = 2131165247;
  public static final int upgrade_message_bullet3 = 2131165234;
  public static final int menu_item_about = 2131165248;
  public static final int common_google_play_services_update_text = 2131165205;
  public static final int tap_tempo_first_word_hyphenated = 2131165262;
  public static final int common_google_play_services_notification_needs_update_title = 2131165192;
  public static final int whats_new_minor_message = 2131165243;
  public static final int whats_new_title = 2131165241;
  public static final int stop_after_x_dialog_title = 2131165266;
  public static final int common_google_play_services_enable_button = 2131165202;
  public static final int emph_first_beat_hint = 2131165272;
  public static final int rate_me_dialog_later = 2131165226;
  public static final int instructions_title = 2131165238;
  public static final int rate_me_dialog_dialog_message = 2131165229;
  public static final int common_google_play_services_install_title = 2131165196;
  public static final int stop_after_x_hint = 2131165271;
  public static final int common_google_play_services_unsupported_text = 2131165213;
  public static final int common_open_on_phone = 2131165217;
  public static final int common_google_play_services_invalid_account_title = 2131165209;
  public static final int whats_new_message = 2131165242;
  public static final int first_start_message = 2131165237;
  public static final int menu_item_mute = 2131165250;
  public static final int load_settings_hint = 2131165270;
  public static final int test_devices = 2131165218;
  public static final int common_google_play_services_enable_title = 2131165200;
  public static final int upgrade_message_bullet1 = 2131165232;
  public static final int beats_per_minute_hint = 2131165275;
  public static final int common_google_play_services_error_notification_requested_by_msg = 2131165195;
  public static final int preference_title_stop_on_screen_lock = 2131165282;
  public static final int upgrade_message = 2131165231;
  public static final int tablet_layouts_not_available = 2131165254;
  public static final int rate_me_dialog_never = 2131165225;
  public static final int common_google_play_services_enable_text = 2131165201;
  /**
   * upgrade_now and get_the_tuner hold values above pro_app_package, 2131165333 and 2131165336, as
   * do upgrade_to_pro_title, menu_item_more_features and menu_item_tuner further down. 2131165336
   * is the largest value in the class.
   */
  public static final int upgrade_now = 2131165333;
  public static final int get_the_tuner = 2131165336;
  public static final int menu_item_preferences = 2131165245;
  public static final int create_calendar_message = 2131165189;
  public static final int common_google_play_services_needs_enabling_title = 2131165194;
  public static final int bpm_multiplier_hint = 2131165276;
  public static final int switch_off = 2131165221;
  public static final int store_picture_message = 2131165185;
  public static final int menu_item_help = 2131165246;
  public static final int about_dialog_title = 2131165251;
  public static final int upgrade_message_bullet2 = 2131165233;
  public static final int about_message = 2131165252;
  public static final int no_email_app = 2131165224;
  public static final int app_name = 2131165219;
  /**
   * practice_tab_label sits one above settings_tab_label, 2131165265 against 2131165264, so the
   * two tab labels are adjacent by number though far apart here.
   */
  public static final int practice_tab_label = 2131165265;
  public static final int common_google_play_services_notification_needs_installation_title = 2131165191;
  public static final int custom_sound_instructions = 2131165253;
  public static final int preference_category_general = 2131165278;
  public static final int first_start_title = 2131165236;
  public static final int common_google_play_services_network_error_title = 2131165207;
  public static final int common_google_play_services_install_text_phone = 2131165197;
  public static final int clicksPerBeatPrompt = 2131165260;
  public static final int preference_summary_on_landscape_tablets = 2131165292;
  public static final int tap_tempo_hint = 2131165274;
  public static final int upgrade_to_pro_title = 2131165332;
  public static final int common_signin_button_text_long = 2131165216;
  public static final int common_signin_button_text = 2131165215;
  public static final int publisher_id = 2131165222;
  public static final int menu_item_more_features = 2131165334;
  public static final int common_google_play_services_update_button = 2131165214;
  public static final int preference_summary_on_keep_ticking_on_lock = 2131165288;
  public static final int create_calendar_title = 2131165188;
  public static final int decline = 2131165187;
  public static final int menu_item_tuner = 2131165335;
  public static final int common_google_play_services_unsupported_title = 2131165212;
  public static final int menu_item_more_apps = 2131165249;
  public static final int preference_summary_on_keep_unlocked_when_ticking = 2131165290;
  /**
   * save_settings_hint opens a run of eight _hint entries numbered 2131165269 to 2131165276. In
   * order they are save, load, stop_after_x, emph_first_beat, start_stop, tap_tempo,
   * beats_per_minute and bpm_multiplier, each one above the last.
   */
  public static final int save_settings_hint = 2131165269;

}

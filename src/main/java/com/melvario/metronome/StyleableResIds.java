/*
 * Pairs int arrays with index constants. Each array holds attribute identifiers, and each constant
 * named Array_attr gives the position of that attribute in the array named Array. Checked entry by
 * entry, every index constant matches the slot labelled with the same attribute in its array,
 * though the constants are scattered and some come before their array. Reordering an array
 * therefore means renumbering every matching index constant, or a read by index lands on the wrong
 * attribute.
 */
package com.melvario.metronome;

public final class StyleableResIds {
  /**
   * Two entries, so the valid indices are 0 and 1: BPMControlsView_showTempoMultipliers is 0 and
   * BPMControlsView_showSimplePlusMinus is 1, matching these slots.
   */
  public static final int[] BPMControlsView = {
    2130771999, /* showTempoMultipliers */
    2130772000 /* showSimplePlusMinus */
  };
  public static final int BPMControlsView_showSimplePlusMinus = 1;
  public static final int BPMControlsView_showTempoMultipliers = 0;
  public static final int[] AdsAttrs = {
    2130771968, /* ads:adSize */
    2130771969, /* ads:adSizes */
    2130771970 /* ads:adUnitId */
  };
  public static final int AdsAttrs_adSize = 0;
  public static final int AdsAttrs_adSizes = 1;
  public static final int AdsAttrs_adUnitId = 2;
  /**
   * Index constants such as this one may come before the array they index, here SwitchPreference
   * further down. Being compile-time constants, they are fixed when compiled, so declaration order
   * has no effect on their values.
   */
  public static final int SwitchPreference_switchTextOn = 2;
  public static final int[] Theme = {
    2130771987, /* switchStyle */
    2130771988 /* switchPreferenceStyle */
  };
  public static final int Theme_switchStyle = 0;
  public static final int Theme_switchPreferenceStyle = 1;
  public static final int MetronomeBeatsTheme_beatEmphOffIcon = 20;
  public static final int MetronomeBeatsTheme_beatEmphOnIcon = 19;
  public static final int SwitchPreference_disableDependentsState = 4;
  public static final int Switch_switchPadding = 7;
  public static final int MetronomeBeatsTheme_stopAfterXOffIcon = 16;
  public static final int Switch_textOn = 2;
  public static final int MetronomeBeatsTheme_stopAfterXButton = 1;
  public static final int SwitchPreference_switchTextOff = 3;
  public static final int MyAlertDialog_MAD_buttonBarStyle = 4;
  public static final int MetronomeBeatsTheme_saveButtonIcon = 11;
  /**
   * Nine entries with indices 0 to 8: MyAlertDialog_MAD_messagePadding is 8, the last slot, and
   * MyAlertDialog_MAD_buttonBarStyle is 4.
   */
  public static final int[] MyAlertDialog = {
    2130771989, /* myAlertDialogTheme */
    2130771990, /* myAlertDialogAccentColor */
    2130771991, /* myAlertDialogButtonDrawable */
    2130771992, /* MAD_titleStyle */
    2130771993, /* MAD_buttonBarStyle */
    2130771994, /* MAD_textAppearanceMedium */
    2130771995, /* MAD_divider */
    2130771996, /* MAD_edgePadding */
    2130771997 /* MAD_messagePadding */
  };
  public static final int MyAlertDialog_myAlertDialogTheme = 0;
  public static final int MyAlertDialog_myAlertDialogAccentColor = 1;
  public static final int MyAlertDialog_myAlertDialogButtonDrawable = 2;
  public static final int MyAlertDialog_MAD_titleStyle = 3;
  public static final int MetronomeBeatsTheme_bpmMultiplierButton = 6;
  /**
   * The largest array, 22 entries indexed 0 to 21, from beatIndicator at 0 to underlinedTitle at
   * 21. Its index constants are spread throughout the class, for example
   * MetronomeBeatsTheme_beatEmphOffIcon = 20 near the top.
   */
  public static final int[] MetronomeBeatsTheme = {
    2130772001, /* beatIndicator */
    2130772002, /* stopAfterXButton */
    2130772003, /* firstBeatEmphasisButton */
    2130772004, /* speedTrainerButton */
    2130772005, /* bpmButtonMono */
    2130772006, /* bpmButton */
    2130772007, /* bpmMultiplierButton */
    2130772008, /* bottomBarButton */
    2130772009, /* tapTempoButton */
    2130772010, /* wheel */
    2130772011, /* iconButtonSize */
    2130772012, /* saveButtonIcon */
    2130772013, /* loadButtonIcon */
    2130772014, /* playButtonIcon */
    2130772015, /* stopButtonIcon */
    2130772016, /* stopAfterXOnIcon */
    2130772017, /* stopAfterXOffIcon */
    2130772018, /* speedTrainerOnIcon */
    2130772019, /* speedTrainerOffIcon */
    2130772020, /* beatEmphOnIcon */
    2130772021, /* beatEmphOffIcon */
    2130772022 /* underlinedTitle */
  };
  public static final int MetronomeBeatsTheme_beatIndicator = 0;
  public static final int SwitchPreference_summaryOn = 0;
  public static final int MetronomeBeatsTheme_speedTrainerOffIcon = 18;
  public static final int MetronomeBeatsTheme_wheel = 9;
  /**
   * Wheel holds a single entry, so Wheel_wheelTextStyle = 0 is its only valid index.
   */
  public static final int[] Wheel = {
    2130771998 /* wheelTextStyle */
  };
  public static final int Wheel_wheelTextStyle = 0;
  public static final int MyAlertDialog_MAD_messagePadding = 8;
  public static final int Switch_textOff = 3;
  public static final int MetronomeBeatsTheme_bpmButtonMono = 4;
  public static final int[] LoadingImageView = {
    2130771971, /* imageAspectRatioAdjust */
    2130771972, /* imageAspectRatio */
    2130771973 /* circleCrop */
  };
  public static final int LoadingImageView_circleCrop = 2;
  public static final int LoadingImageView_imageAspectRatio = 1;
  public static final int LoadingImageView_imageAspectRatioAdjust = 0;
  public static final int MetronomeBeatsTheme_iconButtonSize = 10;
  public static final int SwitchPreference_summaryOff = 1;
  /**
   * Within each array the identifiers rise in value, here 2130771974 to 2130771978 for summaryOn
   * through disableDependentsState, so slot order matches numeric order.
   */
  public static final int[] SwitchPreference = {
    2130771974, /* summaryOn */
    2130771975, /* summaryOff */
    2130771976, /* switchTextOn */
    2130771977, /* switchTextOff */
    2130771978 /* disableDependentsState */
  };
  public static final int[] AppTheme = {
    2130772023, /* actionbarCompatTitleStyle */
    2130772024, /* actionbarCompatItemStyle */
    2130772025, /* actionbarCompatItemHomeStyle */
    2130772026 /* actionbarCompatProgressIndicatorStyle */
  };
  public static final int AppTheme_actionbarCompatTitleStyle = 0;
  public static final int AppTheme_actionbarCompatItemStyle = 1;
  public static final int AppTheme_actionbarCompatItemHomeStyle = 2;
  public static final int AppTheme_actionbarCompatProgressIndicatorStyle = 3;
  public static final int MetronomeBeatsTheme_loadButtonIcon = 12;
  /**
   * Switch has eight slots, and Switch_switchPadding = 7 is the last. Switch_textOn = 2 and
   * Switch_textOff = 3 index this array, whereas SwitchPreference_switchTextOn and
   * SwitchPreference_switchTextOff index the SwitchPreference array, though they also equal 2 and
   * 3.
   */
  public static final int[] Switch = {
    2130771979, /* thumb */
    2130771980, /* track */
    2130771981, /* textOn */
    2130771982, /* textOff */
    2130771983, /* thumbTextPadding */
    2130771984, /* switchTextAppearance */
    2130771985, /* switchMinWidth */
    2130771986 /* switchPadding */
  };
  public static final int Switch_thumb = 0;
  public static final int Switch_track = 1;
  /**
   * Android_android_textSize indexes the Android array declared below, whose slots hold platform
   * attribute identifiers rather than literals; textSize is slot 0.
   */
  public static final int Android_android_textSize = 0;
  public static final int MetronomeBeatsTheme_bpmButton = 5;
  public static final int MyAlertDialog_MAD_divider = 6;
  public static final int Switch_switchTextAppearance = 5;
  public static final int MetronomeBeatsTheme_speedTrainerOnIcon = 17;
  public static final int Switch_switchMinWidth = 6;
  public static final int MetronomeBeatsTheme_tapTempoButton = 8;
  public static final int Android_android_textStyle = 2;
  public static final int MetronomeBeatsTheme_playButtonIcon = 13;
  public static final int MetronomeBeatsTheme_underlinedTitle = 21;
  public static final int Switch_thumbTextPadding = 4;
  public static final int MyAlertDialog_MAD_edgePadding = 7;
  public static final int MyAlertDialog_MAD_textAppearanceMedium = 5;
  public static final int MetronomeBeatsTheme_speedTrainerButton = 3;
  /**
   * final fixes only the array reference: elements of this and every other array here can still be
   * assigned, and all readers share the one array object, so writing an element changes it for all
   * of them.
   */
  public static final int[] Android = {
    android.R.attr.textSize,
    android.R.attr.typeface,
    android.R.attr.textStyle,
    android.R.attr.textColor,
    android.R.attr.textColorHighlight,
    android.R.attr.textColorHint,
    android.R.attr.textColorLink
  };
  public static final int Android_android_textColorHighlight = 4;
  public static final int MetronomeBeatsTheme_bottomBarButton = 7;
  public static final int Android_android_typeface = 1;
  public static final int MetronomeBeatsTheme_firstBeatEmphasisButton = 2;
  public static final int Android_android_textColor = 3;
  public static final int MetronomeBeatsTheme_stopButtonIcon = 14;
  public static final int Android_android_textColorHint = 5;
  public static final int MetronomeBeatsTheme_stopAfterXOnIcon = 15;
  /**
   * textColorLink is the last Android slot, index 6, so the array has seven entries.
   */
  public static final int Android_android_textColorLink = 6;
}

/*
 * Lists style identifiers as public static final int constants in no fixed order. Each is a
 * compile-time constant copied into its readers, so a changed number takes effect only where
 * callers are recompiled.
 */
package com.melvario.metronome;

public final class StyleResIds {
  /**
   * Together the 57 constants fill 2131099648 through 2131099704 with each number used once, so
   * every number inside that span is already taken.
   */
  public static final int MAD_DialogWindowTitle_Dark = 2131099658;
  public static final int Preference_SwitchPreference = 2131099651;
  public static final int TextAppearanceMetronomeDialogWindowTitle = 2131099668;
  public static final int MAD_TextAppearanceMedium_Light = 2131099663;
  public static final int ActionBarTabStyle_Metronomebeats = 2131099703;
  public static final int DialogWindowTitle_Metronome = 2131099669;
  public static final int MAD_TextAppearanceDialogWindowTitle_Light = 2131099661;
  public static final int DropDownListView_Metronomebeats = 2131099702;
  public static final int Theme_metronome_Dialog = 2131099667;
  /**
   * MAD_DialogWindowTitle and its _Dark and _Light variants are consecutive at 2131099657,
   * 2131099658 and 2131099659. The MAD_TextAppearance pairs follow the same base-then-_Light
   * numbering.
   */
  public static final int MAD_DialogWindowTitle = 2131099657;
  public static final int Theme_PreferenceActivity = 2131099666;
  public static final int MainTheme = 2131099665;
  public static final int ListViewmetronomebeats_White = 2131099682;
  public static final int SpinnerItemmetronomebeats = 2131099683;
  public static final int ActionBarCompat = 2131099670;
  public static final int ActionBarCompatTitle = 2131099674;
  public static final int ActionBarCompatTitleBase = 2131099673;
  public static final int ActionBarCompatHomeItem = 2131099676;
  public static final int Widget_Holo_CompoundButton_Switch = 2131099649;
  /**
   * stopAfterXButton here is an identifier, while
   * StyleableResIds.MetronomeBeatsTheme_stopAfterXButton, which shares the stem, is an array index
   * equal to 1, so the two must not be swapped. The same holds for beatIndicator, bpmButton, wheel
   * and the other shared stems.
   */
  public static final int stopAfterXButton = 2131099689;
  public static final int BulletTextView = 2131099698;
  public static final int Widget_Holo_Light_CompoundButton_Switch = 2131099650;
  public static final int Theme_IAPTheme = 2131099648;
  public static final int ActionBarCompatItemBase = 2131099671;
  public static final int Theme_MyAlertDialog = 2131099652;
  public static final int ActionBarCompatItem = 2131099675;
  public static final int Theme_MainThemeBase = 2131099664;
  public static final int wheel_text = 2131099696;
  public static final int SeekBarMBeats = 2131099677;
  public static final int MAD_DialogWindowTitle_Light = 2131099659;
  public static final int Theme_MyAlertDialog_Light = 2131099654;
  public static final int CheckBoxmetronomebeats = 2131099678;
  public static final int ActionBarCompatProgressIndicator = 2131099672;
  public static final int Theme_MetronomebeatsActionBar = 2131099700;
  public static final int Spinnermetronomebeats_DropDown = 2131099680;
  public static final int buttonBarButton = 2131099697;
  public static final int bpmMultiplierButton = 2131099687;
  public static final int bottomBarButton = 2131099692;
  public static final int ActionBar_Solid_Metronomebeats = 2131099701;
  public static final int Theme_MyAlertDialog_Dark = 2131099653;
  public static final int MAD_TextAppearanceDialogWindowTitle = 2131099660;
  public static final int beatIndicator = 2131099690;
  public static final int Spinnermetronomebeats = 2131099679;
  public static final int ListViewmetronomebeats = 2131099681;
  public static final int bpmButtonMono = 2131099686;
  public static final int speedTrainerButton = 2131099699;
  public static final int MAD_TextAppearanceMedium = 2131099662;
  public static final int bpmButton = 2131099685;
  public static final int MADbuttonBarButton = 2131099655;
  public static final int UnderlinedTitle = 2131099684;
  public static final int iconButton = 2131099688;
  /**
   * firstBeatEmphButton is spelled differently from the firstBeatEmphasisButton entry in
   * StyleableResIds, so a search on one name does not find the other.
   */
  public static final int firstBeatEmphButton = 2131099691;
  public static final int tapTempoButton = 2131099693;
  public static final int tabStyle = 2131099694;
  public static final int wheel = 2131099695;
  public static final int MADbuttonBarButton_Light = 2131099656;
  public static final int ProgressBar_Metronomebeats = 2131099704;
}

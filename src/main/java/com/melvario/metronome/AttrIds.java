/*
 * Holds one int constant per named attribute, for other code to read by name; the class has no
 * methods and no state beyond these final fields. The 59 values run without a gap from 0x7f010000
 * to 0x7f01003a, one per field, so no two names share a value. Every value has the upper half
 * 0x7f01, which no other table here uses. Most fields are set inline as compile-time constants,
 * while twelve are blank finals filled in by the static block, and the two forms behave
 * differently for the code that reads them.
 */
package com.melvario.metronome;

public final class AttrIds {
    /**
     * Fields are sorted by name, not by value. For example, MAD_titleStyle holds 0x7f010018 but is
     * listed after MAD_textAppearanceMedium at 0x7f01001a, so a value cannot be found from a
     * field's position.
     */
    public static final int MAD_buttonBarStyle = 0x7f010019;
    public static final int MAD_divider = 0x7f01001b;
    public static final int MAD_edgePadding = 0x7f01001c;
    public static final int MAD_messagePadding = 0x7f01001d;
    public static final int MAD_textAppearanceMedium = 0x7f01001a;
    public static final int MAD_titleStyle = 0x7f010018;
    /**
     * Declared blank here and assigned in the static block below. A blank final is not a constant
     * variable, so readers fetch it at runtime after this class initializes rather than having the
     * number copied into their own class files. It also cannot be a switch case label or an
     * annotation element value.
     */
    public static final int actionbarCompatItemHomeStyle;
    public static final int actionbarCompatItemStyle;
    public static final int actionbarCompatProgressIndicatorStyle = 0x7f01003a;
    public static final int actionbarCompatTitleStyle;
    /**
     * This field is set with a constant expression, so the compiler copies 0x7f010000 into every
     * class that reads adSize. A change to the number takes effect only in callers that are
     * compiled again afterwards.
     */
    public static final int adSize = 0x7f010000;
    public static final int adSizes = 0x7f010001;
    public static final int adUnitId = 0x7f010002;
    /**
     * In the static block, the icon pairs get adjacent values with the on form one lower:
     * beatEmphOnIcon 0x7f010034, beatEmphOffIcon 0x7f010035. The stopAfterX pair (0x...30,
     * 0x...31) and the speedTrainer pair (0x...32, 0x...33) follow the same pattern.
     */
    public static final int beatEmphOffIcon;
    public static final int beatEmphOnIcon;
    public static final int beatIndicator;
    public static final int bottomBarButton = 0x7f010028;
    public static final int bpmButton = 0x7f010026;
    public static final int bpmButtonMono = 0x7f010025;
    public static final int bpmMultiplierButton = 0x7f010027;
    public static final int circleCrop = 0x7f010005;
    public static final int disableDependentsState = 0x7f01000a;
    public static final int firstBeatEmphasisButton = 0x7f010023;
    public static final int iconButtonSize = 0x7f01002b;
    public static final int imageAspectRatio = 0x7f010004;
    public static final int imageAspectRatioAdjust = 0x7f010003;
    public static final int loadButtonIcon = 0x7f01002d;
    public static final int myAlertDialogAccentColor = 0x7f010016;
    public static final int myAlertDialogButtonDrawable = 0x7f010017;
    public static final int myAlertDialogTheme = 0x7f010015;
    public static final int playButtonIcon;
    public static final int saveButtonIcon = 0x7f01002c;
    public static final int showSimplePlusMinus = 0x7f010020;
    public static final int showTempoMultipliers = 0x7f01001f;
    public static final int speedTrainerButton = 0x7f010024;
    public static final int speedTrainerOffIcon;
    public static final int speedTrainerOnIcon;
    public static final int stopAfterXButton = 0x7f010022;
    public static final int stopAfterXOffIcon;
    public static final int stopAfterXOnIcon;
    public static final int stopButtonIcon;
    public static final int summaryOff = 0x7f010007;
    public static final int summaryOn = 0x7f010006;
    public static final int switchMinWidth = 0x7f010011;
    public static final int switchPadding = 0x7f010012;
    public static final int switchPreferenceStyle = 0x7f010014;
    public static final int switchStyle = 0x7f010013;
    public static final int switchTextAppearance = 0x7f010010;
    public static final int switchTextOff = 0x7f010009;
    public static final int switchTextOn = 0x7f010008;
    public static final int tapTempoButton = 0x7f010029;
    public static final int textOff = 0x7f01000e;
    public static final int textOn = 0x7f01000d;
    public static final int thumb = 0x7f01000b;
    public static final int thumbTextPadding = 0x7f01000f;
    public static final int track = 0x7f01000c;
    public static final int underlinedTitle = 0x7f010036;
    /**
     * This is a different field from DrawableIds.wheel (0x7f020099). A name shared across these
     * tables holds a different value in each, so a reader must keep the class qualifier.
     */
    public static final int wheel = 0x7f01002a;
    public static final int wheelTextStyle = 0x7f01001e;

    static {
        // Runs once when the class is initialized. Each blank final above must get exactly one
        // assignment here or the class does not compile. A field moved to an inline initializer
        // must therefore also lose its line in this block.
        actionbarCompatItemHomeStyle = 0x7f010039;
        actionbarCompatItemStyle = 0x7f010038;
        actionbarCompatTitleStyle = 0x7f010037;
        beatEmphOffIcon = 0x7f010035;
        beatEmphOnIcon = 0x7f010034;
        beatIndicator = 0x7f010021;
        playButtonIcon = 0x7f01002e;
        speedTrainerOffIcon = 0x7f010033;
        speedTrainerOnIcon = 0x7f010032;
        stopAfterXOffIcon = 0x7f010031;
        stopAfterXOnIcon = 0x7f010030;
        stopButtonIcon = 0x7f01002f;
    }
}

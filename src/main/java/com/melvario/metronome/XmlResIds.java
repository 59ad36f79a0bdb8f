/*
 * Two int identifiers, preferences_custom_sound one below preferences_main.
 */
package com.melvario.metronome;

public final class XmlResIds {
  public static final int preferences_custom_sound = 2130968576;
  public static final int preferences_main = 2130968577;
}

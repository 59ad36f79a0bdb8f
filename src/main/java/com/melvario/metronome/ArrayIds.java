/*
 * Constant resource identifiers for the two string arrays behind the beats-per-bar and
 * clicks-per-beat spinners.
 */
package com.melvario.metronome;

/**
 * Identifiers in the 0x7f0e range, the string arrays of the beat settings spinners.
 */
public final class ArrayIds {
    public static final int beatsPerBarArray = 0x7f0e0000;
    public static final int clicksPerBeatArray = 0x7f0e0001;
}

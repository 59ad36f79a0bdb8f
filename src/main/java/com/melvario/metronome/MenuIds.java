/*
 * Holds a single constant, options, which is set to 0x7f0f0000 in the static block, so readers
 * fetch it at runtime.
 */
package com.melvario.metronome;

public final class MenuIds {
    public static final int options;

    static {
        options = 0x7f0f0000;
    }
}

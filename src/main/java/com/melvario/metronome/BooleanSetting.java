/*
 * One-method interface for an on/off setting, read through isEnabled; MetronomeApplication keeps
 * one for the stop-on-pause decision.
 */
package com.melvario.metronome;

/**
 * A setting that is either on or off.
 */
interface BooleanSetting {
    boolean isEnabled();
}

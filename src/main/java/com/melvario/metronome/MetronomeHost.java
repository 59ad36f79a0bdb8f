/*
 * Interface for an activity that owns a Metronome; views inside it reach that instance through
 * this method.
 */
package com.melvario.metronome;

/**
 * An activity that owns a metronome, which its views ask for.
 */
public interface MetronomeHost {
    Metronome getMetronome();
}

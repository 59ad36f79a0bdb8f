package com.melvario.metronome;

/**
 * Interface for a factory to create metronome-related objects
 * @see {@link Metronome#setFactory(MetronomeFactory)}
 */
public interface MetronomeFactory {

    /**
     * Creates an AudioEngine instance
     * @return the engine
     */
    public AudioEngine createEngine();
}

package com.melvario.metronome;

/**
 * Default MetronomeFactory, which creates a SynthSoundSource engine.
 * 
 */
class DefaultMetronomeFactory implements MetronomeFactory {

	/**
	 * Each call returns a new engine. Nothing is cached.
	 */
	@Override
	public AudioEngine createEngine() {
		return new SynthSoundSource();
	}
}

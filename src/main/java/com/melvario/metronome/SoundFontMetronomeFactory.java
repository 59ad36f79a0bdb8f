/*
 * Factory that MetronomeApplication installs on Metronome. It makes each audio engine a
 * SoundFontSource over a fresh stream of the metronome.sf2 asset, and it keeps the context only to
 * reach the assets.
 */
package com.melvario.metronome;

import android.content.Context;

import java.io.IOException;

/**
 * MetronomeFactory whose engines play the sound-font presets from the font in the app's assets.
 */
class SoundFontMetronomeFactory implements MetronomeFactory {

	private final Context context;

	SoundFontMetronomeFactory(Context context) {
		this.context = context;
	}

	/**
	 * Each call opens the asset again and returns a new engine that reads it on its own thread. A
	 * failure to open it is thrown as a RuntimeException.
	 */
	@Override
	public AudioEngine createEngine() {
		try {
			return new SoundFontSource(context.getAssets().open("metronome.sf2"));
		} catch (IOException e) {
			// The checked IOException is wrapped because this override declares no checked
			// exceptions.
			throw new RuntimeException(e);
		}
	}
}

/*
 * Runs the owner's loadPreset on its own thread so that building a preset's beat samples does not
 * block the caller.
 */
package com.melvario.metronome;

class PresetLoaderThread extends Thread {
    final SoundFontSource owner;
    private final SoundPreset preset;

    PresetLoaderThread(SoundFontSource owner, SoundPreset preset) {
        super();
        this.owner = owner;
        this.preset = preset;
    }

    @Override
    public void run(){
        owner.loadPreset(preset);
    }
}

package com.melvario.metronome.ui;

import com.melvario.metronome.Metronome;

class BPMWheelScrollListener implements a.a.a.b {
    final BPMWheelController controller;
    private final Metronome metronome;

    BPMWheelScrollListener(BPMWheelController controller, Metronome metronome) {
        this.controller = controller;
        this.metronome = metronome;
    }

    @Override
    public void a(a.a.a.h wheel) {
        controller.scrolling = true;
    }

    @Override
    public void b(a.a.a.h wheel) {
        if (controller.scrolling) {
            // Item index plus minBpm gives the bpm.
            metronome.setBpm(Metronome.minBpm + wheel.getCurrentItem());
        }
        controller.scrolling = false;
    }

    @Override
    public void a(a.a.a.h wheel, int oldValue, int newValue) {
        // Changes arriving outside a scroll leave the metronome untouched.
        if (controller.scrolling) {
            metronome.setBpm(Metronome.minBpm + wheel.getCurrentItem());
        }

    }
}

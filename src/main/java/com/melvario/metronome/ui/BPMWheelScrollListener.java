/*
 * Turns user scrolls of the BPM wheel into metronome tempo changes. The controller's scrolling
 * flag is the gate, so only scrolls started on the wheel write back, and item n sets minBpm + n.
 */
package com.melvario.metronome.ui;

import com.melvario.metronome.Metronome;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class BPMWheelScrollListener implements OnWheelScrollListener {
    final BPMWheelController controller;
    private final Metronome metronome;

    BPMWheelScrollListener(BPMWheelController controller, Metronome metronome) {
        this.controller = controller;
        this.metronome = metronome;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        controller.scrolling = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (controller.scrolling) {
            // Writes the item the wheel settled on once more before the flag is cleared.
            metronome.setBpm(Metronome.minBpm + wheel.getCurrentItem());
        }
        controller.scrolling = false;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Every item change during a scroll sets the tempo at once, not only when the scroll ends.
        if (controller.scrolling) {
            metronome.setBpm(Metronome.minBpm + wheel.getCurrentItem());
        }

    }
}

/*
 * Sets up a three-item number wheel from minBpm to maxBpm, where item index equals bpm minus
 * minBpm, and keeps it in step with a metronome. setMetronome attaches the scroll listener that
 * writes user scrolls back. setBpm moves the wheel for changes made elsewhere.
 */
package com.melvario.metronome.ui;

import com.melvario.metronome.Metronome;

import kankan.wheel.widget.OnWheelScrollListener;

class BPMWheelController {


    /**
     * Set by BPMWheelScrollListener while a user scroll is under way. Wheel changes reach the
     * metronome only while it is true.
     */
    boolean scrolling;
    OnWheelScrollListener scrollListener;

    final BPMWheelWidget wheel;

    BPMWheelController(BPMWheelWidget wheel) {
        this.wheel = wheel;
        scrolling = false;

        wheel.setVisibleItems(3);
        wheel.setViewAdapter(new NumberWheelAdapter(wheel.getContext(), Metronome.minBpm, Metronome.maxBpm));
    }

    protected void setMetronome(Metronome metronome) {

        wheel.setCurrentItem((int) metronome.getBpm() - Metronome.minBpm, false);
        scrollListener = new BPMWheelScrollListener(this, metronome);
        wheel.addScrollingListener(scrollListener);
    }

    void setBpm(int bpm) {
        // Nothing happens if the wheel already shows this value. The listener is removed during
        // the animated move so the move is not written back to the metronome.
        if (bpm != wheel.getCurrentItem() + Metronome.minBpm) {
            wheel.removeScrollingListener(scrollListener);
            wheel.setCurrentItem(bpm - Metronome.minBpm, true);
            wheel.addScrollingListener(scrollListener);
        }
    }
}

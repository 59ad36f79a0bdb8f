package com.melvario.metronome.ui;

/**
 * interface for a hosting activity to find out when the speed trainer view has been clicked
 */
public interface OnSpeedTrainerClickListener {
    /**
     * called when the view is clicked
     */
    void onSpeedTrainerClick();
}

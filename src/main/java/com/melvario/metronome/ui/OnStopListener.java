package com.melvario.metronome.ui;

/**
 *  A callback for a hosting activity
 */
public interface OnStopListener {
    /**
     * called when the view is clicked
     */
    void onStop();
}

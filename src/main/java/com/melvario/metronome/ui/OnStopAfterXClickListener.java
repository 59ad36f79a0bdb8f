package com.melvario.metronome.ui;

/**
 * interface for a hosting activity to find out when the StopAfterX
 * view has been clicked
 */
public interface OnStopAfterXClickListener {
    /**
     * Takes no arguments, so the host reads any state it needs itself.
     */
    void onStopAfterXClick();
}

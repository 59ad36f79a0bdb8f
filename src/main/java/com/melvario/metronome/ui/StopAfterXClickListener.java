/*
 * Forwards a click on StopAfterXControlView to the host's OnStopAfterXClickListener.
 */
package com.melvario.metronome.ui;

import android.view.View;

class StopAfterXClickListener implements View.OnClickListener {

    final StopAfterXControlView stopAfterXView;

    StopAfterXClickListener(StopAfterXControlView stopAfterXView) {
        this.stopAfterXView = stopAfterXView;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing.
        if (stopAfterXView.listener != null) {
            stopAfterXView.listener.onStopAfterXClick();
        }
    }
}

/*
 * Forwards the stop-after-X control's click to the activity, which opens StopAfterXDialogActivity.
 */
package com.melvario.metronome;

import com.melvario.metronome.ui.OnStopAfterXClickListener;

class StopAfterXDialogListener implements OnStopAfterXClickListener {

    final BaseMetronomeActivity activity;
    StopAfterXDialogListener(BaseMetronomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopAfterXClick() {
        activity.openStopAfterXDialog();
    }
}

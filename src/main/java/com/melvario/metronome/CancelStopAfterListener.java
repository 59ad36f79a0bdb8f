/*
 * Closes the stop-after dialog without saving and reports RESULT_CANCELED; the result is set
 * before finish so the caller receives it.
 */
package com.melvario.metronome;

import android.app.Activity;
import android.view.View;

class CancelStopAfterListener implements View.OnClickListener {
    final StopAfterXDialogActivity activity;

    CancelStopAfterListener(StopAfterXDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

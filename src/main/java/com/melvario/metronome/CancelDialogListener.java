/*
 * Closes the speed trainer dialog without saving and reports RESULT_CANCELED; the result is set
 * before finish so the caller receives it.
 */
package com.melvario.metronome;

import android.app.Activity;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final SpeedTrainerDialogActivity activity;

    CancelDialogListener(SpeedTrainerDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

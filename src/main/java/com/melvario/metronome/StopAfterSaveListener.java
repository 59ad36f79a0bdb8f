/*
 * Saves the stop-after dialog. It takes the bar count, replaces it with 0 when the check box is
 * off, stores it through StopAfterX with a synchronous commit and finishes with RESULT_OK.
 */
package com.melvario.metronome;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;

class StopAfterSaveListener implements View.OnClickListener {
    private final CompoundButton checkBox;
    final StopAfterXDialogActivity activity;

    StopAfterSaveListener(StopAfterXDialogActivity activity, CompoundButton checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(activity);
        SharedPreferences.Editor ed = sharedPreferences.edit();
        StopAfterX stopAfterX = new StopAfterX();
        stopAfterX.setCount(activity.getBars());
        if (!checkBox.isChecked()) {
            // An unticked box saves 0 whatever was typed: 8 bars with the box off are stored as 0.
            stopAfterX.setCount(0);
        }
        stopAfterX.save(ed);
        ed.commit();

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

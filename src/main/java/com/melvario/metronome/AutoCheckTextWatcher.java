/*
 * Ticks the stop-after check box when the bar count goes from zero to a positive number while the
 * user types, and never unticks it.
 */
package com.melvario.metronome;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;

class AutoCheckTextWatcher implements TextWatcher {
    // if the bar count changes from zero to some, autocheck
    final StopAfterXDialogActivity activity;
    private final CompoundButton checkBox;
    int previousCount;

    AutoCheckTextWatcher(StopAfterXDialogActivity activity,
                         CompoundButton checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs before each edit, so previousCount holds the count the text had before the change,
        // and afterTextChanged compares against it.
        previousCount = activity.getBars();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (previousCount == 0 && activity.getBars() > 0) {
            checkBox.setChecked(true);
        }
    }
}

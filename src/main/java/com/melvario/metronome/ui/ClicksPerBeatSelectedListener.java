/*
 * Sets the metronome's clicks per beat from the spinner item the user picks, parsing the item's
 * text as an integer.
 */
package com.melvario.metronome.ui;

import android.view.View;
import android.widget.AdapterView;

class ClicksPerBeatSelectedListener implements AdapterView.OnItemSelectedListener {
    final BeatSettingsView view;

    ClicksPerBeatSelectedListener(BeatSettingsView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Items must be integer strings such as "2". Any other text makes parseInt throw
        // NumberFormatException.
        int clicksPerBeat = Integer.parseInt(parent.getItemAtPosition(position).toString());
        // this.view is needed here because the view parameter hides the field.
        this.view.metronome.setClicksPerBeat(clicksPerBeat);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * Switches between two option panels as the mode spinner changes: position 0 shows the second
 * panel and hides the first, and any other position does the reverse. Clearing the selection
 * leaves both panels as they are.
 */
package com.melvario.metronome;

import android.view.View;
import android.widget.AdapterView;

class ModeSelectionListener implements AdapterView.OnItemSelectedListener {
    final SpeedTrainerDialogActivity activity;
    private final View firstPanel;
    private final View secondPanel;

    ModeSelectionListener(SpeedTrainerDialogActivity activity,
                          View firstPanel,
                          View secondPanel) {
        this.activity = activity;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            // GONE rather than INVISIBLE, so the hidden panel takes up no space in the layout.
            firstPanel.setVisibility(View.GONE);
            secondPanel.setVisibility(View.VISIBLE);
        } else {
            firstPanel.setVisibility(View.VISIBLE);
            secondPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

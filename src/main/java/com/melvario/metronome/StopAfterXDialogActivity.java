/*
 * Activity that loads the stored StopAfterX and fills a bar count box and an enabled check box
 * from it. It attaches a text watcher that updates the check box as the count is edited, and wires
 * the save and cancel buttons. getBars is how the other classes read the typed count.
 */
package com.melvario.metronome;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Dialog for the number of bars after which the metronome stops. It is filled from the stored
 * setting, and saving stores the new one in the default preferences.
 */
public class StopAfterXDialogActivity extends Activity {
    EditText barsInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.stop_after_x);
        setTitle(StringResIds.stop_after_x_dialog_title);

        StopAfterX stored = new StopAfterX();
        stored.load(PreferenceManager.getDefaultSharedPreferences(this));

        barsInput = (EditText) findViewById(ViewIds.stop_after_x_bars);
        CheckBox enabledBox = (CheckBox) findViewById(ViewIds.stop_after_x_enabled);
        // The text is set before the watcher is attached, so filling in the stored count does not
        // touch the check box.
        barsInput.setText(String.valueOf(stored.getCount()));
        enabledBox.setChecked(stored.isEnabled());
        barsInput.addTextChangedListener(new AutoCheckTextWatcher(this, enabledBox));

        findViewById(ViewIds.button1).setOnClickListener(new StopAfterSaveListener(this, enabledBox));
        findViewById(ViewIds.button2).setOnClickListener(new CancelStopAfterListener(this));
    }

    /**
     * The typed bar count; an empty box, or one with no number such as a lone "-", counts as 0.
     */
    int getBars() {
        try {
            // Example: "12" gives 12, while "", "-" and any number outside the int range give 0.
            return Integer.parseInt(barsInput.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

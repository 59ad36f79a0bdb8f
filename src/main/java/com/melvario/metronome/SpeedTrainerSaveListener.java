package com.melvario.metronome;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Builds a SpeedTrainer from the dialog's controls, commits it to the default preferences and
 * closes with RESULT_OK.
 */
class SpeedTrainerSaveListener implements View.OnClickListener {
    final SpeedTrainerDialogActivity activity;
    private final Spinner directionSpinner;
    private final EditText incrementInput;
    private final EditText barsInput;

    SpeedTrainerSaveListener(SpeedTrainerDialogActivity activity,
                             Spinner directionSpinner,
                             EditText incrementInput,
                             EditText barsInput) {
        this.activity = activity;
        this.directionSpinner = directionSpinner;
        this.incrementInput = incrementInput;
        this.barsInput = barsInput;
    }

    @Override
    public void onClick(View view) {
        SpeedTrainer speedTrainer = new SpeedTrainer();

        // from the switch
        speedTrainer.enabled = activity.tempoSwitch.isChecked();

        // from the seek bars
        speedTrainer.minBpm = activity.minBpmBar.getProgress();
        // Seek bar progress is stored directly as bpm.
        speedTrainer.endBpm = activity.endBpmBar.getProgress();

        // from the input boxes...
        // sign controlled by the spinner
        int sign = 1;
        // Spinner item 0 keeps the increment as typed; any other item negates it.
        if (directionSpinner.getSelectedItemPosition() == 0) {
            sign = 1;
        } else {
            sign = -1;
        }

        String value = incrementInput.getText().toString();
        // An empty box stores 0 instead of being parsed.
        if (value.equals("")) {
            speedTrainer.increment = 0;
        } else {
            speedTrainer.increment = sign * parseInteger(value);
        }

        String bars = barsInput.getText().toString();
        if (!bars.equals("")) {
            speedTrainer.bars = parseInteger(bars);
        } else {
            speedTrainer.bars = 0;
        }

        // save the preferences, finish
        SharedPreferences.Editor e = PreferenceManager
                .getDefaultSharedPreferences(activity).edit();

        speedTrainer.save(e);
        // Committed before finishing, so the caller sees the new values when it gets the result.
        e.commit();

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Whole numbers parse directly. Anything else goes through float, is truncated toward zero and
     * is clamped to the int range: "12.7" gives 12, and "1e12" gives Integer.MAX_VALUE. Text that is
     * no number, such as a lone "-", gives 0.
     */
    private Integer parseInteger(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            float f;
            try {
                f = Float.valueOf(s);
            } catch (NumberFormatException notANumber) {
                // a lone sign or point counts as an empty box
                return 0;
            }
            if (f > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else if (f < Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            } else {
                return (int) f;
            }
        }
    }
}

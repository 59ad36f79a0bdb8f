/*
 * Activity shown as a dialog. In onCreate it loads the stored SpeedTrainer from the default
 * preferences and fills its views with it, then wires the listeners. The switch enables or
 * disables the settings, the direction spinner gets the min and max BPM rows, each seek bar
 * updates its label, and the two buttons save or cancel. The fields hold the views and the bpm
 * format that those separate listener classes reach back into.
 */
package com.melvario.metronome;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Dialog for the speed trainer: on/off, increase or decrease, the step in BPM, the number of bars
 * per step and the end or minimum tempo. It is filled from the stored speed trainer.
 */
public class SpeedTrainerDialogActivity extends Activity {
    CompoundButton tempoSwitch;
    View settingsContainer;
    SeekBar minBpmBar;
    TextView minBpmLabel;
    SeekBar endBpmBar;
    TextView endBpmLabel;
    String bpmFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.speed_trainer);
        setTitle(StringResIds.speed_trainer_dialog_title);
        // Read before any listener is attached, so it is set whenever one of them runs.
        bpmFormat = getString(StringResIds.bpm);

        SpeedTrainer stored = new SpeedTrainer();
        stored.load(PreferenceManager.getDefaultSharedPreferences(this));

        tempoSwitch = (CompoundButton) findViewById(ViewIds.speed_trainer_enabled);
        settingsContainer = findViewById(ViewIds.speed_trainer_settings_container);
        tempoSwitch.setChecked(stored.isEnabled());
        // The settings start enabled only when the stored trainer is enabled. This is done before
        // the switch listener is attached, so the initial state does not pass through that
        // listener.
        setChildrenEnabled(stored.isEnabled(), settingsContainer);
        tempoSwitch.setOnCheckedChangeListener(new ActivationCheckListener(this));

        Spinner direction = (Spinner) findViewById(ViewIds.increase_decrease);
        // Position 0 means increasing and 1 means decreasing; the spinner's entries must keep that
        // order.
        direction.setSelection(stored.isIncreasing() ? 0 : 1);
        direction.setOnItemSelectedListener(new ModeSelectionListener(this,
                findViewById(ViewIds.min_BPM_controls), findViewById(ViewIds.max_BPM_controls)));

        EditText increment = (EditText) findViewById(ViewIds.increment_BPM);
        // The increment is shown without its sign, since the spinner carries the direction; a
        // stored -5 shows as 5.
        increment.setText(String.valueOf(Math.abs(stored.getIncrement())));
        EditText bars = (EditText) findViewById(ViewIds.no_bars);
        bars.setText(String.valueOf(stored.getBars()));

        minBpmLabel = (TextView) findViewById(ViewIds.min_BPM_label);
        minBpmBar = (SeekBar) findViewById(ViewIds.min_BPM_bar);
        // The progress is the BPM itself, from 0 to Metronome.maxBpm, with no offset as in
        // SeekBarPreference.
        minBpmBar.setMax(Metronome.maxBpm);
        minBpmBar.setOnSeekBarChangeListener(new FirstSeekBarLabelListener(this));
        // The listener is attached before setProgress, so setting the stored value also writes the
        // label. A stored 0 equals the initial progress and fires no change.
        minBpmBar.setProgress(stored.getMinBpm());

        endBpmLabel = (TextView) findViewById(ViewIds.end_BPM_label);
        endBpmBar = (SeekBar) findViewById(ViewIds.end_BPM_bar);
        endBpmBar.setMax(Metronome.maxBpm);
        endBpmBar.setOnSeekBarChangeListener(new SecondSeekBarLabelListener(this));
        endBpmBar.setProgress(stored.getEndBpm());

        findViewById(ViewIds.button1).setOnClickListener(
                new SpeedTrainerSaveListener(this, direction, increment, bars));
        findViewById(ViewIds.button2).setOnClickListener(new CancelDialogListener(this));
    }

    /**
     * Enables or disables the view and every view below it.
     */
    void setChildrenEnabled(boolean enabled, View view) {
        // Recurses through the whole view tree, so nested groups inside the container are disabled
        // as well.
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setChildrenEnabled(enabled, group.getChildAt(i));
            }
        }
    }
}

/*
 * Settings panel with two spinners, for beats per bar and clicks per beat, bound to a Metronome in
 * setMetronome. Spinner positions are zero-based while the metronome values start at one, so each
 * setter subtracts one. Every setMetronome call reinstalls the adapters, initial selections and
 * item-selected listeners. The BeatSettingsListener, whose Handler is tied to the calling thread,
 * is added to the metronome only on the first call.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.melvario.metronome.ArrayIds;
import com.melvario.metronome.LayoutIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.ViewIds;

/**
 * Beats-per-bar/ clicks-per-beat settings widget
 */
public class BeatSettingsView extends LinearLayout {
    Spinner beatsSpinner;
    Spinner clicksSpinner;
    Metronome metronome;
    BeatSettingsListener listener;

    public BeatSettingsView(Context context) {
        this(context, null);
    }

    public BeatSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.beat_settings_content, this, true);

        beatsSpinner = (Spinner) findViewById(ViewIds.beatsPerBar);
        clicksSpinner = (Spinner) findViewById(ViewIds.clicksPerBeat);
    }

    public void setMetronome(Metronome metronome) {
        this.metronome = metronome;

        // handle beats per bar
        ArrayAdapter<CharSequence> beatsAdapter = ArrayAdapter.createFromResource(
                getContext(),
                ArrayIds.beatsPerBarArray,
                android.R.layout.simple_spinner_item);
        beatsAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        beatsSpinner.setAdapter(beatsAdapter);

        // The initial position comes from the metronome's value before the item-selected listener
        // is attached.
        setBeatsPerBar(this.metronome.getBeatsPerBar());

        beatsSpinner.setOnItemSelectedListener(new BeatsPerBarSelectedListener(this));

        // handle clicks per beat
        ArrayAdapter<CharSequence> clicksAdapter = ArrayAdapter.createFromResource(
                getContext(),
                ArrayIds.clicksPerBeatArray,
                android.R.layout.simple_spinner_item);
        clicksAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        clicksSpinner.setAdapter(clicksAdapter);

        setClicksPerBeat(this.metronome.getClicksPerBeat());

        clicksSpinner.setOnItemSelectedListener(new ClicksPerBeatSelectedListener(this));

        // Prevents a second BeatSettingsListener from being added when setMetronome runs again.
        if (listener == null) {
            this.listener = new BeatSettingsListener(this, new Handler());
            this.metronome.addListener(listener);
        }
    }

    /**
     * Count 1 maps to position 0, so 4 beats selects position 3. The array resource's entry at
     * index beats-1 must therefore stand for that count.
     */
    final void setBeatsPerBar(int beats) {
        beatsSpinner.setSelection(beats - 1);
    }

    /**
     * Same offset as beats: 2 clicks selects position 1.
     */
    final void setClicksPerBeat(int clicks) {
        clicksSpinner.setSelection(clicks - 1);
    }
}

/*
 * Compound tempo widget that inflates its children in the constructor, using two styleable flags
 * to choose which button sets stay visible. Wiring to a Metronome happens only in setMetronome.
 * Until then the click listeners, seek bar controller, wheel binding and multiplier buttons do not
 * exist, so the view must be given a metronome before those controls respond. A BPMListener, whose
 * Handler is tied to the calling thread's looper, is registered on the metronome at most once per
 * view instance.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvario.metronome.LayoutIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.StyleableResIds;
import com.melvario.metronome.TempoMarkings;
import com.melvario.metronome.ViewIds;

/**
 * a compound view for choosing the tempo, including a wheel, a seek bar
 * and +/- buttons
 */
public class BPMControlsView extends LinearLayout {
    /**
     * Found once in the constructor; setMetronome writes the tempo marking for the metronome's
     * current bpm into it.
     */
    TextView tempoName;
    TempoMultiplierButtons tempoMultiplierButtons;
    BPMWheelWidget bpmWheel;
    BPMSeekBarController seekBarController;
    boolean showTempoMultipliers;
    boolean showSimplePlusMinus;
    BPMListener metronomeListener;

    public BPMControlsView(Context context) {
        this(context, null);
    }

    /**
     * load styleable attributes from AttributeSet.
     *
     * showTempoMultipliers and showSimplePlusMinus are supported
     */
    public BPMControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // get styleable attributes
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResIds.BPMControlsView);
        // When the attributes are absent, the multipliers default to shown and the simple +/-
        // buttons default to hidden.
        showTempoMultipliers = a.getBoolean(StyleableResIds.BPMControlsView_showTempoMultipliers, true);
        showSimplePlusMinus = a.getBoolean(StyleableResIds.BPMControlsView_showSimplePlusMinus, false);
        a.recycle();

        setOrientation(VERTICAL);

        // inflate bpm controls
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        vi.inflate(LayoutIds.bpm_controls, this, true);

        // hide multipliers, if required
        if (!showTempoMultipliers) {
            findViewById(ViewIds.toggleGroup).setVisibility(View.GONE);
        }

        // In simple mode the single minus and plus buttons are shown in place of the left and
        // right button groups.
        if (showSimplePlusMinus) {
            findViewById(ViewIds.minusbpm).setVisibility(View.VISIBLE);
            findViewById(ViewIds.plusbpm).setVisibility(View.VISIBLE);
            findViewById(ViewIds.right_bpm_buttons).setVisibility(View.GONE);
            findViewById(ViewIds.left_bpm_buttons).setVisibility(View.GONE);
        }

        // bpm text view
        tempoName = (TextView) findViewById(ViewIds.temponame);
    }

    /**
     * May run more than once. Controllers and click listeners are rebuilt on every call, but the
     * metronome listener is added only on the first.
     */
    public void setMetronome(Metronome metronome) {
        // BPM bar
        seekBarController = new BPMSeekBarController((SeekBar) findViewById(ViewIds.bpmbar));

        // BPM adjusting buttons
        findViewById(ViewIds.minus5bpm).setOnClickListener(new TempoAdjustClickListener(metronome, -5));
        // Each listener gets the metronome and a signed step: -5, 5, -1 or 1.
        findViewById(ViewIds.plus5bpm).setOnClickListener(new TempoAdjustClickListener(metronome, 5));
        findViewById(ViewIds.minus1bpm).setOnClickListener(new TempoAdjustClickListener(metronome, -1));
        findViewById(ViewIds.plus1bpm).setOnClickListener(new TempoAdjustClickListener(metronome, 1));

        // The simple buttons get listeners even while hidden, with the same one-step values as the
        // minus1/plus1 buttons.
        findViewById(ViewIds.minusbpm).setOnClickListener(new TempoAdjustClickListener(metronome, -1));
        findViewById(ViewIds.plusbpm).setOnClickListener(new TempoAdjustClickListener(metronome, 1));

        // wheel widget
        bpmWheel = (BPMWheelWidget) findViewById(ViewIds.bpmWheel);

        // Created with this view as its second argument; its initial state comes from the
        // metronome a few lines below.
        tempoMultiplierButtons = new TempoMultiplierButtons(metronome, this);

        // set state
        seekBarController.bind(metronome);
        bpmWheel.setMetronome(metronome);
        tempoMultiplierButtons.setTempoMultiplier(metronome.getTempoMultiplier());

        // register a metronome listener only once
        if (metronomeListener == null) {
            metronomeListener = new BPMListener(this, new Handler());
            metronome.addListener(metronomeListener);
        }

        // Sets the marking right away, so the label matches the current bpm before any listener
        // callback fires.
        tempoName.setText(TempoMarkings.tempoMarking(metronome.getBpm()));
    }
}

/*
 * Image button that shows whether the metronome's speed trainer is active, using on and off icons
 * from theme attributes with drawable fallbacks. It starts with the off icon. setMetronome
 * installs a SpeedTrainerClickListener, sets the icon from the trainer state, and registers a
 * SpeedTrainerMetronomeListener only on its first call.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.melvario.metronome.AttrIds;
import com.melvario.metronome.DrawableIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;

/**
 * presents the speed trainer configuration widget .
 */
public class SpeedTrainerView extends HintedImageView {
    final private int onIcon;
    final private int offIcon;
    private MetronomeListener metronomeListener;
    /**
     * Null until setListener is called; storing it has no other effect here.
     */
    OnSpeedTrainerClickListener listener;

    public SpeedTrainerView(Context context) {
        this(context, null);
    }

    public SpeedTrainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final int[] attrIds = {AttrIds.speedTrainerOnIcon, AttrIds.speedTrainerOffIcon};
        TypedArray a = context.obtainStyledAttributes(attrIds);
        onIcon = a.getResourceId(0, DrawableIds.ic_speed_trainer_on);
        offIcon = a.getResourceId(1, DrawableIds.ic_speed_trainer_off);
        a.recycle();

        // Shows off until setMetronome reads the actual trainer state.
        setImageResource(offIcon);
    }

    public void setListener(OnSpeedTrainerClickListener listener) {
        this.listener = listener;
    }

    public void setMetronome(final Metronome metronome) {
        setOnClickListener(new SpeedTrainerClickListener(this));

        setChecked(isTrainingActive(metronome.getSpeedTrainer()));
        // The null check keeps repeated setMetronome calls from adding duplicate metronome
        // listeners.
        if (metronomeListener == null) {
            metronomeListener = new SpeedTrainerMetronomeListener(this);
            metronome.addListener(metronomeListener);
        }
    }

    final boolean isTrainingActive(SpeedTrainer st) {
        // All three conditions are needed: enabled, a positive bar count and a non-zero increment
        // (negative counts). For example, enabled with 0 bars shows the off icon.
        return st.isEnabled() && st.getBars() > 0 && st.getIncrement() != 0;
    }

    final void setChecked(boolean value) {
        if (value) {
            setImageResource(onIcon);
        } else {
            setImageResource(offIcon);
        }
    }
}

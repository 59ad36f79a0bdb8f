/*
 * Image button that mirrors the metronome's emphasise-first-beat setting by switching between two
 * icons. The icons come from theme attributes, with built-in drawables as fallback. setMetronome
 * installs the click handler, shows the current state and registers an EmphStateListener once per
 * view.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.melvario.metronome.AttrIds;
import com.melvario.metronome.DrawableIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.MetronomeListener;

public class EmphFirstBeatControlView extends HintedImageView {
    int offIcon;
    int onIcon;
    MetronomeListener listener;

    public EmphFirstBeatControlView(Context context) {
        this(context, null);
    }

    public EmphFirstBeatControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Order matters: index 0 is read as the on icon and index 1 as the off icon.
        final int[] attrIds = {AttrIds.beatEmphOnIcon, AttrIds.beatEmphOffIcon};
        TypedArray a = context.obtainStyledAttributes(attrIds);
        onIcon = a.getResourceId(0, DrawableIds.ic_beat_emph_on);
        offIcon = a.getResourceId(1, DrawableIds.ic_beat_emph_off);
        a.recycle();
    }

    public void setMetronome(Metronome metronome) {
        setOnClickListener(new EmphClickListener(this, metronome));
        setChecked(metronome.isEmphasiseFirstBeat());

        // Later setMetronome calls replace the click listener but never add a second metronome
        // listener.
        if (listener == null) {
            listener = new EmphStateListener(this);
            metronome.addListener(listener);
        }
    }

    void setChecked(boolean value) {
        if (value) {
            setImageResource(onIcon);
        } else {
            setImageResource(offIcon);
        }
    }
}

/*
 * Image toggle that shows whether the metronome's stop-after-X feature is enabled, with on and off
 * icons taken from theme attributes. setMetronome sends clicks to the host's
 * OnStopAfterXClickListener and registers a metronome listener. That listener keeps the icon
 * current through setChecked.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import com.melvario.metronome.AttrIds;
import com.melvario.metronome.DrawableIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.MetronomeListener;

public class StopAfterXControlView extends HintedImageView {

    private final int onIconResId;
    private final int offIconResId;
    private MetronomeListener metronomeListener;

    OnStopAfterXClickListener listener;

    public StopAfterXControlView(Context context) {
        this(context, null);
    }

    public StopAfterXControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(
                new int[] {AttrIds.stopAfterXOnIcon,
                           AttrIds.stopAfterXOffIcon});

        // getResourceId falls back to the built-in drawables when the theme leaves an attribute
        // unset.
        onIconResId = ta.getResourceId(0, DrawableIds.ic_stop_after_x_on);
        offIconResId = ta.getResourceId(1, DrawableIds.ic_stop_after_x_off);

        ta.recycle();

        // Shows the off icon until setMetronome reads the real state.
        setImageResource(offIconResId);
    }

    public void setListener(OnStopAfterXClickListener listener) {
        this.listener = listener;
    }

    public void setMetronome(Metronome metronome) {
        // Each call installs a fresh click listener and reads the current enabled state.
        setOnClickListener(new StopAfterXClickListener(this));
        setChecked(metronome.getStopAfterX().isEnabled());

        // The metronome listener is added only on the first call. A later call with a different
        // Metronome does not register with it.
        if (metronomeListener == null) {
            metronomeListener = new StopAfterXMetronomeListener(this);
            metronome.addListener(metronomeListener);
        }
    }

    final void setChecked(boolean checked) {
        if (checked) {
            setImageResource(onIconResId);
        } else {
            setImageResource(offIconResId);
        }
    }

}

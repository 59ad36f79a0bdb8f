/*
 * Text button whose accessibility description combines its own label with the current tempo. The
 * tempo is read from the hosting context's metronome each time the description is requested.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;

import com.melvario.metronome.MetronomeHost;
import com.melvario.metronome.StringResIds;

public class BPMMultiplierButton extends TextButton {
    public BPMMultiplierButton(Context context) {
        super(context);
    }

    public BPMMultiplierButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @ViewDebug.ExportedProperty(category = "accessibility")
    public CharSequence getContentDescription() {
        // Requires the view's context to be a MetronomeHost; the bpm is cast to int before
        // formatting.
        int bpm = (int) ((MetronomeHost) getContext()).getMetronome().getBpm();
        CharSequence baseDescription = getText();
        return String.format(getContext().getString(StringResIds.bpm_multiplier_hint),
                baseDescription,
                bpm);
    }
}

/*
 * Adds a neutral get_the_tuner button to the what's-new dialog once the parent has built the view,
 * and the button's listener pauses the metronome.
 */
package com.melvario.metronome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.metronome.ui.WhatsNewMinorDialog;
import com.jiazhe.metronome.R;

public class TunerPromoFragment extends WhatsNewMinorDialog {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b){
        View v = super.onCreateView(inflater, container, b);
        setNeutralButton(R.string.get_the_tuner, new TunerButtonListener(this));
        return v;
    }
}

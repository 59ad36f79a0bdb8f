package com.melvario.metronome.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

/**
 * a wheel adapter for numbers whose items are at least two ems wide
 */
class NumberWheelAdapter extends NumericWheelAdapter {

    /**
     * Creates new instance for the given range of numbers
     *
     * @param context the current context
     */
    public NumberWheelAdapter(Context context, int first, int last) {
        super(context, first, last);
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A null view is returned as is. Otherwise a minimum of two ems keeps one-digit items as
        // wide as two-digit ones.
        TextView view = (TextView) super.getItem(index, convertView, parent);
        if (view != null) {
            view.setMinEms(2);
        }
        return view;
    }
}

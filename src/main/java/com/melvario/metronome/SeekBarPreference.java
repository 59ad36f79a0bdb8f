/*
 * Preference whose view holds a seek bar, created again on each bind, plus a text with the value
 * and its units. Bar progress runs from 0 to max−min and maps to values from min to max. The range
 * and units come from android-namespace attributes in the XML, and the default comes from
 * android:defaultValue through onGetDefaultValue. Bar moves come back through
 * SeekBarPreferenceListener to setValue, which asks the change listener, persists the value and
 * updates the text.
 */
package com.melvario.metronome;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A preference that stores an int chosen on a seek bar, from android:min to android:max, with the
 * units given by android:text.
 */
public class SeekBarPreference extends Preference {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final int min;
    final int max;
    final String units;
    int value;
    TextView valueView;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read straight from the XML in the android namespace; when they are
        // missing, the range is 0 to 100.
        min = attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        max = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        // android:text must be a resource reference; a literal string or no attribute at all gives
        // 0 and so empty units.
        int unitsId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
        units = unitsId == 0 ? "" : context.getString(unitsId);
        setLayoutResource(LayoutIds.seek_bar_preference);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The default is read as an int, with min as the fallback.
        return a.getInt(index, min);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // A restore reads the stored int, or min if nothing is stored; otherwise the default is
        // persisted so that later reads find it.
        value = restorePersistedValue ? getPersistedInt(min) : (Integer) defaultValue;
        if (!restorePersistedValue) {
            persistInt(value);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The stored value, which a chosen sound preset may have changed since it was read.
        value = getPersistedInt(value);
        valueView = (TextView) view.findViewById(ViewIds.seekBarPrefUnitsRight);
        showValue();

        ViewGroup container = (ViewGroup) view.findViewById(ViewIds.seekBarPrefBarContainer);
        // Bound views can be reused, so any bar left from an earlier bind is removed to keep
        // exactly one.
        container.removeAllViews();
        SeekBar bar = new SeekBar(getContext());
        // Example: min 40 and max 240 give a bar from 0 to 200, and a stored value of 100 sets the
        // progress to 60.
        bar.setMax(max - min);
        // The listener comes after the progress, so showing the stored value does not store it.
        bar.setProgress(value - min);
        bar.setOnSeekBarChangeListener(new SeekBarPreferenceListener(this));
        container.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Stores a value picked on the bar, if the change listener accepts it.
     */
    void setValue(int newValue) {
        // An unchanged value is skipped, so a bar reporting its current position stores nothing.
        if (newValue != value && callChangeListener(newValue)) {
            value = newValue;
            persistInt(value);
            showValue();
        }
    }

    private void showValue() {
        if (valueView != null) {
            // Example: a value of 120 with units "bpm" shows "120 bpm".
            valueView.setText(value + " " + units);
        }
    }
}

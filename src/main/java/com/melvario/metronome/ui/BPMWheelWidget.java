package com.melvario.metronome.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;

import com.melvario.metronome.Metronome;
import com.melvario.metronome.StringResIds;

import kankan.wheel.widget.WheelView;

/**
 * Wheel on which the user selects the tempo. The actual work is done in {@link BPMWheelController}.
 */
public class BPMWheelWidget extends WheelView {
    /**
     * Created in every constructor, so it is never null after construction.
     */
    BPMWheelController helper;

    public BPMWheelWidget(Context context) {
        super(context);
        initHelper();
    }

    public BPMWheelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public BPMWheelWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    void initHelper() {
        helper = new BPMWheelController(this);
    }

    @Override
    @ViewDebug.ExportedProperty(category = "accessibility")
    public CharSequence getContentDescription() {
        // This reads the wheel position rather than the metronome, so it describes what the wheel
        // currently shows.
        return String.format(getContext().getString(StringResIds.beats_per_minute_hint), getCurrentBpm());
    }

    /**
     * the current bpm
     */
    String getCurrentBpm() {
        // item 0 is the minimum bpm
        return String.valueOf(getCurrentItem() + Metronome.minBpm);
    }

    /**
     * set the metronome
     */
    void setMetronome(Metronome metronome) {
        helper.setMetronome(metronome);
    }

    /**
     * update the current tempo
     */
    void setBpm(int bpm) {
        // Delegates to the controller created in initHelper.
        helper.setBpm(bpm);
    }

}

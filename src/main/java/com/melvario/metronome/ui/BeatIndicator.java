package com.melvario.metronome.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvario.metronome.AttrIds;
import com.melvario.metronome.DrawableIds;

/**
 * Indicates the current beat, by highlighting one of several beat views
 */
public class BeatIndicator extends LinearLayout {
    /**
     * Beats are ignored until start(). stop() clears this and turns off the lit view.
     */
    boolean running = false;

    Drawable offDrawable;
    Drawable onDrawable;

    /**
     * The 1-based index of the lit beat; 0 means none is lit.
     */
    int currentBeat = 0;

    /**
     * Null until setBeatsPerBar runs. stop and highlightBeat read it, so setBeatsPerBar must be
     * called first.
     */
    View[] beatViews;

    public BeatIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        onDrawable = getContext().getResources().getDrawable(DrawableIds.beat_indicator_on);
        offDrawable = getContext().getResources().getDrawable(DrawableIds.beat_indicator_off);

        setOrientation(VERTICAL);
    }

    /**
     * indicate that the specified beat is active
     * @param beat value from 1 to beatsPerBar
     * @param time the time of the beat - not currently used
     */
    public synchronized void  highlightBeat(int beat, long time) {
        if (!running)
            return;

        // A single beat cannot move between views, so its blink animation is restarted instead.
        // This relies on setBeatsPerBar(1) having set that background.
        if (beatViews.length == 1) {
            AnimationDrawable ad = (AnimationDrawable) beatViews[0].getBackground();
            ad.stop();
            ad.start();
        } else {
            // Turn off the previously lit beat, but only if one is lit and still in range.
            if ((currentBeat > 0) && (currentBeat <= beatViews.length)) {
                beatViews[currentBeat - 1].setBackgroundDrawable(offDrawable);
            }

            // An out-of-range beat, including 0, leaves every view off and resets currentBeat to
            // none.
            if (((beat - 1) >= 0) && ((beat - 1 < beatViews.length))) {
                beatViews[beat - 1].setBackgroundDrawable(onDrawable);
                currentBeat = beat;
            } else {
                currentBeat = 0;
            }
        }
    }

    /**
     * set the number of beats in the bar
     * @param value the number of beats per bar
     */
    public synchronized void setBeatsPerBar(int value) {
        // Reset before the old views are removed so that no stale index points into the new array.
        currentBeat = 0;
        removeAllViews();

        // Above 8 beats the views split over two rows, rounding half up. 9 beats give rows of 5
        // and 4, 12 give 6 and 6, and 8 or fewer stay on one row.
        LinearLayout row = createRow();

        // for larger bars, we have two rows.
        int beatsPerRow = (int) (0.5+1.0*value/(value>8?2:1));

        beatViews = new View[value];
        for (int v = 0; v < value; ++v) {
            // add row if required
            if ((v % beatsPerRow) == 0) {
                // A new row starts at every multiple of beatsPerRow, including beat 0.
                row = createRow();
            }

            View beat = createBeatView(row);
            beatViews[v] = beat;
        }

        // A single beat uses the blink animation, which highlightBeat restarts on each beat.
        if (value == 1 ) {
            // init animation
            beatViews[0].setBackgroundResource(DrawableIds.blink);
        }
    }

    /**
     * start showing beat indications
     */
    public void start() {
        running = true;
    }

    /**
     * stop showing beat indications
     */
    public synchronized void stop() {
        running = false;
        if (currentBeat > 0 && currentBeat <= beatViews.length) {
            beatViews[currentBeat - 1].setBackgroundDrawable(offDrawable);
        }
    }

    // create the view that represents a single beat
    private ImageView createBeatView(ViewGroup row) {
        // wrapping linear layout around the beat indicator
        LinearLayout ll =  new LinearLayout(row.getContext());
        ll.setWeightSum(1.0f);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);

        // layout_height=-2, layout_weight=1
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Each wrapper gets weight 1 in its row, so beats share the row width equally and are
        // centred in their share.
        llParams.weight=1.0f;

        // beat indicator from attrs
        ImageView beat = new ImageView(row.getContext(), null, AttrIds.beatIndicator);
        // Size comes from the beatIndicator theme style and defaults to wrap_content.
        beat.setLayoutParams(layoutParamsFromAttr(getContext(), AttrIds.beatIndicator));
        beat.setBackgroundDrawable(offDrawable);

        // add beat indicator to view
        ll.addView(beat);
        row.addView(ll, llParams);

        return beat;
    }

    /**
     * Reads layout_width and layout_height from the style that the theme attribute references. A
     * missing value defaults to WRAP_CONTENT. The TypedArray is recycled even if reading throws.
     */
    static ViewGroup.LayoutParams layoutParamsFromAttr(Context ctx, int attr) {
        TypedArray a = ctx.getTheme().obtainStyledAttributes(
                null,
                new int[]{android.R.attr.layout_width, android.R.attr.layout_height},
                attr, 0
        );

        try {
            final int width = a.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int height = a.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);

            return new ViewGroup.LayoutParams(width, height);
        } finally {
            a.recycle();
        }
    }

    // create a row for a set of beats
    private LinearLayout createRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Rows are stacked in creation order, top to bottom.
        this.addView(row, lp);
        return row;
    }
}

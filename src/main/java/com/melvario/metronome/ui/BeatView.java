/*
 * Custom view that draws an on or off drawable as a square at its left edge. While active and not
 * paused, it slides itself sideways with a pulse-shaped animation on every second beat. onMeasure
 * sizes both drawables to a height-by-height square and rebuilds the translation to span the width
 * left over. setActive swaps the drawable and resets the beat phase, onBeat drives the animation,
 * and hide/show only toggle drawing.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.melvario.metronome.AttrIds;
import com.melvario.metronome.DrawableIds;

/**
 * Beat view that can be "on" or "off" and animates on beats. Use {@link com.melvario.metronome.ui.BeatIndicator}
 * if you need multiple beats
 */
public class BeatView extends View {
    private Drawable offDrawable;
    private Drawable onDrawable;
    /**
     * Always points at either onDrawable or offDrawable; both onDraw and measureHeight read it.
     */
    private Drawable currentDrawable;

    /**
     * The target is the view itself, so the whole view, drawable included, is translated.
     */
    private View animTarget;
    private Animation animation;

    private boolean active = false;
    private boolean paused = false;
    private boolean visible = true;
    /**
     * Flips on each onBeat. The animation starts only when it goes from false to true, so it runs
     * on every second beat.
     */
    private boolean phase = false;

    public BeatView(Context context) {
        super(context);
        initDrawables();
    }

    public BeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();

        invalidate();
    }

    private void initDrawables() {
        offDrawable = getResources().getDrawable(DrawableIds.beatpositionoff);
        onDrawable = getResources().getDrawable(DrawableIds.beatposition);
        currentDrawable = offDrawable;

        animTarget = this;
        // Replaced by setBeatAnimationLength on each measure pass; this one applies only if a beat
        // arrives before the first measure.
        animation = new TranslateAnimation(0, 200, 0, 0);
        animation.setInterpolator(new PulseInterpolator());
    }

    public void setActive(boolean active) {
        this.active = active;

        if (active) {
            currentDrawable = onDrawable;
        } else {
            currentDrawable = offDrawable;
        }

        // With the phase reset, the first beat after a state change starts the animation.
        resetPhase();
        invalidate();
    }

    public void onBeat(long time) {
        if (active && !paused) {
            toggleAnimation(time);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (visible) {
            currentDrawable.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = measureWidth(widthMeasureSpec);
        final int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The travel distance is the width minus the square drawable; for example, 300 wide and 40
        // high moves the view 260 pixels.
        setBeatAnimationLength(width-height);
        // Both drawables get a square of the measured height, anchored at the left edge.
        offDrawable.setBounds(0, 0, height, height);
        onDrawable.setBounds(0, 0, height, height);
    }

    private int measureWidth(int widthMeasureSpec) {
        // Width takes the spec size whatever the mode, so the view fills the width the parent
        // offers.
        return MeasureSpec.getSize(widthMeasureSpec);
    }

    private int measureHeight(int heightMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // height comes from the beat indicator attribute, falling back to the drawable's intrinsic height
            result = BeatIndicator.layoutParamsFromAttr(getContext(), AttrIds.beatIndicator).height;

            // A WRAP_CONTENT or MATCH_PARENT theme height falls back to the drawable's intrinsic
            // height; only an explicit dimension is used as is.
            if (result == ViewGroup.LayoutParams.WRAP_CONTENT) {
                result = currentDrawable.getIntrinsicHeight();
            } else if (result == ViewGroup.LayoutParams.MATCH_PARENT) {
                result = currentDrawable.getIntrinsicHeight();
            }
            // AT_MOST caps the result, so a theme height of 48 with a limit of 40 gives 40;
            // UNSPECIFIED keeps the uncapped value.
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * hide the beat drawing; the view still measures and lays out
     * as if it were visible
     */
    public void hide() {
        if (visible) {
            visible = false;
            invalidate();
        }
    }

    public void show() {
        if (!visible) {
            visible = true;
            invalidate();
        }
    }

    private void toggleAnimation(long time) {
        if (phase) {
            phase = false;
        } else {
            startBeatAnimation(time);
            phase = true;
        }
    }

    private void resetPhase() {
        phase = false;
    }

    private void setBeatAnimationLength(float length) {
        animation = new TranslateAnimation(0, length, 0, 0);
        animation.setInterpolator(new PulseInterpolator());
    }

    private void startBeatAnimation(long time) {
        // The duration is twice the passed time, matching the two-beat gap between animation
        // starts.
        animation.setDuration(2*time);
        animTarget.startAnimation(animation);
    }
}

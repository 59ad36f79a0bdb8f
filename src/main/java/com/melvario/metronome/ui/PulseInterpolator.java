package com.melvario.metronome.ui;

import android.view.animation.Interpolator;

/**
 * rises linearly from 0 to 1 over the first half,
 * then falls linearly back to 0 over the second half
 */
class PulseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input)
    {
        // For example, 0.25 gives 0.5, 0.5 gives 1 and 0.75 gives 0.5.
        return input < 0.5 ? 2*input : 2*(1-input);
    }
}

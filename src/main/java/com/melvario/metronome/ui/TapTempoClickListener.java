/*
 * Derives a tempo from the user's taps by keeping a series of taps whose intervals agree. Once a
 * series is running, each matching tap sets the metronome BPM from the mean interval. A tap that
 * does not match starts a new series.
 */
package com.melvario.metronome.ui;

import android.view.View;
import com.melvario.metronome.Metronome;

class TapTempoClickListener implements View.OnClickListener {
    private final Metronome metronome;

    long firstTapTime;
    long previousTapTime;
    int tapCount;

    final TapTempoView tapTempoView;

    TapTempoClickListener(TapTempoView tapTempoView, Metronome metronome) {
        this.tapTempoView = tapTempoView;
        this.metronome = metronome;
        firstTapTime = -1;
        tapCount = 0;
        previousTapTime = -1;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        long delta = now - previousTapTime;
        if (tapCount > 0) {
            // tapCount is the number of intervals so far. With taps at 0 ms and 500 ms, the second
            // tap gives mean 500/1 = 500 ms and sets 60000/500 = 120 BPM.
            long meanDelta = (now - firstTapTime) / tapCount;
            // The tap extends the series only if its interval is within 70 ms of the mean.
            if (Math.abs(delta - meanDelta) < 70) {
                ++tapCount;
                previousTapTime = now;
                metronome.setBpm((int)(60000.0 / meanDelta));
                return;
            }
        }
        // This tap becomes the first of a new series. The first tap ever also lands here, because
        // tapCount starts at 0.
        tapCount = 1;
        previousTapTime = now;
        firstTapTime = now;
    }

}

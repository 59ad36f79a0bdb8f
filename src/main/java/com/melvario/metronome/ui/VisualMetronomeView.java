/*
 * Inflates a beat indicator and a beat animation into a vertical layout and drives them from a
 * Metronome. setMetronome registers one VisualMetronomeListener for both state and beat events. It
 * then syncs beats per bar and animation visibility, and starts the indicator if the metronome is
 * already running. After that, the listener calls onBeat, setPlaying, updateAnimation and
 * updateBeatsPerBar.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.melvario.metronome.LayoutIds;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.ViewIds;

/**
 * container view for the UI elements that visually reflect
 * the metronome state
 *
 * e.g. the beat indicator, the beat animation
 */
public class VisualMetronomeView extends LinearLayout {
    BeatIndicator beatIndicator;
    BeatView beatAnimationView;
    Metronome metronome;
    /**
     * The beat animation is hidden when BPM is above this value; it is 240 by default.
     */
    int visibilityThreshold;
    VisualMetronomeListener beatListener;

    public VisualMetronomeView(Context context) {
        this(context, null);
    }

    public VisualMetronomeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot true adds the content as children of this layout, so the findViewById calls
        // below can find them.
        inflater.inflate(LayoutIds.visual_metronome_content, this, true);

        beatIndicator = (BeatIndicator) findViewById(ViewIds.beatIndicator);
        beatAnimationView = (BeatView) findViewById(ViewIds.beatAnimationView);

        visibilityThreshold = 240;
    }

    public void setVisibilityThreshold(int threshold) {
        this.visibilityThreshold = threshold;

        updateAnimation();
    }

    public void setMetronome(Metronome metronome) {
        this.metronome = metronome;
        // The listener is registered only once. A later call with a different Metronome repoints
        // this.metronome but keeps listening to the first one.
        if (beatListener == null) {
            beatListener = new VisualMetronomeListener(this, new Handler());
            this.metronome.addListener(beatListener);
            this.metronome.addBeatListener(beatListener);
        }

        updateBeatsPerBar();
        updateAnimation();

        // Without this, a view bound while playback is under way would stay idle until the next
        // running change.
        if (this.metronome.isRunning()) {
            startBeatIndicator();
        }
    }

    final void updateAnimation() {
        // Does nothing before setMetronome, so setVisibilityThreshold may be called first.
        if (metronome != null) {
            // The test is strictly greater than. With the default threshold, the animation shows
            // at 240 BPM and hides at 241.
            if (metronome.getBpm() > visibilityThreshold) {
                beatAnimationView.hide();
            } else {
                beatAnimationView.show();
            }
        }
    }

    void startBeatIndicator() {
        beatIndicator.start();
        beatAnimationView.setActive(true);
    }

    final void updateBeatsPerBar() {
        // Needs metronome to be set. It is called from setMetronome and from
        // VisualRefreshRunnable.
        int beatsPerBar = metronome.getBeatsPerBar();
        beatIndicator.setBeatsPerBar(beatsPerBar);
    }

    /**
     * The beat number goes only to the indicator, while the beat time drives both views.
     */
    protected void onBeat(int beat, long actualTime) {
		beatAnimationView.onBeat(actualTime);
        beatIndicator.highlightBeat(beat, actualTime);
    }

    protected void setPlaying(boolean value) {
        beatAnimationView.setActive(value);
        if (value) {
            beatIndicator.start();
        } else {
            beatIndicator.stop();
        }
    }

}

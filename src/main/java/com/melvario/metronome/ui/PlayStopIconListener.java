/*
 * Swaps an ImageView between a play icon and a stop icon as the metronome starts and stops. Both
 * icon ids are read once from theme attributes in the constructor, falling back to built-in
 * drawables. Only onRunningChanged acts, and it sets the image directly rather than posting
 * through a Handler.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;
import com.melvario.metronome.AttrIds;
import com.melvario.metronome.DrawableIds;
import com.melvario.metronome.MetronomeListener;
import com.melvario.metronome.SpeedTrainer;
import com.melvario.metronome.StopAfterX;

/**
 * listens to metronome changes and sets the default play/stop icon accordingly
 */
public class PlayStopIconListener implements MetronomeListener {

    private final ImageView imageView;

    /**
     * Resolved once at construction, so a later theme change does not reach this listener.
     */
    private final int playIconResId;
    private final int stopIconResId;

    public PlayStopIconListener(Context context, ImageView imageView) {
        this.imageView = imageView;

        // Index 0 of the TypedArray is playButtonIcon and index 1 is stopButtonIcon, matching the
        // order of this array.
        TypedArray a = context.obtainStyledAttributes(
                new int[]{AttrIds.playButtonIcon,
                        AttrIds.stopButtonIcon});

        // getResourceId returns the given default when the theme does not set the attribute.
        playIconResId = a.getResourceId(0, DrawableIds.ic_play);
        stopIconResId = a.getResourceId(1, DrawableIds.ic_stop);
        // recycle releases the TypedArray, and it must not be read after this point.
        a.recycle();
    }

    @Override
    public void onBpmChanged(float bpm) {
    }

    @Override
    public void onTempoMultiplierChanged(float mult) {
    }

    @Override
    public void onEmphasisChanged(boolean newValue) {
    }

    @Override
    public void onBeatsPerBarChanged(int beatsPerBar) {
    }

    @Override
    public void onClicksPerBeatChanged(int value) {
    }

    @Override
    public void onRunningChanged(boolean value) {

        // While running, the view shows the stop icon, the action that would end playback; while
        // stopped, it shows play.
        if (value) {
            imageView.setImageResource(stopIconResId);
        } else {
            imageView.setImageResource(playIconResId);
        }
    }

    @Override
    public void onMutedChanged(boolean value) {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onStopAfterXChanged(StopAfterX stopAfterX) {

    }

    @Override
    public void onSpeedTrainerChanged(SpeedTrainer speedTrainer) {

    }
}

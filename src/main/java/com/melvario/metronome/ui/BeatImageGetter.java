/*
 * Resolves the image names firstBeat and stopAfterX in HTML text to drawables loaded through the
 * host's resources. Any other name yields null.
 */
package com.melvario.metronome.ui;

import android.graphics.drawable.Drawable;
import android.text.Html;
import com.melvario.metronome.DrawableIds;

/**
 * Image getter for images embedded in HTML text
 */
class BeatImageGetter implements Html.ImageGetter {

    final HtmlMessageHost host;

    BeatImageGetter(HtmlMessageHost host) {
        this.host = host;
    }

    @Override
    public Drawable getDrawable(String src) {
        int resId;
        // src must not be null, because equals is called on it.
        if (src.equals("firstBeat")) {
            resId = DrawableIds.ic_beat_emph_on;
        } else if (src.equals("stopAfterX")) {
            resId = DrawableIds.ic_stop_after_x_on;
        } else {
            return null;
        }
        Drawable d = host.getResources().getDrawable(resId);
        // A drawable's bounds start empty, so without this the image would draw at zero size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }
}

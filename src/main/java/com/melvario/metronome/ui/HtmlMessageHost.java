/*
 * Interface that supplies an HTML image getter with the Resources to load drawables from.
 */
package com.melvario.metronome.ui;

import android.content.res.Resources;

/**
 * The host of an HTML message, which supplies the resources its images come from.
 */
public interface HtmlMessageHost {
    Resources getResources();
}

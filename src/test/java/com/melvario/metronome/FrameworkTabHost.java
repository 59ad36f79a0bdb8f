package com.melvario.metronome;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up: lets the framework's own TabHost run, where Robolectric's stand-in would put the tab
 * labels over the pages. Named in robolectric.properties.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    /** Lets the framework's own TabSpec run with it. */
    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }
}

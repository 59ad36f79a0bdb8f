/*
 * TabHost content factory that returns a new empty View for every tag, so each tab has content
 * while the visible pages come from a separate pager. It keeps the context only to build those
 * views.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives each tab an empty view; the pages themselves live in the pager.
 */
class SimpleTabContentFactory implements TabHost.TabContentFactory {
    private final Context context;

    SimpleTabContentFactory(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        return new View(context);
    }
}

/*
 * Supplies the two pages of the tab pager, settings at position 0 and practice at 1. Both pages
 * are inflated and bound once in the constructor, so swiping never rebuilds them and the same view
 * objects are returned each time.
 */
package com.melvario.metronome;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melvario.metronome.core.PagerViewAdapter;
import com.melvario.metronome.ui.PlayStopIconListener;

public class MetronomePagerAdapter extends PagerViewAdapter {

	final TabbedMetronomeActivity activity;
	
	/** The view that is displayed on the Settings tab */
    View settingsScreen;
    
    /** The view that is displayed on the Practice tab screen */
    View practiceScreen;
    
    MetronomePagerAdapter(final TabbedMetronomeActivity activity) {
    	this.activity = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent; the pager attaches the view when it displays the page.
        settingsScreen = inflater.inflate(LayoutIds.settings_screen, null);
        bindStartStop(settingsScreen);
        activity.bindViews(settingsScreen);

        practiceScreen = inflater.inflate(LayoutIds.practice_screen, null);
        bindStartStop(practiceScreen);
        activity.bindViews(practiceScreen);
    }

    @Override
    public View createView(int position, ViewPager container) {
        View retval = null;
        switch (position) {
        case 0:
            retval = settingsScreen;
            break;
        case 1:
            retval = practiceScreen;
            break;
        }
        return retval;
    }

    private void bindStartStop(View page) {
        ImageView startstop = (ImageView) page.findViewById(ViewIds.startstop);
        // Needs the activity's content view already set, since the pager is looked up through the
        // activity.
        ViewPager pager = (ViewPager)activity.findViewById(ViewIds.realtabcontent);
        startstop.setOnClickListener(new PagerStartStopClickListener(this, pager));
        // Each page registers its own icon listener, so both start/stop icons follow the running
        // state.
        activity.metronome.addListener(new PlayStopIconListener(activity, startstop));

    }

    @Override
    public int getCount() {
        // Must match the cases in createView; any other position yields null.
        return 2;
    }
}

/*
 * Activity base that picks the tablet or tabbed layout and wires it up. When the layout has a
 * pager, the settings and practice pages are shown through tabs kept in step with swipes;
 * otherwise a single start/stop button drives the metronome. It also inflates the options menu
 * that the base class reads.
 */
package com.melvario.metronome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.ImageView;
import android.widget.TabHost;

import com.melvario.metronome.ui.PlayStopIconListener;
import com.melvario.metronome.ui.TabHostPagerHelper;

public abstract class TabbedMetronomeActivity extends BaseMetronomeActivity {

	/**
	 * sets the content view and wires up either 
	 * the tabs or the start/stop button
	 */
	@Override
	protected void setupContent(Bundle savedInstanceState) {

    	if (isTablet())
    		setContentView(LayoutIds.main_activity);  
    	else
    		setContentView(LayoutIds.tabbed_layout);
	
	    // The choice depends on the inflated layout, not on isTablet directly: any layout with a
	    // realtabcontent pager gets tabs.
	    ViewPager pager = (ViewPager) findViewById(ViewIds.realtabcontent);
    	if (pager != null) {
    	    setupTabs(savedInstanceState, pager);
    	} else {
    	    setupStartStop();
    	}
    }

       private void setupStartStop() {
        // Requires a startstop view in the layout whenever no pager exists.
        ImageView startstop = (ImageView) findViewById(ViewIds.startstop);
        startstop.setOnClickListener(new StartStopClickListener(this));
        metronome.addListener(new PlayStopIconListener(this, startstop));
    }

    private void setupTabs(Bundle savedInstanceState, ViewPager pager) {
        // The adapter is set first; its constructor inflates and binds both pages.
        pager.setAdapter(new MetronomePagerAdapter(this));
            final TabHost tabHost = (TabHost) findViewById(ViewIds.tabhost);
            tabHost.setup();
            final TabHostPagerHelper helper = new TabHostPagerHelper(
                   this,
                    tabHost, 
                    pager,
                    ViewIds.realtabcontent
                    );
            helper.addTab(
                    tabHost.newTabSpec("Settings"),
                    getString(StringResIds.settings_tab_label)
                    );
            helper.addTab(
                    tabHost.newTabSpec("Practice"),
                    getString(StringResIds.practice_tab_label)
                    );
            // On recreation the tab is chosen by the tag stored under the key tab in the saved
            // state.
            if (savedInstanceState != null)
                tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
            
            pager.setOnPageChangeListener(new TabPageChangeListener(this, tabHost));
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        
        // Inflated before the superclass call so BaseMetronomeActivity can find the mute item.
        inflater.inflate(MenuIds.options, menu);
        
		return super.onCreateOptionsMenu(menu);
    }
}

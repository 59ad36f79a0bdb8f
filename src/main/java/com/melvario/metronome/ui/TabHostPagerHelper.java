package com.melvario.metronome.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.TabHost;
import android.widget.TextView;
import com.melvario.metronome.LayoutIds;

/**
 * connects a {@link TabHost} to a {@link ViewPager}:
 * selecting a tab shows the matching page
 */
public class TabHostPagerHelper implements TabHost.OnTabChangeListener {
    private final FragmentActivity activity;
    private final ViewPager viewPager;
    private final TabHost tabHost;

    /**
     * maintain the tabs
     *
     * @param activity the hosting activity
     * @param tabHost the tabhost
     * @param pager the viewpager
     * @param empty_tab_indicator_layout_id not used
     */
    public TabHostPagerHelper(FragmentActivity activity, TabHost tabHost, ViewPager pager, int
            empty_tab_indicator_layout_id) {
        this.activity = activity;
        this.viewPager = pager;
        this.tabHost = tabHost;

        // Links tab to page only; paging does not change the selected tab here.
        this.tabHost.setOnTabChangedListener(this);
    }


    public void addTab(TabHost.TabSpec tabSpec, String tabTitle) {
        tabSpec.setContent(new SimpleTabContentFactory(activity));

        setTabIndicator(tabSpec, tabTitle);
        tabHost.addTab(tabSpec);
    }


    private void setTabIndicator(TabHost.TabSpec tabSpec, String tabTitle) {
        // Inflated with no parent, so the root layout params of the tab layout are not applied.
        TextView label = (TextView) LayoutInflater.from(activity).inflate(LayoutIds.tab_layout, null);
        label.setText(tabTitle);
        tabSpec.setIndicator(label);
    }

    @Override
    public void onTabChanged(String tag) {
        // The tab index is used as the page index, so tabs must be added in the same order as the
        // pager's pages.
        int pos = tabHost.getCurrentTab();
        this.viewPager.setCurrentItem(pos);
    }

}

package com.melvario.metronome.core;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * a {@link PagerAdapter} implementation whose subclasses create the page views, and which implements
 * {@link #isViewFromObject} and {@link #destroyItem(ViewGroup, int, Object)} assuming the object is the view.
 */
public abstract class PagerViewAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The identity match holds because instantiateItem returns the page view itself as the key
        // object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The container must be a ViewPager; any other ViewGroup throws ClassCastException.
        ViewPager pager = (ViewPager) container;
        View view = createView(position, pager);
        pager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager pager = (ViewPager) container;
        // The object is the view that instantiateItem returned.
        pager.removeView((View) object);
    }

    public abstract View createView(int position, ViewPager pager);
}

/*
 * Shows a list of ready-made views, one per page. Each page's key object is the view itself: it is
 * added to the container when created and removed when destroyed.
 */
package com.ralnovel.tvgame.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** 攻略图片（picViews），一页一张 **/
class PicPagerAdapter extends PagerAdapter {
    final List views;

    PicPagerAdapter(SecondaryActivity secondaryactivity) {
        this(secondaryactivity.picViews);
    }

    PicPagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

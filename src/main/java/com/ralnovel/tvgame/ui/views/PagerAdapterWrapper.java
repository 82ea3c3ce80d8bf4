/*
 * Wraps another RecyclerView adapter for RecyclerViewPager. It delegates counts, IDs, view types
 * and view creation, and sizes each bound item so that it fills one page. Data observers and the
 * stable-ID flag go to both the wrapper and the inner adapter, so change notifications fired by
 * the inner adapter reach the RecyclerView directly.
 */
package com.ralnovel.tvgame.ui.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class PagerAdapterWrapper extends RecyclerView.Adapter {
    RecyclerView.Adapter innerAdapter;
    private final RecyclerViewPager pager;

    public PagerAdapterWrapper(RecyclerViewPager recyclerviewpager, RecyclerView.Adapter adapter) {
        super();
        innerAdapter = adapter;
        pager = recyclerviewpager;
        // This goes through the overridden setHasStableIds below, so the inner adapter gets its
        // own current value set on it again.
        setHasStableIds(innerAdapter.hasStableIds());
    }

    public int getItemCount() {
        return innerAdapter.getItemCount();
    }

    public long getItemId(int position) {
        return innerAdapter.getItemId(position);
    }

    public int getItemViewType(int position) {
        return innerAdapter.getItemViewType(position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
    {
        innerAdapter.onBindViewHolder(holder, position);
        View view = holder.itemView;
        ViewGroup.LayoutParams layoutParams;
        // An item without layout params starts as MATCH_PARENT in both directions, and one of the
        // two is replaced below.
        if (view.getLayoutParams() == null)
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        else
            layoutParams = view.getLayoutParams();
        // Only the scrolling axis is resized. For a horizontal pager 1920 px wide with 40 px
        // padding on each side, every item becomes 1840 px wide and keeps its existing height.
        if(pager.getLayoutManager().canScrollHorizontally())
        {
            layoutParams.width = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        } else
        {
            layoutParams.height = pager.getHeight() - pager.getPaddingTop() - pager.getPaddingBottom();
        }
        view.setLayoutParams(layoutParams);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver adapterdataobserver) {
        super.registerAdapterDataObserver(adapterdataobserver);
        // Registering on the inner adapter as well means its notify calls reach this observer
        // without the wrapper forwarding them.
        innerAdapter.registerAdapterDataObserver(adapterdataobserver);
    }

    public void setHasStableIds(boolean flag) {
        super.setHasStableIds(flag);
        innerAdapter.setHasStableIds(flag);
    }

    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        // Mirrors registration, so the observer is removed from both adapters.
        innerAdapter.unregisterAdapterDataObserver(observer);
    }
}

/*
 * RecyclerView that wraps any adapter set on it in PagerAdapterWrapper. On scrollToPosition it
 * records the page shown before the jump and the target, then registers a new PageChangeNotifier
 * as a global layout listener. Listeners are kept in a list created on first add.
 */
package com.ralnovel.tvgame.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** 一页一项的RecyclerView，翻页时通知OnPageChangedListener **/
public class RecyclerViewPager extends RecyclerView {
    PagerAdapterWrapper pagerAdapter;
    /**
     * Stays -1 until the first scrollToPosition.
     */
    int targetPosition = -1;
    int previousPosition = -1;
    List<OnPageChangedListener> onPageChangedListeners;

    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        pagerAdapter = new PagerAdapterWrapper(this, adapter);
        super.setAdapter(pagerAdapter);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        if (onPageChangedListeners == null) {
            onPageChangedListeners = new ArrayList<OnPageChangedListener>();
        }
        onPageChangedListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        // This is read before scrolling, so it holds the page shown before the jump.
        previousPosition = getCurrentPosition();
        targetPosition = position;
        super.scrollToPosition(position);
        // Each call registers one more listener.
        getViewTreeObserver().addOnGlobalLayoutListener(new PageChangeNotifier(this));
    }

    public int getCurrentPosition() {
        // Returns the adapter position of the first child; with no children it falls back to the
        // last requested target, which is -1 before any scroll.
        return getChildCount() > 0 ? getChildAdapterPosition(getChildAt(0)) : targetPosition;
    }
}

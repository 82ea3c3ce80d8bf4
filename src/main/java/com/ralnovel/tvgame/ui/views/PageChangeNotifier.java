/*
 * One-shot layout listener for RecyclerViewPager. On the next global layout it unregisters itself,
 * then reports previousPosition and the current position to every non-null listener the pager
 * holds.
 */
package com.ralnovel.tvgame.ui.views;

import android.os.Build;
import android.view.ViewTreeObserver;

import java.util.Iterator;

class PageChangeNotifier implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecyclerViewPager pager;

    PageChangeNotifier(RecyclerViewPager pager) {
        this.pager = pager;
    }

	@Override
	public void onGlobalLayout() 
	{
		// Removing itself first makes it fire only once. The removal method was renamed at Jelly
		// Bean, so older releases need removeGlobalOnLayoutListener.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            pager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        else
            pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Listeners are told only when targetPosition is a valid adapter index. A target of -1, or
        // one at or past the item count, sends nothing.
        if(pager.targetPosition >= 0 && pager.targetPosition < pager.pagerAdapter.getItemCount()
                && pager.onPageChangedListeners != null)
        {
            Iterator iterator = pager.onPageChangedListeners.iterator();
            while(iterator.hasNext()) 
            {
            	OnPageChangedListener onpagechangedlistener = (OnPageChangedListener)iterator.next();
                if(onpagechangedlistener != null)
                	onpagechangedlistener.OnPageChanged(pager.previousPosition, pager.getCurrentPosition());
            }
        }
	}
}

/*
 * Adds a fixed right gap of spacing pixels to every item except the one at position 0.
 */
package com.ralnovel.tvgame.ui.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state)
    {
        // With spacing 20 and three items, items 1 and 2 each get 20 px on their right and item 0
        // gets none.
        if (parent.getChildPosition(view) != 0)
            outRect.right = spacing;
    }
}

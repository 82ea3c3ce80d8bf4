package com.ralnovel.tvgame.ui.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewPagerTest {
    static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("page " + position);
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }

    @Test
    public void showsOnePagePerItemAndTellsEveryListenerOfAPageChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerViewPager pager = new RecyclerViewPager(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        pager.setAdapter(new Pages());
        activity.setContentView(pager, new ViewGroup.LayoutParams(400, 300));
        shadowOf(Looper.getMainLooper()).idle();
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 300);

        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getChildCount());
        assertEquals(400, pager.getChildAt(0).getWidth());
        assertEquals("page 0", ((TextView) pager.getChildAt(0)).getText().toString());

        List<String> changes = new ArrayList<>();
        pager.addOnPageChangedListener((from, to) -> changes.add("a " + from + ">" + to));
        pager.addOnPageChangedListener((from, to) -> changes.add("b " + from + ">" + to));
        pager.scrollToPosition(2);
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 300);
        pager.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("page 2", ((TextView) pager.getChildAt(0)).getText().toString());
        assertEquals(List.of("a 0>2", "b 0>2"), changes);
    }
}

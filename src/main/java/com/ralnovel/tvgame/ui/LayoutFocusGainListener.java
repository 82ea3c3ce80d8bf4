/*
 * Focus listener that sets the layout's background to the focused collection drawable on every
 * focus change, because hasFocus is ignored, so losing focus sets it too.
 */
package com.ralnovel.tvgame.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.ralnovel.tvgame.R;

class LayoutFocusGainListener implements View.OnFocusChangeListener {

    final MainActivity activity;
    final LinearLayout layout;

    LayoutFocusGainListener(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        this.layout.setBackgroundResource(R.drawable.btn_my_collection_focused);
    }
}

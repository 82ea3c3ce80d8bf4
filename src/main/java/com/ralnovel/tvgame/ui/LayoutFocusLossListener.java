/*
 * Focus listener that sets the layout's background to the plain collection drawable on every focus
 * change, because hasFocus is ignored, so gaining focus sets it too.
 */
package com.ralnovel.tvgame.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.ralnovel.tvgame.R;

class LayoutFocusLossListener implements View.OnFocusChangeListener {

    final MainActivity activity;
    final LinearLayout layout;

    LayoutFocusLossListener(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        this.layout.setBackgroundResource(R.drawable.btn_my_collection);
    }
}

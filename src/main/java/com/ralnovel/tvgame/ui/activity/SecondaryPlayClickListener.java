/*
 * On a click, opens SecondaryActivity's picture panel for swf games. It shows the picture image
 * and pager, focuses the pager, jumps to the first page and records that the panel is shown. Other
 * play types do nothing.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

class SecondaryPlayClickListener implements View.OnClickListener {
    final SecondaryActivity activity;

    SecondaryPlayClickListener(SecondaryActivity secondaryactivity) {
        super();
        activity = secondaryactivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.gameInfo.getPlay().equals("swf")) {
            activity.picImage.setVisibility(View.VISIBLE);
            activity.picPager.setVisibility(View.VISIBLE);
            activity.picPager.requestFocus();
            activity.picPager.setCurrentItem(0);
            activity.picPanelShown = true;
        }
    }
}

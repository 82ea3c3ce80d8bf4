/*
 * Pages through the activity's big screenshot views by handing that list to PicPagerAdapter.
 */
package com.ralnovel.tvgame.ui.activity;

/** 大截图（bigPicViews），一页一张 **/
class BigPicPagerAdapter extends PicPagerAdapter {
    BigPicPagerAdapter(SecondaryActivity secondaryactivity) {
        super(secondaryactivity.bigPicViews);
    }
}

/*
 * Restores a topic box's focused look when its animation ends: the picture shadow is shown and the
 * title turns white.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;

/**
 * Pairs with ZTBtnAnimUpdateListener, which hides the same shadow while the animation runs.
 */
class ZTBtnAnimEndListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final ZTActivity activity;
    final V5ClassBtn button;

    ZTBtnAnimEndListener(ZTActivity ztactivity, V5ClassBtn v5classbtn) {
        super();
        activity = ztactivity;
        button = v5classbtn;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        super.onAnimationEnd(animation);
        button.getZtPicShadow().setVisibility(View.VISIBLE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(R.color.theme_white));
    }
}

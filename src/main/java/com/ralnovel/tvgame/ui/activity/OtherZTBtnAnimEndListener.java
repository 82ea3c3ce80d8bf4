/*
 * Runs when an animation on a V5ClassBtn in OtherZTActivity ends. It shows the button's zone
 * picture shadow and turns the title white. The activity's shadowShown flag is left unchanged
 * here, although the matching update listener clears it.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;

class OtherZTBtnAnimEndListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final OtherZTActivity activity;
    final V5ClassBtn button;

    OtherZTBtnAnimEndListener(OtherZTActivity otherztactivity, V5ClassBtn v5classbtn) {
        super();
        activity = otherztactivity;
        button = v5classbtn;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        super.onAnimationEnd(animation);
        button.getZtPicShadow().setVisibility(View.VISIBLE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(R.color.theme_white));
    }
}

/*
 * Runs when an animation on a game button in AllGameActivity finishes. It shows the button's
 * picture shadow, turns the title white and sets the activity's shadowShown flag to record that a
 * shadow is now visible.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

class AllGameBtnAnimEndListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final AllGameActivity activity;
    final ClassBtn button;

    AllGameBtnAnimEndListener(AllGameActivity allgameactivity, ClassBtn classbtn) {
        super();
        activity = allgameactivity;
        button = classbtn;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        super.onAnimationEnd(animation);
        button.getGamePicShadow().setVisibility(View.VISIBLE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(R.color.theme_white));
        activity.shadowShown = true;
    }
}

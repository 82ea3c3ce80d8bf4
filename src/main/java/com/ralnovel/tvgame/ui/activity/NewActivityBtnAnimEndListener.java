/*
 * Runs when an animation on a NewActivity game button ends. It shows the button's picture shadow
 * and turns the title white. Unlike the AllGameActivity version, it records no shadow flag on the
 * activity.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

class NewActivityBtnAnimEndListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final NewActivity activity;
    final ClassBtn button;

    NewActivityBtnAnimEndListener(NewActivity newactivity, ClassBtn classbtn) {
        super();
        activity = newactivity;
        button = classbtn;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        super.onAnimationEnd(animation);
        button.getGamePicShadow().setVisibility(View.VISIBLE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(R.color.theme_white));
    }
}

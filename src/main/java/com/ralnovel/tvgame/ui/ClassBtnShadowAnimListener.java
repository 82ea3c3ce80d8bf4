/*
 * Animation listener that, when a button's animation ends, shows the game picture's shadow again
 * and sets the title to the theme white, reversing the hidden shadow and blue title that
 * ClassBtnUpdateListener sets on each frame.
 */
package com.ralnovel.tvgame.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

class ClassBtnShadowAnimListener extends AnimatorListenerAdapter {

    final MainActivity activity;
    final ClassBtn button;

    ClassBtnShadowAnimListener(MainActivity activity, ClassBtn button) {
        this.activity = activity;
        this.button = button;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.button.getGamePicShadow().setVisibility(View.VISIBLE);
        this.button.getGameTitle().setTextColor(
                this.activity.getResources().getColor(R.color.theme_white));
    }
}

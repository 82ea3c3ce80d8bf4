/*
 * Per-frame animation callback that hides a button's picture shadow and turns its title to the
 * theme blue, the state ClassBtnShadowAnimListener reverses when the animation ends.
 */
package com.ralnovel.tvgame.ui;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

class ClassBtnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainActivity activity;
    final ClassBtn button;

    ClassBtnUpdateListener(MainActivity activity, ClassBtn button) {
        this.activity = activity;
        this.button = button;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The condition holds whenever the shadow view exists, whatever shadowShown is, so the
        // hide runs on every frame; shadowShown is then left false.
        if (this.activity.shadowShown || this.button.getGamePicShadow() != null) {
            this.button.getGamePicShadow().setVisibility(View.GONE);
            this.button.getGameTitle().setTextColor(
                    this.activity.getResources().getColor(R.color.theme_blue));
            this.activity.shadowShown = false;
        }
    }
}

/*
 * Runs on every frame of a button animation in AllGameActivity. It hides the button's picture
 * shadow, turns the title blue and clears the activity's shadowShown flag, which undoes what
 * AllGameBtnAnimEndListener sets. It returns early only when the flag is already false and the
 * button has no shadow view.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

class AllGameBtnAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AllGameActivity activity;
    final ClassBtn button;

    AllGameBtnAnimUpdateListener(AllGameActivity allgameactivity, ClassBtn classbtn) {
        super();
        activity = allgameactivity;
        button = classbtn;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!activity.shadowShown && button.getGamePicShadow() == null) {
            return;
        }
        button.getGamePicShadow().setVisibility(View.GONE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(R.color.theme_blue));
        activity.shadowShown = false;
    }
}

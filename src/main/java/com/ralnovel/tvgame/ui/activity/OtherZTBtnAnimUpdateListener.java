/*
 * Runs on every animation frame for a V5ClassBtn in OtherZTActivity. It hides the zone picture
 * shadow, turns the title blue and clears the activity's shadowShown flag. It returns early only
 * when the flag is already false and the button has no shadow view.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;

class OtherZTBtnAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final OtherZTActivity activity;
    final V5ClassBtn button;

    OtherZTBtnAnimUpdateListener(OtherZTActivity otherztactivity, V5ClassBtn v5classbtn) {
        super();
        activity = otherztactivity;
        button = v5classbtn;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!activity.shadowShown && button.getZtPicShadow() == null) {
            return;
        }
        button.getZtPicShadow().setVisibility(View.GONE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(R.color.theme_blue));
        activity.shadowShown = false;
    }
}

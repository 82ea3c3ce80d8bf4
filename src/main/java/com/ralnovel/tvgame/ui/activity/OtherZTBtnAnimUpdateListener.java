package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.nineoldandroids.a.as;
import com.nineoldandroids.a.az;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;

class OtherZTBtnAnimUpdateListener implements az {
    final OtherZTActivity activity;
    final V5ClassBtn button;

    OtherZTBtnAnimUpdateListener(OtherZTActivity otherztactivity, V5ClassBtn v5classbtn) {
        super();
        activity = otherztactivity;
        button = v5classbtn;
    }

    @Override
    public void onAnimationUpdate(as animation) {
        if (!activity.initialized && button.getZtPicShadow() == null) {
            return;
        }
        button.getZtPicShadow().setVisibility(View.GONE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(2131230730));
        activity.initialized = false;
    }
}

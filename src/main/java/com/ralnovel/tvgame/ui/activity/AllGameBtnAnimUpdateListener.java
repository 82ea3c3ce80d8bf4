package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.nineoldandroids.a.as;
import com.nineoldandroids.a.az;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

class AllGameBtnAnimUpdateListener implements az {
    final AllGameActivity activity;
    final ClassBtn button;

    AllGameBtnAnimUpdateListener(AllGameActivity allgameactivity, ClassBtn classbtn) {
        super();
        activity = allgameactivity;
        button = classbtn;
    }

    @Override
    public void onAnimationUpdate(as animation) {
        if (!activity.loaded && button.getGamePicShadow() == null) {
            return;
        }
        button.getGamePicShadow().setVisibility(View.GONE);
        button.getGameTitle().setTextColor(activity.getResources().getColor(2131230730));
        activity.loaded = false;
    }
}

/*
 * Key listener for the move popup that behaves like MainBackKeyListener: on the back key it
 * restores full window opacity, cancels the activity's animators, clears the move and long-press
 * flags, and dismisses the popup and drops the reference to it.
 */
package com.ralnovel.tvgame.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.nineoldandroids.animation.Animator;

class MainCancelKeyListener implements View.OnKeyListener {

    final MainActivity activity;

    MainCancelKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Any back-key event, down or up, takes this branch; every other key returns false so the
        // view's normal handling still receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
            params.alpha = 1.0f;
            this.activity.getWindow().setAttributes(params);

            for (Animator anim : this.activity.animators) {
                anim.cancel();
            }

            this.activity.moveBoxActive = false;
            this.activity.longPressed = false;
            this.activity.moveBoxPopup.dismiss();
            this.activity.moveBoxPopup = null;
            return true;
        } else {
            return false;
        }
    }
}

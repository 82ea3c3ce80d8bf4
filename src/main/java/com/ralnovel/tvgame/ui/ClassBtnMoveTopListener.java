/*
 * Click handler that moves the focused game button to index 1 of the activity's button list,
 * rewrites its history records, refreshes the layout with index 1 selected and closes the move
 * popup if it is showing.
 */
package com.ralnovel.tvgame.ui;

import android.view.View;
import android.view.WindowManager;

import com.nineoldandroids.animation.Animator;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import java.util.Collections;

class ClassBtnMoveTopListener implements View.OnClickListener {

    final MainActivity activity;
    final ClassBtn button;

    ClassBtnMoveTopListener(MainActivity activity, ClassBtn button) {
        this.activity = activity;
        this.button = button;
    }

    public void onClick(View view) {
        for (int i = 0; i < this.activity.gameBtns.size(); ++i) {
            if (this.activity.gameBtns.get(i) == this.activity.focusedBtn) {
                this.activity.pendingIndex = i;
                break;
            }
        }

        // The button's history records are deleted and then saved again, so storage ends up
        // holding one fresh copy of them.
        DbHelp.deleteGameHistoryView(this.activity.db, this.button.getGameHistoryViews());
        DbHelp.saveGameHistoryViews(this.activity.db, this.button.getGameHistoryViews());
        int index = this.activity.pendingIndex;

        // Adjacent swaps carry the button down to index 1 and keep the others in order, e.g. from
        // index 4 the swaps are 4↔3, 3↔2 and 2↔1, shifting the old entries at 1–3 to 2–4; index 0
        // is never touched.
        while (index > 1) {
            Collections.swap(this.activity.gameBtns, index, index - 1);
            --index;
        }

        // Index 1 is where the moved button now sits.
        this.activity.refreshLayout(1, false);

        if (this.activity.moveBoxPopup.isShowing()) {
            WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
            params.alpha = 1.0f;
            this.activity.getWindow().setAttributes(params);
            this.activity.moveBoxPopup.dismiss();
            this.activity.moveBoxPopup = null;

            for (Animator anim : this.activity.animators) {
                anim.cancel();
            }

            this.activity.moveBoxActive = false;
            this.activity.longPressed = false;
        }
    }
}

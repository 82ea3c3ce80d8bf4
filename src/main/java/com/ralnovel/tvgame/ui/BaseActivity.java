/*
 * Base activity whose setContentView inflates the layout and then runs the three subclass hooks in
 * fixed order: find views, initialize them, bind listeners.
 */
package com.ralnovel.tvgame.ui;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
    @Override
    public void setContentView(int layoutResId) {

        super.setContentView(layoutResId);
        findViews();
        initViews();
        bindListener();
    }

    public abstract void findViews();

    public abstract void initViews();

    public abstract void bindListener();
}

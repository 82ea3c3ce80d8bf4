/*
 * Runnable that only shows a toast on the activity's context saying memory has been cleared.
 */
package com.ralnovel.tvgame.ui;

import com.ralnovel.wifi.ToastUtils;

class ClearMemoryTask implements Runnable {

    final MainActivity activity;

    ClearMemoryTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        ToastUtils.ShowToast(this.activity.context, "已清理内存!");
    }
}

/*
 * Forwards progress reports for one named download to SecondaryActivity's handler. Calls whose
 * name differs from targetName are ignored. Type "update" becomes message 59008 and type
 * "download" becomes message 59007, and each message carries the percent boxed as an Integer.
 * SecondaryHandler.handleMessage then applies the percent to the matching button.
 */
package com.ralnovel.tvgame.ui.activity;

import android.os.Message;

import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.ui.scroll.Callback;

class SecondaryDownloadCallback implements Callback {
    final SecondaryActivity activity;
    final String targetName;

    SecondaryDownloadCallback(SecondaryActivity secondaryactivity, String name) {
        super();
        activity = secondaryactivity;
        targetName = name;
    }

    @Override
    public void callback(String callbackName, String percentType, int percent) {
        if (callbackName.equals(targetName)) {
            ToastUtils.Logi("hu", "apkname");
            Message downloadMsg = new Message();
            // Any other percentType sends nothing, and a fresh Message is built on each call.
            if (percentType.equals("update")) {
                downloadMsg.what = 59008;
                downloadMsg.obj = percent;
                activity.handler.sendMessage(downloadMsg);
            } else if (percentType.equals("download")) {
                downloadMsg.what = 59007;
                downloadMsg.obj = percent;
                activity.handler.sendMessage(downloadMsg);
            }
        }
    }
}

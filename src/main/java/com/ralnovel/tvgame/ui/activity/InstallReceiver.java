/*
 * Turns the detail screen's action button into a start button once the package this screen shows
 * has been installed.
 */
package com.ralnovel.tvgame.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnovel.tvgame.R;

/** 本游戏的apk装好后，按钮变为启动 **/
class InstallReceiver extends BroadcastReceiver {
    final SecondaryActivity activity;

    InstallReceiver(SecondaryActivity secondaryactivity) {
        activity = secondaryactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For a package-added broadcast the data's scheme-specific part is the package name; other
        // packages, missing data or a screen without a button are ignored.
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && intent.getData() != null
                && intent.getData().getSchemeSpecificPart().equals(activity.packageName)
                && activity.actionButton != null) {
            activity.actionButton.setText("启动");
            activity.actionButton.setBackgroundResource(R.drawable.playbtn_open);
        }
    }
}

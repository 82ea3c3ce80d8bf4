/*
 * Decides between installing a downloaded update and fetching it, using flags and the expected
 * version code kept per package in the activity's preferences.
 */
package com.ralnovel.tvgame.ui.activity;

import android.view.View;

import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;

import java.io.File;

/** 更新按钮：新版本已下载就安装，否则下载 **/
class UpdateClickListener implements View.OnClickListener {
    final SecondaryActivity activity;
    final String fileName;

    UpdateClickListener(SecondaryActivity secondaryactivity, String fileName) {
        activity = secondaryactivity;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {
        // All three checks must hold; e.g. a stored version 3 against a new version 4 leads to a
        // fresh download even if the file exists.
        if (AppUtils.isFileExists(new File("/sdcard/tvgame/"), fileName)
                && activity.prefs.getBoolean("isupdateCompleted" + activity.packageName, false)
                && activity.prefs.getInt("versioncode" + activity.packageName, 0) == activity.newVersionCode) {
            AppUtils.installAPK(activity, "/sdcard/tvgame/" + fileName);
        } else {
            activity.downloadMode = "update";
            // The new version is stored before downloading, so once this download completes, the
            // version check above matches it.
            activity.prefs.edit().putInt("versioncode" + activity.packageName, activity.newVersionCode).apply();
            activity.downloadFile(activity, ApiEndpoints.RESOURCE_URL + activity.gameInfo.getUrl(), fileName);
        }
    }
}

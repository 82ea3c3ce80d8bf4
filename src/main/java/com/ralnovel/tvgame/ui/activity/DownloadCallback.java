/*
 * Receives the progress and result of an APK download. Progress goes as a percentage to the static
 * SecondaryActivity.callback. Success sets a completion flag in the activity's preferences, and
 * failure shows a toast with the message.
 */
package com.ralnovel.tvgame.ui.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralnovel.wifi.ToastUtils;

import java.io.File;

/** apk下载：进度交给SecondaryActivity.callback，完成后记入设置 **/
class DownloadCallback extends RequestCallBack<File> {
    final SecondaryActivity activity;
    final String fileName;
    final String mode;

    DownloadCallback(SecondaryActivity secondaryactivity, String fileName) {
        activity = secondaryactivity;
        this.fileName = fileName;
        // The mode is read once here, so a later change to downloadMode does not change how this
        // download is recorded.
        mode = secondaryactivity.downloadMode;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        // The total > 0 check skips the division when the length is unknown; e.g. 512 of 2048
        // bytes reports 25.
        if (SecondaryActivity.callback != null && total > 0) {
            SecondaryActivity.callback.callback(fileName, mode, (int) (current * 100 / total));
        }
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        if (mode.equals("update")) {
            // Update flags are keyed by package name, and other downloads by gameFunction.
            activity.prefs.edit().putBoolean("isupdateCompleted" + activity.packageName, true).apply();
        } else {
            activity.prefs.edit().putBoolean("isdownloadCompleted" + activity.gameFunction, true).apply();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        ToastUtils.ShowToast(activity, "下载失败..." + msg);
    }
}

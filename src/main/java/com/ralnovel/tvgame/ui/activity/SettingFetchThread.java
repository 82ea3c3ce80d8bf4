/*
 * Downloads a game's settings file into the app cache on its own thread and, on success, hands its
 * path to the activity's handler as message 1.
 */
package com.ralnovel.tvgame.ui.activity;

import com.ralnovel.common.net.ApiEndpoints;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** 把游戏的设置XML取到本地文件，tempName记下路径，再发消息1 **/
class SettingFetchThread extends Thread {
    final SecondaryActivity activity;
    final String setting;

    SettingFetchThread(SecondaryActivity secondaryactivity, String setting) {
        activity = secondaryactivity;
        this.setting = setting;
    }

    @Override
    public void run() {
        // With no setting, nothing is fetched and no message is sent.
        if (setting == null || setting.equals("")) {
            return;
        }
        // The cache file takes the name after the last '/', e.g. cfg/201.xml gives 201.xml; with
        // no '/', the whole string is used.
        File file = new File(activity.getCacheDir(), setting.substring(setting.lastIndexOf('/') + 1));
        try (InputStream in = new URL(ApiEndpoints.RESOURCE_URL + setting).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // tempName is written before the message is posted so the handler finds the path; any
        // failure above returns before either happens.
        activity.tempName = file.getPath();
        activity.handler.sendEmptyMessage(1);
    }
}

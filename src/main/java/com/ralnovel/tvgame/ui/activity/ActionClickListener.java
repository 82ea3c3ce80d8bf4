/*
 * Handles the detail screen's action button for one game. A click follows one path, checked in a
 * fixed order. A Flash game opens in the in-app player and an installed app is launched. An APK
 * already downloaded under /sdcard/tvgame is installed, and otherwise the file is downloaded. Both
 * launch paths go through startGame, which writes a history row and leaves timing state on
 * SecondaryActivity for the activity to read later.
 */
package com.ralnovel.tvgame.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.tvgame.ui.dbview.GameHistoryViews;
import com.ralnovel.tvgame.ui.dbview.GameInfo;
import com.ralnovel.tvgame.ui.swfplayer.AppEntry;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import java.io.File;

/** 启动/下载/安装按钮 **/
class ActionClickListener implements View.OnClickListener {
    final SecondaryActivity activity;
    final GameInfo gameInfo;

    ActionClickListener(SecondaryActivity secondaryactivity, GameInfo gameInfo) {
        activity = secondaryactivity;
        this.gameInfo = gameInfo;
    }

    @Override
    public void onClick(View view) {
        // The local file name is the URL's last path segment, e.g. a/b/tank.apk gives tank.apk.
        String[] str = gameInfo.getUrl().split("/");
        String file = str[(str.length - 1)];
        // Flash is checked first, so a swf game never reaches the install or download checks; the
        // player gets the full resource address in the "swf" extra.
        if (gameInfo.getPlay().equals("swf")) {
            Intent intent = new Intent(activity, AppEntry.class);
            intent.putExtra("swf", ApiEndpoints.RESOURCE_URL + gameInfo.getUrl());
            startGame(intent);
        } else if (AppUtils.IsExistApp(activity, activity.packageName)) {
            startGame(activity.getPackageManager().getLaunchIntentForPackage(activity.packageName));
        } else if (activity.prefs.getBoolean("isdownloadCompleted" + activity.gameFunction, false)
                && AppUtils.isFileExists(new File("/sdcard/tvgame/"), file)) {
            // Installing needs both the completion flag stored for this game's function and the
            // file on disk; a leftover file without the flag is downloaded again.
            AppUtils.installAPK(activity, "/sdcard/tvgame/" + file);
        } else {
            // The mode is set before downloadFile runs, marking this as a first download rather
            // than the "update" mode that UpdateClickListener sets.
            activity.downloadMode = "download";
            activity.downloadFile(activity, ApiEndpoints.RESOURCE_URL + gameInfo.getUrl(), file);
        }
    }

    /** 记入玩过的游戏，开始计时（回到详情页时上报） **/
    private void startGame(Intent intent) {
        // The history row copies the game's fields, adds the current function and is saved before
        // the game is started.
        GameHistoryViews history = new GameHistoryViews();
        history.setGameId(gameInfo.getGameId());
        history.setName(gameInfo.getName());
        history.setName_eng(gameInfo.getName_eng());
        history.setIcon(gameInfo.getIcon());
        history.setIcon_eng(gameInfo.getIcon_eng());
        history.setBrief(gameInfo.getBrief());
        history.setBrief_eng(gameInfo.getBrief_eng());
        history.setPlay(gameInfo.getPlay());
        history.setUrl(gameInfo.getUrl());
        history.setSetting(gameInfo.getSetting());
        history.setScreenshot(gameInfo.getScreenshot());
        history.setPackagename(gameInfo.getPackagename());
        history.setVersioncode(gameInfo.getVersioncode());
        history.setFunction(activity.gameFunction);
        DbHelp.saveGameHistoryViews(activity.database, history);
        activity.startTime = System.currentTimeMillis();
        activity.pendingUsageReport = true;
        activity.startActivity(intent);
    }
}

/*
 * Splash screen that prepares the local database and stored language at creation, then schedules a
 * SplashNavigator to run after three seconds. onCreate opens the database, clears the game list,
 * ensures two tables exist, saves the locale language and configures analytics. Each onResume
 * schedules a fresh navigator, and onPause or the back key removes it, so leaving the screen stops
 * the pending navigation.
 */
package com.ralnovel.tvgame.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lidroid.xutils.DbUtils;
import com.umeng.analytics.MobclickAgent;
import com.ralnovel.common.net.AppUpdateInfo;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.dbview.GameList;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import java.util.Locale;

public class SplashActivity extends BaseActivity {
    private Context context;
    private FrameLayout rootLayout;
    private long startTime, splashDelay;
    private DbUtils dbUtils;
    private AppUpdateInfo updateInfo;
    private SharedPreferences prefs;
    private String language;
    private Handler handler;
    private Runnable navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity's setContentView also calls findViews, initViews and bindListener, which
        // are all empty here, so nothing depends on context being set first.
        setContentView(R.layout.layout_splash);
        context = this;
        dbUtils = DbHelp.createDb(context);
        // Game list rows are deleted on every launch, before the tables are ensured.
        DbHelp.DeleteDataFromGameList(dbUtils);
        // A failure creating either table is only logged, and the activity continues.
        try {
            dbUtils.createTableIfNotExist(NewViews.class);
            dbUtils.createTableIfNotExist(GameList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        language = Locale.getDefault().getLanguage();
        // commit writes synchronously, so the language code, e.g. "en", is stored before onCreate
        // returns.
        prefs.edit().putString("language", language).commit();
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setDebugMode(true);
        // startTime is set only when the network is available; otherwise it stays 0 and a toast is
        // shown, but onResume still schedules the navigator either way.
        if (AppUtils.isNetworkAvailable(this)) {
            startTime = System.currentTimeMillis();
        } else {
            Toast.makeText(this, getResources().getString(R.string.wangluobutongliang_tvrecommendedgame), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void findViews() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bindListener() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // handler is null only before the first onResume; removing the pending navigator
                // keeps it from running after finish.
                if (handler != null) {
                    handler.removeCallbacks(navigator);
                }
                finish();
                consumed = true;
                break;
        }

        // Only the back key is consumed; every other key falls through to the default handling.
        return consumed ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengStats.onPause(this);
        if (handler != null) {
            handler.removeCallbacks(navigator);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengStats.onResume(this);
        // Each resume creates a new Handler and navigator, and onPause removes the previous one,
        // so every return to the screen restarts the full 3000 ms wait.
        handler = new Handler();
        handler.postDelayed(navigator = new SplashNavigator(this), 3000);
    }
}

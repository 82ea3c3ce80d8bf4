/*
 * Exercises SecondaryActivity, opened with "query_type" and "function" extras, against a local
 * CatalogueServer. Views are found by numeric id: 1000 title, 3100 description, 1500 action
 * button, 1501 update button, 3001 thumbnail, 2100 big-picture pager and 3600 guide. For swf games
 * the action button starts AppEntry with the game's .swf URL and records history. For apk games it
 * moves from 下载 to 安装 to 启动 as the file is downloaded and the package appears. The update button
 * is shown when the catalogue's versioncode exceeds the installed one.
 */
package com.ralnovel.tvgame.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import catalogue.CatalogueServer;

import com.adobe.air.AndroidActivityWrapper;
import com.ralnovel.tvgame.AppRule;
import com.ralnovel.tvgame.ui.customviews.ClassBtninfo;
import com.ralnovel.tvgame.ui.dbview.GameHistoryViews;
import com.ralnovel.tvgame.ui.swfplayer.AppEntry;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** The game detail screen, started with an intent as the lists send it. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    private CatalogueServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRule.setUpWithServer();
        // Deleting the apk makes each test's download start from nothing, so the length check
        // measures this run's file.
        new File("/sdcard/tvgame/tank.apk").delete();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns only after button 1500 exists, since the screen builds its views asynchronously.
     */
    private static ActivityController<SecondaryActivity> open(String queryType, String function) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondaryActivity.class)
                .putExtra("query_type", queryType).putExtra("function", function);
        ActivityController<SecondaryActivity> controller = Robolectric.buildActivity(SecondaryActivity.class, intent).setup();
        AppRule.waitFor(() -> controller.get().findViewById(1500) != null);
        return controller;
    }

    private static String text(SecondaryActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Calls onKeyDown directly, as the key-down the screen handles for back.
     */
    private static void back(SecondaryActivity detail) {
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showsTheGameWithItsPicturesAndGuide() throws Exception {
        SecondaryActivity detail = open("swf", "101").get();
        // A swf game with function "101" is stored under the id "Flash101".
        assertEquals("Flash101", DbHelp.getGameInfo(detail.database, "Flash101").getGameId());
        assertEquals("魔界奇谭", text(detail, 1000));
        assertEquals("在魔界里闯关的冒险游戏", text(detail, 3100));
        assertEquals("启动", text(detail, 1500));
        // Waits for the icon and for the second small and big pictures.
        AppRule.waitFor(() -> server.requests.contains("/res/games/101/icon.png")
                && server.requests.contains("/res/games/101/101_s2.png") && server.requests.contains("/res/games/101/101_b2.png"));

        // Thumbnail 3001 has focus id 1. Clicking it opens the two-page big pager at page 1, and
        // back hides it again.
        ClassBtninfo second = (ClassBtninfo) detail.findViewById(3001);
        assertEquals(1, second.getFocusId());
        ViewPager big = (ViewPager) detail.findViewById(2100);
        assertEquals(2, big.getAdapter().getCount());
        second.performClick();
        assertEquals(View.VISIBLE, big.getVisibility());
        assertEquals(1, big.getCurrentItem());
        back(detail);
        assertEquals(View.GONE, big.getVisibility());

        // picPager is created later than the rest of the screen. The guide button 3600 shows it
        // with three pages.
        AppRule.waitFor(() -> detail.picPager != null);
        detail.findViewById(3600).performClick();
        assertEquals(View.VISIBLE, detail.picPager.getVisibility());
        assertEquals(3, detail.picPager.getAdapter().getCount());
        AppRule.waitFor(() -> server.requests.contains("/res/games/101/guide3.png"));
        back(detail);
        assertEquals(View.GONE, detail.picPager.getVisibility());
    }

    @Test
    public void startsASwfGameInTheAirRuntimeAndRecordsIt() throws Exception {
        ActivityController<SecondaryActivity> controller = open("swf", "101");
        SecondaryActivity detail = controller.get();
        detail.findViewById(1500).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(AppEntry.class.getName(), started.getComponent().getClassName());
        assertEquals(server.address() + "/res/games/101/101.swf", started.getStringExtra("swf"));
        List<GameHistoryViews> history = DbHelp.getGameHistoryViews(detail.database);
        assertEquals("Flash101", history.get(0).getGameId());
        assertEquals("101", history.get(0).getFunction());

        // Reads AppEntry's static wrapper before and after building AppEntry, to prove a new
        // wrapper was created from the intent.
        Field wrapper = AppEntry.class.getDeclaredField("sAndroidActivityWrapper");
        wrapper.setAccessible(true);
        Object before = wrapper.get(null);
        Robolectric.buildActivity(AppEntry.class, started).setup();
        AndroidActivityWrapper created = (AndroidActivityWrapper) wrapper.get(null);
        assertNotSame(before, created);
        assertEquals("-nodebug", created.getArgs()[2]);

        // Starting the game leaves a usage report pending. The pause and resume that follow must
        // clear it.
        assertTrue(detail.pendingUsageReport);
        controller.pause().resume();
        assertFalse(detail.pendingUsageReport);
    }

    /**
     * Registers the package with a version code and a launcher activity, so that both version
     * lookups and launch intents resolve.
     */
    private static void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    /**
     * Checks that the intent is a VIEW of the file at path with the apk MIME type.
     */
    private static void assertInstalls(Intent intent, String path) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(Uri.fromFile(new File(path)), intent.getData());
    }

    @Test
    public void downloadsInstallsAndLaunchesAnApkGame() throws Exception {
        SecondaryActivity detail = open("apk", "201").get();
        Button action = (Button) detail.findViewById(1500);
        assertEquals("下载", action.getText().toString());
        assertEquals(View.GONE, detail.findViewById(1501).getVisibility());
        action.performClick();
        // Both the label and the "isdownloadCompleted201" preference must reflect the finished
        // download before installing.
        AppRule.waitFor(() -> action.getText().toString().equals("安装")
                && detail.prefs.getBoolean("isdownloadCompleted201", false));
        assertEquals(40022, new File("/sdcard/tvgame/tank.apk").length());
        action.performClick();
        assertInstalls(shadowOf(detail).getNextStartedActivity(), "/sdcard/tvgame/tank.apk");

        install("com.example.tank", 3);
        // The PACKAGE_ADDED broadcast is what turns the label to 启动; installing alone is not
        // enough.
        detail.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.tank")));
        AppRule.waitFor(() -> action.getText().toString().equals("启动"));
        action.performClick();
        Intent launched = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.example.tank", launched.getComponent().getPackageName());
        // An apk game with function "201" is recorded under the id "Apk201".
        assertEquals("Apk201", DbHelp.getGameHistoryViews(detail.database).get(0).getGameId());
    }

    @Test
    public void offersTheUpdateOnceTheCatalogueRaisesTheVersion() throws Exception {
        // With version 3 installed, the catalogue's first version does not show the update button.
        install("com.example.tank", 3);
        SecondaryActivity detail = open("apk", "201").get();
        assertEquals(View.GONE, detail.findViewById(1501).getVisibility());
        // Raising versioncode to 4 and reopening refreshes the stored game info, and the update
        // button appears.
        server.data.getJSONObject("games").getJSONObject("apk/201").put("versioncode", "4");
        detail = open("apk", "201").get();
        assertEquals("4", DbHelp.getGameInfo(detail.database, "Apk201").getVersioncode());
        assertEquals(View.VISIBLE, detail.findViewById(1501).getVisibility());
    }

    @Test
    public void updatesAnInstalledApkGameThatIsOlder() throws Exception {
        // An installed version 2 keeps the action button at 启动 while offering 更新.
        install("com.example.tank", 2);
        SecondaryActivity detail = open("apk", "201").get();
        assertEquals("启动", text(detail, 1500));
        Button update = (Button) detail.findViewById(1501);
        assertEquals(View.VISIBLE, update.getVisibility());
        assertEquals("更新", update.getText().toString());
        update.performClick();
        // The update's completion preference is keyed by the package name, not the function id.
        // The label returns to 更新, and a second click installs the file.
        AppRule.waitFor(() -> detail.prefs.getBoolean("isupdateCompletedcom.example.tank", false));
        AppRule.waitFor(() -> update.getText().toString().equals("更新"));
        update.performClick();
        assertInstalls(shadowOf(detail).getNextStartedActivity(), "/sdcard/tvgame/tank.apk");
    }
}

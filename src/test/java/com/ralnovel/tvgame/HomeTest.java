/*
 * Drives MainActivity's home screen against the catalogue server. It checks the tiles built from
 * the server's view rows, what focusing a tile loads, where each tile leads, and the back key.
 * Each test starts from a fresh app in Chinese and waits for the seven home tiles. Tests that
 * change server.data build a second MainActivity to see the change.
 */
package com.ralnovel.tvgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import catalogue.CatalogueServer;

import com.ralnovel.tvgame.ui.MainActivity;
import com.ralnovel.tvgame.ui.activity.AllGameActivity;
import com.ralnovel.tvgame.ui.activity.NewActivity;
import com.ralnovel.tvgame.ui.activity.SecondaryActivity;
import com.ralnovel.tvgame.ui.activity.ZTActivity;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.ralnovel.wifi.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Started in setUp and stopped after each test; the tests read and change its data and its
     * recorded request paths.
     */
    private CatalogueServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRule.setUpWithServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Loading is asynchronous, so setup idles the main looper until all seven tiles exist.
        AppRule.waitFor(() -> tiles().size() == 7);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the tiles in layout order, which is the order the assertions below compare.
     */
    private List<ClassBtn> tiles() {
        return AppRule.views(main.findViewById(R.id.main_root), ClassBtn.class);
    }

    /**
     * Fails the test when no tile opens the given function.
     */
    private ClassBtn tile(String function) {
        for (ClassBtn button : tiles()) {
            if (function.equals(button.getOpenFunction())) {
                return button;
            }
        }
        throw new AssertionError("no tile " + function);
    }

    @Test
    public void homeIsRebuiltFromTheServersViews() throws Exception {
        // One view row is stored, and the tiles follow the server's order.
        assertEquals(1, DbHelp.getAllViewsInfo(DbHelp.createDb(main)).size());
        String[] functions = {"new", "ZT1", "ZT2", "allgame", "setting", "101", "wsm"};
        List<ClassBtn> tiles = tiles();
        for (int i = 0; i < functions.length; i++) {
            assertEquals(functions[i], tiles.get(i).getOpenFunction());
        }
        assertEquals(View.VISIBLE, tile("ZT1").getGameTitle().getVisibility());
        assertEquals("专题一", tile("ZT1").getGameTitle().getText().toString());
        // Tile images load in the background, so the test waits for their paths to appear among
        // the server's requests.
        AppRule.waitFor(() -> server.requests.contains("/res/home/zt1.png") && server.requests.contains("/res/games/101/box.png"));

        // A focused topic tile fetches its banner image.
        tile("ZT2").requestFocus();
        AppRule.waitFor(() -> server.requests.contains("/res/home/zt2_banner.png"));
    }

    private List<String> functions() {
        List<String> functions = new ArrayList<>();
        for (ClassBtn button : tiles()) {
            functions.add(button.getOpenFunction());
        }
        return functions;
    }

    @Test
    public void eachOfSixStoredRowsShowsOnlyItsOwnBoxes() throws Exception {
        // Splits the home row into one row per box; each copy keeps the row's other fields, so it
        // is still a complete view.
        JSONObject home = server.data.getJSONArray("allviews").getJSONObject(0);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < home.getJSONArray("box").length(); i++) {
            // the first row keeps the stored row's name, and so replaces it
            rows.put(new JSONObject(home.toString()).put("name", i == 0 ? "home" : "row" + i).put("box", new JSONArray().put(home.getJSONArray("box").get(i))));
        }
        server.data.put("allviews", rows);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six scroll views mean six rows, and the tiles keep their order across them.
        AppRule.waitFor(() -> AppRule.views(main.findViewById(R.id.main_root), HorizontalScrollView.class).size() == 6);
        assertEquals(List.of("new", "ZT1", "ZT2", "allgame", "setting", "101", "wsm"), functions());
    }

    @Test
    public void aMalformedViewShowsTheNetworkToastAndKeepsTheHome() throws Exception {
        // A copy of the home row without its zbg field is added as a second row; the toast must
        // appear and the earlier tiles must remain.
        JSONObject bad = new JSONObject(server.data.getJSONArray("allviews").getJSONObject(0).toString());
        bad.remove("zbg");
        server.data.getJSONArray("allviews").put(bad);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.waitFor(() -> main.getString(R.string.wangluobutongliang_tvrecommendedgame).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("new", "ZT1", "ZT2", "allgame", "setting", "101", "wsm"), functions());
    }

    /**
     * Reads the size of a private list field of MainActivity by reflection, e.g.
     * held("bannerViews").
     */
    private int held(String list) throws Exception {
        Field field = MainActivity.class.getDeclaredField(list);
        field.setAccessible(true);
        return ((List<?>) field.get(main)).size();
    }

    @Test
    public void movingTheFocusReplacesTheBannerWithoutKeepingTheOldOnes() throws Exception {
        // The first focus waits until ZT1's game list is stored, so the later focus changes happen
        // after that.
        tile("ZT1").requestFocus();
        AppRule.waitFor(() -> DbHelp.getNewGameList(DbHelp.createDb(main), "ZT1") != null);
        tile("new").requestFocus();
        // The scroll-view count with a plain tile focused is the baseline each round must return
        // to.
        int scrolled = held("scrollViews");
        for (int i = 0; i < 3; i++) {
            tile("ZT1").requestFocus();
            // Three rounds of focus changes must keep exactly one banner at a time and add no
            // scroll views.
            assertEquals(1, held("bannerViews"));
            tile("new").requestFocus();
            assertEquals(1, held("bannerViews"));
            assertEquals(scrolled, held("scrollViews"));
        }
    }

    @Test
    public void focusingATopicTileShowsItsBoxes() throws Exception {
        tile("ZT1").requestFocus();
        AppRule.waitFor(() -> DbHelp.getNewGameList(DbHelp.createDb(main), "ZT1") != null);
        tile("new").requestFocus();
        tile("ZT1").requestFocus();
        // The topic's boxes are V5ClassBtn rather than ClassBtn, and they are searched in the
        // whole window rather than under main_root.
        List<V5ClassBtn> boxes = AppRule.views(main.getWindow().getDecorView(), V5ClassBtn.class);
        assertEquals(3, boxes.size());
        assertEquals("101", boxes.get(0).getOpenFunction());
        assertEquals("apk", boxes.get(1).getQuery_type());
        assertEquals("view", boxes.get(2).getQuery_type());
        AppRule.waitFor(() -> server.requests.contains("/res/games/201/box_banner.png"));
    }

    /**
     * Clicks a tile and returns the next started activity's intent, or null when none was started.
     */
    private Intent click(String function) {
        tile(function).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachTileGoesWhereTheHomeScreenSendsIt() throws Exception {
        assertEquals(NewActivity.class.getName(), click("new").getComponent().getClassName());
        Intent topic = click("ZT2");
        assertEquals(ZTActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("ZT2", topic.getStringExtra("function"));
        assertEquals(AllGameActivity.class.getName(), click("allgame").getComponent().getClassName());
        Intent game = click("101");
        assertEquals(SecondaryActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("swf", game.getStringExtra("query_type"));
        assertEquals("101", game.getStringExtra("function"));

        // An empty file in the cache directory shows that the setting tile clears the cache
        // instead of opening a screen.
        File cached = new File(AppUtils.cachePath, "old.png");
        cached.getParentFile().mkdirs();
        new FileOutputStream(cached).close();
        assertNull(click("setting"));
        assertFalse(cached.exists());
        // The toast appears later, so the looper is advanced two seconds first.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("已清理内存!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        // The first back press only warns; the second, sent right after, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTopicWithTheServerDownShowsTheNoConnectionToast() throws Exception {
        // Pointing the app at a closed port makes the topic's fetch fail; the tile must still be
        // there afterwards.
        AppRule.serverDown();
        tile("ZT1").requestFocus();
        AppRule.waitFor(() -> main.getString(R.string.no_connect_internet).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(tile("ZT1"));
    }
}

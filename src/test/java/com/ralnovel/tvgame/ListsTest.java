/*
 * Opens each list screen the way the home screen does: it clicks or focuses the screen's tile and
 * builds the started activity from the resulting intent. It then checks what each screen loads,
 * shows and opens next. It covers new games, a topic and its sub-zone, and the all-games grid with
 * its row scrolling. It also covers the empty or failing case for each against the catalogue
 * server.
 */
package com.ralnovel.tvgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import catalogue.CatalogueServer;

import com.ralnovel.tvgame.ui.MainActivity;
import com.ralnovel.tvgame.ui.activity.AllGameActivity;
import com.ralnovel.tvgame.ui.activity.NewActivity;
import com.ralnovel.tvgame.ui.activity.OtherZTActivity;
import com.ralnovel.tvgame.ui.activity.SecondaryActivity;
import com.ralnovel.tvgame.ui.activity.ZTActivity;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The list screens, each started from its tile on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private CatalogueServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRule.setUpWithServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the views are stored and the seven tiles are shown.
        AppRule.waitFor(() -> DbHelp.getAllViewsInfo(DbHelp.createDb(main)) != null && tiles(main, ClassBtn.class).size() == 7);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches the whole window, so boxes outside the main layout are found too.
     */
    private static <T extends View> List<T> tiles(Activity activity, Class<T> type) {
        return AppRule.views(activity.getWindow().getDecorView(), type);
    }

    private ClassBtn homeTile(String function) {
        for (ClassBtn button : tiles(main, ClassBtn.class)) {
            if (function.equals(button.getOpenFunction())) {
                return button;
            }
        }
        throw new AssertionError(function);
    }

    /**
     * Checks that the intent targets the expected screen before building that screen from it, so a
     * wrong target fails here rather than later.
     */
    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns null when the click started nothing.
     */
    private static Intent clicked(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Game boxes open SecondaryActivity with the query type and function as extras.
     */
    private static void assertOpensGame(Intent intent, String queryType, String function) {
        assertEquals(SecondaryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(queryType, intent.getStringExtra("query_type"));
        assertEquals(function, intent.getStringExtra("function"));
    }

    @Test
    public void newGamesAreLoadedAndShown() throws Exception {
        NewActivity newGames = open(NewActivity.class, clicked(main, homeTile("new")));
        // The screen loads its list in the background; three boxes mean the list arrived.
        AppRule.waitFor(() -> tiles(newGames, ClassBtn.class).size() == 3);
        // The list is also stored under the function "new".
        assertNotNull(DbHelp.getNewGameList(DbHelp.createDb(newGames), "new"));
        List<ClassBtn> boxes = tiles(newGames, ClassBtn.class);
        assertEquals("魔界奇谭", boxes.get(0).getGameTitle().getText().toString());
        assertEquals("坦克大战", boxes.get(2).getGameTitle().getText().toString());
        // The background and box images are fetched from their resource paths.
        AppRule.waitFor(() -> server.requests.contains("/res/view/new_zbg.png") && server.requests.contains("/res/games/201/box.png"));
        // The third box is the APK game with function 201.
        assertOpensGame(clicked(newGames, boxes.get(2)), "apk", "201");
    }

    @Test
    public void newGamesWithoutTheViewOnTheServerStayEmpty() throws Exception {
        // Removing the new view from the server data makes its fetch fail, so the screen must show
        // that string resource's toast and no boxes.
        server.data.getJSONObject("views").remove("new");
        NewActivity newGames = open(NewActivity.class, clicked(main, homeTile("new")));
        AppRule.waitFor(() -> newGames.getString(2131492936).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tiles(newGames, ClassBtn.class).isEmpty());
    }

    private ZTActivity openTopic() throws Exception {
        // Focusing the tile first and waiting for its stored list means the topic screen opens
        // with the list already in the database.
        homeTile("ZT1").requestFocus();
        AppRule.waitFor(() -> DbHelp.getNewGameList(DbHelp.createDb(main), "ZT1") != null);
        return open(ZTActivity.class, clicked(main, homeTile("ZT1")));
    }

    @Test
    public void topicShowsItsBoxesAndOpensGamesAndZones() throws Exception {
        ZTActivity topic = openTopic();
        List<V5ClassBtn> boxes = tiles(topic, V5ClassBtn.class);
        assertEquals(3, boxes.size());
        assertEquals("魔界奇谭", boxes.get(0).getGameTitle().getText().toString());
        assertEquals(View.VISIBLE, boxes.get(0).getGameTitle().getVisibility());
        AppRule.waitFor(() -> server.requests.contains("/res/games/201/box_banner.png"));

        boxes.get(1).requestFocus();
        // The idle times let the focus animations run: 300 ms after focusing, box 1 shows its
        // shadow, and 600 ms after focus moves away, that shadow is gone.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, boxes.get(1).getZtPicShadow().getVisibility());
        boxes.get(0).requestFocus();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, boxes.get(1).getZtPicShadow().getVisibility());

        // Box 1 opens a game, and box 2 opens sub-zone 3.
        assertOpensGame(clicked(topic, boxes.get(1)), "apk", "201");
        Intent zone = clicked(topic, boxes.get(2));
        assertEquals(OtherZTActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("3", zone.getStringExtra("function"));
    }

    @Test
    public void subZoneIsLoadedAndShown() throws Exception {
        ZTActivity topic = openTopic();
        OtherZTActivity zone = open(OtherZTActivity.class, clicked(topic, tiles(topic, V5ClassBtn.class).get(2)));
        // The sub-zone loads in the background and shows two boxes.
        AppRule.waitFor(() -> tiles(zone, V5ClassBtn.class).size() == 2);
        List<V5ClassBtn> boxes = tiles(zone, V5ClassBtn.class);
        assertEquals("连连看", boxes.get(1).getGameTitle().getText().toString());
        assertOpensGame(clicked(zone, boxes.get(1)), "swf", "103");
    }

    @Test
    public void subZoneInEnglishShowsItsEnglishBackground() throws Exception {
        // With English chosen, the sub-zone asks for the _eng background image.
        AppRule.language("en");
        Intent intent = new Intent(main, OtherZTActivity.class).putExtra("query_type", "view").putExtra("function", "3");
        Robolectric.buildActivity(OtherZTActivity.class, intent).setup();
        AppRule.waitFor(() -> server.requests.contains("/res/view/zt3_zbg_eng.png"));
    }

    @Test
    public void unknownSubZoneStaysEmpty() throws Exception {
        Intent intent = new Intent(main, OtherZTActivity.class).putExtra("query_type", "view").putExtra("function", "9");
        OtherZTActivity zone = Robolectric.buildActivity(OtherZTActivity.class, intent).setup().get();
        // The request path shows the fetch happened; 500 ms more lets any reply be handled before
        // checking that no boxes appear.
        AppRule.waitFor(() -> server.requests.contains("/api/view"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(tiles(zone, V5ClassBtn.class).isEmpty());
    }

    @Test
    public void allGamesShowAfterLoadingAndScrollByRows() throws Exception {
        AllGameActivity all = open(AllGameActivity.class, clicked(main, homeTile("allgame")));
        // The loading dialog is shown as the screen opens and must be dismissed once the games are
        // loaded.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.tipTextView));
        AppRule.waitFor(() -> !loading.isShowing());
        List<ClassBtn> games = tiles(all, ClassBtn.class);
        // Forty-five games load; game 39 is shown while game 40 starts invisible until it is
        // scrolled to.
        assertEquals(45, games.size());
        assertEquals("疯狂赛车", games.get(1).getGameTitle().getText().toString());
        assertEquals(View.VISIBLE, games.get(39).getVisibility());
        assertEquals(View.INVISIBLE, games.get(40).getVisibility());

        games.get(20).requestFocus();
        // Down from game 20 scrolls the grid: game 0 becomes gone while games 5 and 44 are shown.
        all.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // the key's release moves nothing more
        all.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(View.GONE, games.get(0).getVisibility());
        assertEquals(View.VISIBLE, games.get(5).getVisibility());
        assertEquals(View.VISIBLE, games.get(44).getVisibility());

        games.get(20).requestFocus();
        // Up from the same box brings game 0 back and hides game 44 again.
        all.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(View.VISIBLE, games.get(0).getVisibility());
        assertFalse(games.get(44).getVisibility() == View.VISIBLE);

        // Game 3 opens the APK game 201.
        assertOpensGame(clicked(all, games.get(3)), "apk", "201");
    }

    @Test
    public void allGamesWithTheServerDownDropTheLoadingDialog() throws Exception {
        // With nothing listening, the screen must show the failure toast and still close its
        // loading dialog.
        AppRule.serverDown();
        AllGameActivity all = open(AllGameActivity.class, clicked(main, homeTile("allgame")));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.tipTextView));
        AppRule.waitFor(() -> all.getString(2131492936).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }
}

/*
 * Exercises the home screen's game row, the ViewGroup with id 80000, against a local
 * CatalogueServer. Games are "played" by opening SecondaryActivity and clicking its action button
 * 1500 while MainActivity is paused. On resume, the row should show the wsm tile first and then
 * the played games, newest first, matching DbHelp's history. Long-pressing a tile opens
 * moveBoxPopup: the move-top button reorders the game, and the cancel button removes it from both
 * the row and history. Back first closes the popup and then stops the tiles' animators. The wsm
 * tile launches one random swf game per click.
 */
package com.ralnovel.tvgame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import catalogue.CatalogueServer;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.ralnovel.tvgame.AppRule;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.activity.OtherZTActivity;
import com.ralnovel.tvgame.ui.activity.SecondaryActivity;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;
import com.ralnovel.tvgame.ui.dbview.GameHistoryViews;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home screen's row of 玩神马 and the games played lately. */
@RunWith(RobolectricTestRunner.class)
public class GameRowTest {
    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private CatalogueServer server;
    /**
     * controller and main are replaced by the English-language test, so the helpers always read
     * the current ones.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRule.setUpWithServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // With empty history the row holds only the wsm tile, so size 1 plus hasDbViews marks a
        // fully loaded home screen.
        AppRule.waitFor(() -> main.gameBtns != null && main.gameBtns.size() == 1 && main.hasDbViews);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts each game from its detail screen, as a user does, a second apart. */
    private void play(String... functions) throws Exception {
        // MainActivity is paused while games start elsewhere and resumed afterwards. The
        // assertions read the row only after that resume.
        controller.pause();
        for (String function : functions) {
            Intent intent = new Intent(main, SecondaryActivity.class).putExtra("query_type", "swf").putExtra("function", function);
            SecondaryActivity detail = Robolectric.buildActivity(SecondaryActivity.class, intent).setup().get();
            // The detail screen builds button 1500 asynchronously, so the test waits for it before
            // clicking.
            AppRule.waitFor(() -> detail.findViewById(1500) != null);
            detail.findViewById(1500).performClick();
            // Sleeping 1.1 s gives each play a later save time than the one before, which
            // newest-first ordering needs to tell them apart.
            Thread.sleep(1100);
        }
        controller.resume();
    }

    /**
     * Collects the title text of each ClassBtn in the row, in child order. The first entry is the
     * wsm tile.
     */
    private List<String> row() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) main.findViewById(80000)).getChildCount(); i++) {
            titles.add(((ClassBtn) ((android.view.ViewGroup) main.findViewById(80000)).getChildAt(i)).getGameTitle().getText().toString());
        }
        return titles;
    }

    /**
     * Game ids in the order DbHelp returns history, which is newest first.
     */
    private List<String> history() {
        List<String> ids = new ArrayList<>();
        for (GameHistoryViews game : DbHelp.getGameHistoryViews(main.db)) {
            ids.add(game.getGameId());
        }
        return ids;
    }

    @Test
    public void playedGamesShowInTheRowAndOpenTheirDetail() throws Exception {
        play("101", "102");
        // After playing 101 and then 102, the order is wsm, then 102's title, then 101's. Index 2
        // is therefore game 101.
        assertEquals(List.of("玩神马", "疯狂赛车", "魔界奇谭"), row());
        // Waits until 102's icon has been fetched, so the row's loading is done before the click.
        AppRule.waitFor(() -> server.requests.contains("/res/games/102/icon.png"));
        ((ClassBtn) ((android.view.ViewGroup) main.findViewById(80000)).getChildAt(2)).performClick();
        // Clicking the tile at index 2 opens the detail screen for game 101 as an swf game.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondaryActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("swf", detail.getStringExtra("query_type"));
        assertEquals("101", detail.getStringExtra("function"));
    }

    @Test
    public void aGamePlayedAgainMovesToTheFront() throws Exception {
        play("101", "102", "101");
        // Replaying 101 moves it ahead of 102 instead of adding a second entry.
        assertEquals(List.of("玩神马", "魔界奇谭", "疯狂赛车"), row());
    }

    /**
     * Focuses the tile before the long press, and fails at once if the long press did not open the
     * popup.
     */
    private ClassBtn longPress(int index) {
        ClassBtn button = (ClassBtn) main.gameBtns.get(index);
        button.requestFocus();
        button.performLongClick();
        assertTrue(main.moveBoxPopup.isShowing());
        return button;
    }

    @Test
    public void aLongPressMovesAGameFirstOrDeletesIt() throws Exception {
        // Three plays give wsm, 103, 102, 101. Index 3 is therefore 101.
        play("101", "102", "103");
        assertEquals(List.of("玩神马", "连连看", "疯狂赛车", "魔界奇谭"), row());

        // Moving 101 to the top reorders both the row and history, and discards the popup by
        // setting it to null.
        longPress(3);
        main.moveBoxPopup.getContentView().findViewById(R.id.move_game_move_top).performClick();
        assertNull(main.moveBoxPopup);
        assertEquals(List.of("玩神马", "魔界奇谭", "连连看", "疯狂赛车"), row());
        assertEquals(List.of("Flash101", "Flash103", "Flash102"), history());
        // the row pulses once after the move, not for ever
        assertEquals(0, ((ValueAnimator) main.animators.get(0)).getRepeatCount());

        // Index 2 is now 103. The cancel button removes it from the row and from history.
        longPress(2);
        main.moveBoxPopup.getContentView().findViewById(R.id.move_game_cancel).performClick();
        assertEquals(List.of("玩神马", "魔界奇谭", "疯狂赛车"), row());
        assertEquals(List.of("Flash101", "Flash102"), history());
    }

    @Test
    public void aLongPressKeepsTheRowInEnglish() throws Exception {
        // Switches the language first, then builds a new MainActivity so the row picks up English
        // titles.
        AppRule.language("en");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        play("101", "102");
        assertEquals(List.of("wanshenma", "Crazy Racing", "Magic Tale"), row());
        // A long press alone must not change the English titles. The wsm tile must keep its
        // English icon.
        longPress(1);
        assertEquals(List.of("wanshenma", "Crazy Racing", "Magic Tale"), row());
        assertEquals(R.drawable.wsm_icon_eng, shadowOf(((ClassBtn) main.gameBtns.get(0)).getGamePic().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backClosesThePopupThenStopsTheShaking() throws Exception {
        play("101");
        longPress(1);
        assertTrue(main.animators.get(0).isRunning());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertNull(main.moveBoxPopup);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        for (Animator animator : main.animators) {
            assertFalse(animator.isRunning());
        }
        assertFalse(main.isFinishing());
    }

    /**
     * The toast appears at once, but the game is chosen only after /api/allgame has been fetched.
     * The sleep and the trivial waitFor let the result reach the main looper. The loop then drains
     * every intent MainActivity started.
     */
    private List<Intent> clickWsm() throws Exception {
        ClassBtn wsm = (ClassBtn) main.gameBtns.get(0);
        assertEquals("wsm", wsm.getOpenFunction());
        wsm.performClick();
        assertEquals("正在为您精心挑选，请稍等", ShadowToast.getTextOfLatestToast());
        AppRule.waitFor(() -> server.requests.contains("/api/allgame"));
        Thread.sleep(300);
        AppRule.waitFor(() -> true);
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        return started;
    }

    @Test
    public void wsmOpensOneRandomSwfGamePerClick() throws Exception {
        // Clicking twice checks that the second click also starts exactly one game, not one per
        // earlier click.
        for (int click = 0; click < 2; click++) {
            List<Intent> started = clickWsm();
            assertEquals(1, started.size());
            assertEquals(SecondaryActivity.class.getName(), started.get(0).getComponent().getClassName());
            assertEquals("swf", started.get(0).getStringExtra("query_type"));
        }
    }

    @Test
    public void subZoneStillLoadsAfterWsmHasLoadedTheGames() throws Exception {
        clickWsm();
        // Opens the sub-zone list "3" after the games are loaded. It must still show its two
        // V5ClassBtn tiles.
        Intent intent = new Intent(main, OtherZTActivity.class).putExtra("query_type", "view").putExtra("function", "3");
        OtherZTActivity zone = Robolectric.buildActivity(OtherZTActivity.class, intent).setup().get();
        AppRule.waitFor(() -> AppRule.views(zone.getWindow().getDecorView(), V5ClassBtn.class).size() == 2);
    }
}

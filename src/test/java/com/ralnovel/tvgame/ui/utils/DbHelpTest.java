/*
 * Checks DbHelp against a database created with createDb before each test. New views are found by
 * name and replaced by id. Saving the same AllViews twice updates it. Game info is looked up by
 * exact id. getWSMGame picks only swf rows. History keeps one row per game, newest first, and can
 * be deleted.
 */
package com.ralnovel.tvgame.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lidroid.xutils.DbUtils;
import com.ralnovel.tvgame.ui.dbview.AllViews;
import com.ralnovel.tvgame.ui.dbview.GameHistoryViews;
import com.ralnovel.tvgame.ui.dbview.GameInfo;
import com.ralnovel.tvgame.ui.dbview.GameList;
import com.ralnovel.tvgame.ui.dbview.NewViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelpTest {
    private DbUtils db;

    @Before
    public void setUp() {
        db = DbHelp.createDb(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an NewViews row with style "V5" and the given box list.
     */
    private static NewViews view(int id, String name, String boxs) {
        NewViews view = new NewViews();
        view.setId(id);
        view.setName(name);
        view.setStyle("V5");
        view.setBoxs(boxs);
        return view;
    }

    @Test
    public void viewsAreSavedOnceByNameAndUpdatedByTheirId() {
        // Empty tables give null, not an empty list.
        assertNull(DbHelp.getNewGameList(db, "ZT1"));
        assertNull(DbHelp.getAllViewsInfo(db));
        DbHelp.saveNewViewsInfo(db, view(1, "ZT1", "[1]"));
        DbHelp.saveNewViewsInfo(db, view(2, "ZT2", "[2]"));
        // Saving id 1 again replaces its boxes "[1]" with "[1,3]" and leaves ZT2's row alone.
        DbHelp.saveNewViewsInfo(db, view(1, "ZT1", "[1,3]"));
        assertEquals("[1,3]", DbHelp.getNewGameList(db, "ZT1").getBoxs());
        assertEquals("[2]", DbHelp.getNewGameList(db, "ZT2").getBoxs());

        AllViews home = new AllViews();
        home.setId(1);
        home.setName("home");
        home.setStyle("H5");
        // The second save of the same object updates its row, so there is still one row, now with
        // boxes "[]".
        DbHelp.saveAllViewsInfo(db, home);
        home.setBoxs("[]");
        DbHelp.saveAllViewsInfo(db, home);
        List<AllViews> all = DbHelp.getAllViewsInfo(db);
        assertEquals(1, all.size());
        assertEquals("[]", all.get(0).getBoxs());

        // After the delete, the ZT1 view is no longer found.
        DbHelp.DeleteDataFromGameList(db);
        assertNull(DbHelp.getNewGameList(db, "ZT1"));
    }

    @Test
    public void gamesAreFoundByTheirKeysAndWsmPicksOnlySwf() {
        GameInfo info = new GameInfo();
        info.setGameId("Apk201");
        info.setPlay("apk");
        info.setVersioncode("3");
        DbHelp.saveGameInfo(db, info);
        assertEquals("3", DbHelp.getGameInfo(db, "Apk201").getVersioncode());
        // Lookup is by the exact id; "Flash201" does not match "Apk201".
        assertNull(DbHelp.getGameInfo(db, "Flash201"));

        String[][] games = {{"a", "apk"}, {"b", "swf"}, {"c", "view"}};
        for (String[] game : games) {
            GameList item = new GameList();
            item.setName(game[0]);
            item.setQuery_type(game[1]);
            DbHelp.saveGameList(db, item);
        }
        assertEquals(3, DbHelp.getGameList(db).size());
        // Of the rows apk, swf and view, only "b" is swf, so ten draws all give "b".
        for (int i = 0; i < 10; i++) {
            assertEquals("b", DbHelp.getWSMGame(db).getName());
        }
    }

    @Test
    public void historyKeepsOneRowPerGameNewestFirstAndDeletes() throws Exception {
        assertNull(DbHelp.getGameHistoryViews(db));
        for (String id : new String[]{"Flash101", "Flash102"}) {
            GameHistoryViews game = new GameHistoryViews();
            game.setGameId(id);
            game.setName(id);
            DbHelp.saveGameHistoryViews(db, game);
            // Sleeping 1.1 s gives the second save a later time, so the order is Flash102 then
            // Flash101.
            Thread.sleep(1100);
        }
        List<GameHistoryViews> history = DbHelp.getGameHistoryViews(db);
        assertEquals("Flash102", history.get(0).getGameId());
        // Re-saving the older entry moves it to the front without adding a row.
        DbHelp.saveGameHistoryViews(db, history.get(1));
        history = DbHelp.getGameHistoryViews(db);
        assertEquals(2, history.size());
        assertEquals("Flash101", history.get(0).getGameId());

        // Deleting the front entry leaves only Flash102.
        DbHelp.deleteGameHistoryView(db, history.get(0));
        history = DbHelp.getGameHistoryViews(db);
        assertEquals(1, history.size());
        assertEquals("Flash102", history.get(0).getGameId());
    }
}

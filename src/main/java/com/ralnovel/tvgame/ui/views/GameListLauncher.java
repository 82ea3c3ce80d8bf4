/*
 * Opens the database and tries at once to start the stored game: if DbHelp.getWSMGame returns one,
 * SecondaryActivity starts with that game's query type and function. When nothing is stored,
 * GameDataLoadTask fills the database and then calls launchSavedGame again. context and dbManager
 * are package-private so the task can read them.
 */
package com.ralnovel.tvgame.ui.views;

import android.content.Context;
import android.content.Intent;

import com.lidroid.xutils.DbUtils;
import com.ralnovel.tvgame.ui.activity.SecondaryActivity;
import com.ralnovel.tvgame.ui.dbview.GameList;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.ralnovel.wifi.ToastUtils;

public class GameListLauncher {

    Context context;

    DbUtils dbManager;

    private GameList gameList;

    public GameListLauncher(Context context) {
        this.context = context;

        dbManager = DbHelp.createDb(context);

        launchSavedGame();

        //fetch the game data and store it in the database
        if (gameList == null)
            new GameDataLoadTask(this).execute("allgame");
    }

    /**
     * Also called by the task after a download. It overwrites gameList each time and starts
     * nothing when the lookup returns null.
     */
    final void launchSavedGame() {
        gameList = DbHelp.getWSMGame(dbManager);
        if (gameList != null) {
            ToastUtils.Logi("lin", "wsm load  function  " + gameList.getFunction());
            Intent intent = new Intent(context, SecondaryActivity.class);
            intent.putExtra("query_type", gameList.getQuery_type());
            intent.putExtra("function", gameList.getFunction());
            context.startActivity(intent);
        }
    }

}

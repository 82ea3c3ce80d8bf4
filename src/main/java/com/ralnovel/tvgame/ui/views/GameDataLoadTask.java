/*
 * Downloads the catalogue of views and their games, writes it into the launcher's database, then
 * hands control back to the GameListLauncher that started it. fetchAndStore runs on the worker
 * thread through doInBackground, and handleResult runs on the UI thread through onPostExecute. On
 * success the launcher tries again to start the stored game and the global loaded flag is set. A
 * null response or malformed JSON shows the no-network toast instead.
 */
package com.ralnovel.tvgame.ui.views;

import android.os.AsyncTask;

import com.ralnovel.common.net.ApiClient;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.dbview.GameList;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameDataLoadTask extends AsyncTask<String, Void, Boolean> {
    final GameListLauncher owner;

    public GameDataLoadTask(GameListLauncher owner) {
        this.owner = owner;
    }

    protected Boolean fetchAndStore(String... query) {
        try {
            // The params array must hold at least one element, the path appended to the API base
            // URL; the launcher passes "allgame".
            JSONObject jsonObject = ApiClient.Request(ApiEndpoints.apiUrl + query[0], new JSONObject());
            if (jsonObject == null)
                return false;

            // Every field is read with getString, so one missing key throws, ends both loops and
            // returns false. Records already saved before that point stay in the database.
            JSONArray newViewsList = jsonObject.getJSONArray("allviews");
            for (int j = 0; j < newViewsList.length(); j++) {
                JSONObject viewObject = newViewsList.getJSONObject(j);
                NewViews newViews = new NewViews();

                String name = viewObject.getString("name");
                String style = viewObject.getString("style");
                String banner = viewObject.getString("banner");
                String zbg = viewObject.getString("zbg");
                // box is a string that holds JSON array text; it is parsed a second time further
                // down to get this view's games.
                String box = viewObject.getString("box");

                // View IDs are 1-based positions in the array.
                newViews.setId(j + 1);
                newViews.setName(name);
                newViews.setStyle(style);
                newViews.setBanner(banner);
                newViews.setZbg(zbg);

                DbHelp.saveNewViewsInfo(owner.dbManager, newViews);
                //保存游戏列表对象
                JSONArray gameList = new JSONArray(box);
                for (int k = 0; k < gameList.length(); k++) {
                    JSONObject gameInfo = gameList.getJSONObject(k);
                    GameList game = new GameList();

                    String game_name = gameInfo.getString("name");
                    String game_banner = gameInfo.getString("banner");
                    String game_query_type = gameInfo.getString("query_type");
                    String game_pic = gameInfo.getString("pic");
                    String game_function = gameInfo.getString("function");

                    // Game IDs restart at 1 for every view, so games in different views share IDs;
                    // the type, set to the view's name, tells them apart.
                    game.setId(k + 1);
                    game.setName(game_name);
                    game.setQuery_type(game_query_type);
                    game.setBanner(game_banner);
                    game.setFunction(game_function);
                    game.setPic(game_pic);
                    game.setType(name);

                    DbHelp.saveGameList(owner.dbManager, game);//数据存到数据库中
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    protected void handleResult(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            // The launcher re-reads the database now that the download is stored. The global flag
            // is set only after that call returns.
            owner.launchSavedGame();
            AppUtils.allGamesLoaded = true;
        } else {
            ToastUtils.ShowToast(owner.context, owner.context.getResources().getString(R.string.nonetwork));
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetchAndStore(params);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        handleResult(aBoolean);
    }
}

/*
 * Fetches one game's details from the API on a background thread and stores them as a GameInfo
 * row. Back on the main thread it either has the activity load the game or shows the no-network
 * toast. The first parameter is the query type, and the function comes from the activity.
 */
package com.ralnovel.tvgame.ui.activity;

import android.os.AsyncTask;

import com.ralnovel.common.net.ApiClient;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.dbview.GameInfo;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.json.JSONException;
import org.json.JSONObject;

/** 取游戏信息存库（gameId为"Flash"/"Apk"+function），然后显示 **/
class LoadGameTask extends AsyncTask<String, Void, Boolean> {
    final SecondaryActivity activity;

    LoadGameTask(SecondaryActivity secondaryactivity) {
        activity = secondaryactivity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String queryType = params[0];
        JSONObject jsonResp = ApiClient.RequestGet(ApiEndpoints.apiUrl + "game?query_type=" + queryType
                + "&function=" + activity.gameFunction, new JSONObject());
        // A null reply, such as when the server cannot be reached, ends the task with false and
        // leads to the toast.
        if (jsonResp == null) {
            return false;
        }
        try {
            // Only "game", "play" and "url" are required; if any is missing, a JSONException sends
            // the task down the failure path and nothing is stored.
            JSONObject game = jsonResp.getJSONObject("game");
            GameInfo gameInfo = new GameInfo();
            // Any query type other than "swf" is stored under the Apk prefix, e.g. type apk with
            // function 201 gives Apk201.
            gameInfo.setGameId((queryType.equals("swf") ? "Flash" : "Apk") + activity.gameFunction);
            gameInfo.setName(game.optString("name", null));
            gameInfo.setName_eng(game.optString("name_eng", null));
            gameInfo.setIcon(game.optString("icon", null));
            gameInfo.setIcon_eng(game.optString("icon_eng", null));
            gameInfo.setBrief(game.optString("brief", null));
            gameInfo.setBrief_eng(game.optString("brief_eng", null));
            gameInfo.setPlay(game.getString("play"));
            gameInfo.setBanner(game.optString("banner", null));
            gameInfo.setBanner_eng(game.optString("banner_eng", null));
            gameInfo.setSetting(game.optString("setting", null));
            gameInfo.setSetting_eng(game.optString("setting_eng", null));
            gameInfo.setUrl(game.getString("url"));
            gameInfo.setUrl_eng(game.optString("url_eng", null));
            // Missing screenshot lists default to an empty JSON array rather than null, while the
            // other optional fields default to null.
            gameInfo.setScreenshot(game.optString("screenshot", "[]"));
            gameInfo.setScreenshot_eng(game.optString("screenshot_eng", "[]"));
            gameInfo.setPackagename(game.optString("packagename", null));
            gameInfo.setVersioncode(game.optString("versioncode", null));
            DbHelp.saveGameInfo(activity.database, gameInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // loadGame is reached only after the row was saved.
        if (result) {
            activity.loadGame();
        } else {
            ToastUtils.ShowToast(activity, activity.getResources().getString(R.string.nonetwork));
        }
    }
}

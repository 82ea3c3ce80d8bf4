/*
 * Fetches the full game catalogue from the API in the background, writes it into the activity's
 * database, then shows the games or a no-network toast. onPreExecute opens a loading dialog,
 * doInBackground passes the path in params[0] to loadGameData, and onPostExecute hands the Boolean
 * result to handleLoadResult. Each entry of the response's allviews array becomes a NewViews row.
 * Each item of that entry's box string becomes a GameList row tagged with the view's name.
 * handleLoadResult reads loadingDialog, so it depends on onPreExecute having run first.
 */
package com.ralnovel.tvgame.ui.activity;

import android.app.Dialog;
import android.os.AsyncTask;

import com.ralnovel.common.net.ApiClient;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.dbview.GameList;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.loading.LoadingDialogs;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllGameLoadTask extends AsyncTask {
    /**
     * Created in onPreExecute and dismissed in handleLoadResult; it is null until the task is
     * executed.
     */
    Dialog loadingDialog;
    final AllGameActivity activity;

    public AllGameLoadTask(AllGameActivity allgameactivity) {
        super();
        activity = allgameactivity;
    }

    /**
     * Runs on the worker thread. It returns false when the client yields null or when any JSON
     * read fails. Rows saved before a failure stay in the database, because each row is saved as
     * soon as it is parsed.
     */
    protected Boolean loadGameData(String... params) {
        try {
            // The request body is an empty JSON object, and the endpoint is apiUrl followed by the
            // path passed to execute.
            JSONObject jsonResp = ApiClient.Request(ApiEndpoints.apiUrl + params[0], new JSONObject());
            if (jsonResp == null) {
                return false;
            }

            JSONArray allViewsArray = jsonResp.getJSONArray("allviews");
            for (int i = 0; i < allViewsArray.length(); i++) {
                NewViews newViews = new NewViews();
                JSONObject viewObj = allViewsArray.getJSONObject(i);

                // getString throws JSONException when a key is missing, so these five fields are
                // required. The _eng fields below may be absent or null, and in that case they
                // stay null.
                String name = viewObj.getString("name");
                String style = viewObj.getString("style");
                String banner = viewObj.getString("banner");
                String zbg = viewObj.getString("zbg");
                String box = viewObj.getString("box");

                String zbgEng = null;
                if (!viewObj.isNull("zbg_eng")) {
                    zbgEng = viewObj.getString("zbg_eng");
                }
                String bannerEng = null;
                if (!viewObj.isNull("banner_eng")) {
                    bannerEng = viewObj.getString("banner_eng");
                }

                // Ids are 1-based positions in the response, so the third view gets id 3.
                newViews.setId(i + 1);
                newViews.setName(name);
                newViews.setStyle(style);
                newViews.setBanner(banner);
                newViews.setZbg(zbg);
                newViews.setBanner_eng(bannerEng);
                newViews.setZbg_eng(zbgEng);

                DbHelp.saveNewViewsInfo(activity.db, newViews);

                // box arrives as a string holding a JSON array, so it is parsed a second time.
                // Game ids restart at 1 for every view.
                JSONArray boxArray = new JSONArray(box);
                for (int j = 0; j < boxArray.length(); j++) {
                    GameList gameList = new GameList();
                    JSONObject gameObj = boxArray.getJSONObject(j);

                    String gName = gameObj.getString("name");
                    String gBanner = gameObj.getString("banner");
                    String gQueryType = gameObj.getString("query_type");
                    String gPic = gameObj.getString("pic");
                    String gFunction = gameObj.getString("function");

                    String gNameEng = null;
                    if (!gameObj.isNull("name_eng")) {
                        gNameEng = gameObj.getString("name_eng");
                    }
                    String gBannerEng = null;
                    if (!gameObj.isNull("banner_eng")) {
                        gBannerEng = gameObj.getString("banner_eng");
                    }
                    String gPicEng = null;
                    if (!gameObj.isNull("pic_eng")) {
                        gPicEng = gameObj.getString("pic_eng");
                    }

                    gameList.setId(j + 1);
                    gameList.setName(gName);
                    gameList.setQuery_type(gQueryType);
                    gameList.setBanner(gBanner);
                    gameList.setFunction(gFunction);
                    gameList.setPic(gPic);
                    // The game's type is the owning view's name, which ties each GameList row to
                    // its NewViews row.
                    gameList.setType(name);
                    gameList.setBanner_eng(gBannerEng);
                    gameList.setPic_eng(gPicEng);
                    gameList.setName_eng(gNameEng);

                    DbHelp.saveGameList(activity.db, gameList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    protected void handleLoadResult(Boolean result) {
        // Runs on the UI thread after doInBackground and dismisses the dialog in both outcomes
        // before acting on the result.
        super.onPostExecute(result);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (result) {
            activity.showGames();
            // The global flag is set only on success, after the games are shown.
            AppUtils.allGamesLoaded = true;
        } else {
            ToastUtils.ShowToast(activity.context, activity.context
                    .getResources().getString(R.string.nonetwork));
        }
    }

    @Override
    protected Object doInBackground(Object params[]) {
        // Only the first parameter is used, and it must be a String path.
        return loadGameData((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleLoadResult((Boolean) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = LoadingDialogs.createLoadingDialog(activity.context,
                "\u6B63\u5728\u52A0\u8F7D\u3002\u3002\u3002");
        loadingDialog.show();
    }
}

/*
 * Loads the list of views for NewActivity with a GET request in the background and stores one
 * NewViews row per allviews entry in the activity's database. It then either calls showNewGames or
 * shows a no-network toast. doInBackground forwards the path in params[0] to loadViewData, and
 * onPostExecute passes the Boolean result to handleLoadResult. No loading dialog is shown during
 * this load.
 */
package com.ralnovel.tvgame.ui.activity;

import android.os.AsyncTask;

import com.ralnovel.common.net.ApiClient;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewActivityLoadTask extends AsyncTask {
    final NewActivity activity;

    public NewActivityLoadTask(NewActivity newactivity) {
        super();
        activity = newactivity;
    }

    /**
     * Returns false when the client yields null or when a required key is missing. Views already
     * saved before the failure stay in the database.
     */
    protected Boolean loadViewData(String... params) {
        try {
            JSONObject jsonResp = ApiClient.RequestGet(
                    ApiEndpoints.apiUrl + params[0], new JSONObject());
            if (jsonResp == null) {
                return false;
            }
            JSONArray allViewsArray = jsonResp.getJSONArray("allviews");
            for (int i = 0; i < allViewsArray.length(); i++) {
                NewViews newViews = new NewViews();
                JSONObject viewObj = allViewsArray.getJSONObject(i);

                // name, style, banner, zbg and box must all be present; banner_eng and zbg_eng
                // stay null when absent or null.
                String name = viewObj.getString("name");
                String style = viewObj.getString("style");
                String banner = viewObj.getString("banner");
                String zbg = viewObj.getString("zbg");
                String box = viewObj.getString("box");

                String bannerEng = null;
                if (!viewObj.isNull("banner_eng")) {
                    bannerEng = viewObj.getString("banner_eng");
                }
                String zbgEng = null;
                if (!viewObj.isNull("zbg_eng")) {
                    zbgEng = viewObj.getString("zbg_eng");
                }

                // Ids are 1-based positions. Unlike AllGameLoadTask, this keeps the raw box JSON
                // string on the row instead of splitting it into GameList rows.
                newViews.setId(i + 1);
                newViews.setName(name);
                newViews.setStyle(style);
                newViews.setBoxs(box);
                newViews.setBanner(banner);
                newViews.setZbg(zbg);
                newViews.setBanner_eng(bannerEng);
                newViews.setZbg_eng(zbgEng);

                DbHelp.saveNewViewsInfo(activity.db, newViews);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    protected void handleLoadResult(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            activity.showNewGames();
            // The flag is set only after a successful load and display.
            AppUtils.newGamesLoaded = true;
        } else {
            ToastUtils.ShowToast(activity.context, activity.context
                    .getResources().getString(R.string.nonetwork));
        }
    }

    @Override
    protected Object doInBackground(Object params[]) {
        // Only the first parameter is used, and it must be a String path.
        return loadViewData((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleLoadResult((Boolean) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}

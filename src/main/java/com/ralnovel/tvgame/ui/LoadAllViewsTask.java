/*
 * Background task that fetches the list of home view entries from the API and stores each one in
 * the activity's database. doInBackground runs off the UI thread and only writes to the database.
 * onPostExecute runs on the UI thread: on success it clears the root view, builds the home layout
 * and adds the game history row, and on failure it shows a string resource as a toast.
 */
package com.ralnovel.tvgame.ui;

import android.os.AsyncTask;

import com.ralnovel.common.net.ApiClient;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.dbview.AllViews;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadAllViewsTask extends AsyncTask<Void, Integer, Boolean> {

    final MainActivity activity;

    public LoadAllViewsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Boolean doInBackground(Void... params) {

        try {
            // A null response counts as failure, so onPostExecute shows the toast and leaves the
            // current layout in place.
            JSONObject jObjRes = ApiClient.Request(ApiEndpoints.ALL_VIEWS, new JSONObject());
            if (jObjRes == null) {
                return false;
            }
            // A missing "allviews" array or a missing required field throws JSONException and
            // stops the loop; entries saved before that item stay in the database, but the result
            // is false.
            JSONArray items = jObjRes.getJSONArray("allviews");
            for (int i = 0; i < items.length(); i++) {
                AllViews allViews = new AllViews();
                JSONObject obj = items.getJSONObject(i);
                String name = obj.getString("name");
                String style = obj.getString("style");
                String banner = obj.getString("banner");
                String zbg = obj.getString("zbg");
                String box = obj.getString("box");
                String zbg_eng = null;
                String banner_eng = null;

                // The English variants are optional: isNull is true both for an absent key and for
                // a JSON null, and in either case the setter is never called.
                if (!obj.isNull("zbg_eng"))
                    zbg_eng = obj.getString("zbg_eng");
                if (!obj.isNull("banner_eng"))
                    banner_eng = obj.getString("banner_eng");

                // Ids are 1-based positions in the array, e.g. the third item gets id 3.
                allViews.setId(i + 1);
                allViews.setName(name);
                allViews.setStyle(style);
                allViews.setBoxs(box);
                allViews.setBanner(banner);
                allViews.setZbg(zbg);
                if (banner_eng != null)
                    allViews.setBanner_eng(banner_eng);
                if (zbg_eng != null)
                    allViews.setZbg_eng(zbg_eng);
                DbHelp.saveAllViewsInfo(activity.db, allViews);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (result) {

            // Order matters: nextBannerY is reset to 660 and hasDbViews set, the root is cleared,
            // then the home layout is built before the history row is added at nextBannerY.
            activity.nextBannerY = 660;
            activity.hasDbViews = true;
            activity.root.removeAllViews();
            activity.buildHomeLayout();
            activity.addGameRow(activity.nextBannerY, activity.gameHistory);
        } else
            ToastUtils.ShowToast(
                    activity.context,
                    activity.context.getResources().getString(
                            R.string.wangluobutongliang_tvrecommendedgame));
    }
}

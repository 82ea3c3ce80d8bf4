/*
 * Background task that fetches a view list from the API for the button's query type and stores
 * each entry as a NewViews row through DbHelp. The "view" query also sends the activity's
 * lastFunctionChar as a query parameter. A true result means every entry was parsed and saved. A
 * null response or a JSON error yields false, and onPostExecute then shows a no-connection toast
 * on the activity's context.
 */
package com.ralnovel.tvgame.ui;

import android.os.AsyncTask;

import com.ralnovel.common.net.ApiClient;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.utils.DbHelp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewsLoadTask extends AsyncTask<ClassBtn, Void, Boolean> {

	final MainActivity activity;

	public ViewsLoadTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(ClassBtn... btn) {
		try {
			JSONObject jData;
			// Only the first button passed to execute is read.
			if (btn[0].getQuery_type().equals("view")) {
				String url = ApiEndpoints.apiUrl + btn[0].getQuery_type() + "?query_type=" + activity.lastFunctionChar;
				jData = ApiClient.RequestGet(url, new JSONObject());
			} else {
				String url = ApiEndpoints.apiUrl + btn[0].getQuery_type();
				jData = ApiClient.RequestGet(url, new JSONObject());
			}

			if (jData == null) {
				return false;
			}

			// Cleared only after a non-null response, so a failed "new" fetch leaves the flag as
			// it was.
			if (btn[0].getQuery_type().equals("new")) {
				AppUtils.needNewLoad = false;
			}

			JSONArray data = jData.getJSONArray("allviews");

			for (int i = 0; i < data.length(); i++) {
				NewViews newViews = new NewViews();
				JSONObject temp = data.getJSONObject(i);
				String name = temp.getString("name");
				String style = temp.getString("style");
				String banner = temp.getString("banner");
				String zbg = temp.getString("zbg");
				String box = temp.getString("box");
				// The English fields stay null when the key is missing or holds JSON null, since
				// isNull is true in both cases.
				String bannerEng = null;
				String zbgEng = null;
				if (!temp.isNull("banner_eng")) {
					bannerEng = temp.getString("banner_eng");
				}
				if (!temp.isNull("zbg_eng")) {
					zbgEng = temp.getString("zbg_eng");
				}

				// Ids are 1-based positions in the response array, so the first entry gets id 1
				// and the tenth gets id 10.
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

	/**
	 * Runs on the UI thread through onPostExecute; ok is the value doInBackground returned.
	 */
	protected void showLoadResult(Boolean ok) {
		super.onPostExecute(ok);
		if (!ok) {
			ToastUtils.ShowToast(activity.context, activity.context.getResources().getString(R.string.no_connect_internet));
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		showLoadResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}

/*
 * Callback for the update check. It parses the "gamecenter" array, takes the entry whose channel
 * equals the app's channel metadata, and compares that entry's version with the activity's version
 * code. If the entry is newer, it saves the version and descriptions to preferences and, when
 * appUpdate is true, starts the APK download. If not, and appUpdate is false, it shows a string
 * resource as a toast. Request failures are ignored.
 */
package com.ralnovel.tvgame.ui;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralnovel.common.net.AppUpdateInfo;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.download.DownLoadDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckCallback extends RequestCallBack<String> {

    final MainActivity activity;
    final Boolean appUpdate;

    UpdateCheckCallback(MainActivity activity, Boolean appUpdate) {
        this.activity = activity;
        this.appUpdate = appUpdate;
    }

    public void onFailure(HttpException error, String msg) {

    }

    public void onSuccess(ResponseInfo<String> responseInfo) {

        String mes = responseInfo.result;
        JSONObject js = null;
        String channel = AppUtils.readMetaDataFromApplication(activity.context);
        try {
            // updateInfo is created only on first use and reused afterwards, so values from an
            // earlier response remain when this one has no matching entry.
            if (activity.updateInfo == null) {
                activity.updateInfo = new AppUpdateInfo();
            }

            js = new JSONObject(mes);
            JSONArray jsonArray = js.getJSONArray("gamecenter");
            // updateInfo.channel is overwritten by every entry, so after the loop it holds the
            // last entry's channel, while the other fields come from the last entry that matched.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject applies = (JSONObject) jsonArray.opt(i);
                activity.updateInfo.channel = applies.getString("channel");
                if (channel.equals(activity.updateInfo.channel)) {
                    activity.updateInfo.updateDesc = applies.getString("update_info");
                    if (!applies.isNull("update_info_eng"))
                        activity.updateInfo.updateDescEng = applies.getString("update_info_eng");
                    activity.updateInfo.version = applies.getString("version");
                    activity.updateInfo.downloadUrl = applies.getString("download_url");

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no match and no earlier data, version becomes "0", so the comparison below fails
        // and the no-update branch runs.
        if (activity.updateInfo.version == null)
            activity.updateInfo.version = "0";
        float versionNum = Float.parseFloat(activity.updateInfo.version);
        // The int version code is compared with the parsed float, e.g. versionCode 16 against "17"
        // or "16.5" counts as newer, while "16" does not.
        if (activity.versionCode < versionNum) {
            int key = 0;
            if (activity.updateInfo.version != null
                    && activity.updateInfo.version != "") {
                // key is the integer part of the version, e.g. "17.9" gives 17, and it is passed
                // to the download.
                key = (int) versionNum;
            }
            // Each of the three keys is written with its own asynchronous apply.
            activity.prefs.edit().putString("VersionNum", activity.updateInfo.version)
                    .apply();
            activity.prefs.edit().putString("UpdateInfo", activity.updateInfo.updateDesc)
                    .apply();
            activity.prefs.edit()
                    .putString("UpdateInfo_eng", activity.updateInfo.updateDescEng).apply();
            if (appUpdate)
                DownLoadDialog.getDownLoadApk(activity.context,
                        activity.updateInfo.downloadUrl, "wanyihui", key,
                        appUpdate);
        } else {
            // With a newer version and appUpdate false, only the preferences are written and no
            // download starts; with no newer version and appUpdate true, nothing is shown.
            if (!appUpdate)
                ToastUtils.ShowToast(activity.context, activity.context.getResources()
                        .getString(R.string.dangqiandbbishixinde_tvrecommendedgame));

        }
    }

}

/*
 * Shows a full-screen prompt for an app update and downloads APK files to external storage.
 * DownLoadApkTips builds the dialog, scales its text to the display, fills in the update text in
 * Chinese or English from the "language" preference, and switches arrow markers and text sizes as
 * D-pad focus moves between the update and cancel buttons. The update button installs the file at
 * a fixed path, which matches what getDownLoadApk writes only when apkName is "wanyihui".
 * getDownLoadApk removes any old file at the target path, downloads with xUtils, and records
 * success in the "downloadApk" preference.
 */
package com.ralnovel.tvgame.ui.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralnovel.common.net.AppUpdateInfo;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;

import java.io.File;

public class DownLoadDialog {
	public static void DownLoadApkTips(final Context context,
			final Activity activity, final AppUpdateInfo info) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Any stored value other than "zh", including a missing one (read as ""), selects the
		// English text.
		String language = sharedPreferences.getString("language", "");
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final AlertDialog dialog = builder.create();
		// The dialog is shown before its content is replaced, because AlertDialog installs its own
		// layout when first shown and would otherwise override the custom one.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.update_popu);
		final TextView textview = (TextView) window
				.findViewById(R.id.androdi_downloadapk_tips_popu_content);
		final ImageView up = (ImageView) window.findViewById(R.id.androdi_downloadapk_tips_popu_up);
		final ImageView down = (ImageView) window.findViewById(R.id.androdi_downloadapk_tips_popu_down);
			final Display display = activity.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// Width and height are taken from the activity's display, so the prompt covers the whole
		// screen.
		lp.width = display.getWidth();
		lp.height = display.getHeight();
		window.setAttributes(lp);
		// Text size is one thirtieth of the display height in pixels, for example 1080 / 30 = 36
		// px.
		textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(int) (display.getHeight() * 0.03333333333333333));
		if(language.equals("zh")){
			 textview.setText("更新内容：\n" + info.updateDesc);
		}else{
			 textview.setText("Update info：" + info.updateDescEng );
		}
		final TextView popu_update = (TextView) window.findViewById(R.id.androdi_downloadapk_tips_popu_update);
		// Initial focus goes to the update button; its focus listener is attached later and does
		// not fire for this, which is why its focused size is set explicitly below.
		popu_update.requestFocus();
		popu_update.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The path is fixed and does not depend on the apkName passed to getDownLoadApk.
				final String filepath = "/sdcard/tvgame/wanyihui.apk";
				AppUtils.installAPK(context,filepath);
				dialog.cancel();
			}
		});
		final TextView popu_cancel = ((TextView) window.findViewById(R.id.androdi_downloadapk_tips_popu_cancel));
		popu_cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
				
			}
		});
		// The focused size is one eighteenth of the height, for example 1080 / 18 = 60 px.
		popu_update.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(int) (display.getHeight() * 0.05555555555555555));
		popu_update.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only gaining focus acts; the listener of the button that gains focus resizes
				// both buttons, so losing focus needs no handling.
				if (v.hasFocus()) {
					up.setVisibility(View.VISIBLE);
					down.setVisibility(View.INVISIBLE);
					popu_update.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							(int) (display.getHeight() * 0.05555555555555555));
							// The unfocused size comes from the width instead, for example 1920 *
							// 0.025 = 48 px.
							popu_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)( display.getWidth()*0.025));
				}
			}
		});
		popu_cancel.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (v.hasFocus()) {
					up.setVisibility(View.INVISIBLE);
					down.setVisibility(View.VISIBLE);
							popu_update.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)( display.getWidth()*0.025));
					// The focused cancel size is 1920 * 0.03125 = 60 px on a 1920-wide display,
					// matching the focused update size at 1080 height.
					popu_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)( display.getWidth()*0.03125));
				}
			}
		});

		dialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
						if (event.getRepeatCount() == 0) {
						}
						break;
					}
				}
				// Returning false leaves every key, Back included, to the dialog's default
				// handling.
				return false; // 默认返回 false
			}
		});
	}
	
	
	public static void getDownLoadApk(final Context context, String url, String apkName , int version, boolean appUpdate){
		
		final SharedPreferences  sp = PreferenceManager.getDefaultSharedPreferences(context);
		// The same path is built again as the download target, so the delete and the download
		// refer to one file.
		final String path = "/sdcard/" + "tvgame" + "/" + apkName + ".apk";
		
		final File file=new File(path);
		// Resume is enabled in the download call below, so an old file left here could be taken as
		// a partial download; removing it starts from empty.
		if(file.exists()){
			file.delete();
		}
		
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.download(
				url,
				"/sdcard/tvgame/" + apkName +".apk",
				true, true, new RequestCallBack() {
					@Override
					public void onFailure(HttpException error,
							String msg) {
						// A failure shows the message and leaves the "downloadApk" flag as it was.
						ToastUtils.ShowToast(context, "下载失败..."+msg);
					}
					@Override
					public void onLoading(long total, long current, boolean isUploading) {
						ToastUtils.Logi("dev", "current loading   " + current);
					}
					@Override
					public void onStart() {
					}
					@Override
					public void onSuccess(ResponseInfo 
							responseInfo) {
						// The flag is set only on success; apply writes it asynchronously.
						sp.edit().putBoolean("downloadApk", true).apply();
					}
				});
		
	}
	
	

}

/*
 * Static helpers for screen size, installed-package checks, network state, file existence, APK
 * install, channel name and game id. The public static boolean flags hold load and session state
 * that other code sets and reads. These methods never read or write those flags.
 */
package com.ralnovel.wifi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;

public class AppUtils {
	/** 图片缓存目录，"设置"清理的就是它 **/
	public static String cachePath = "/sdcard/tvgame/image/";

	public static boolean sessionActive = false;
	public static boolean sessionInitialized = false;
	public static boolean sessionLoaded = false;
	public static boolean sessionReady = false;
	public static boolean refreshOnResume = false;
	public static boolean needNewLoad = false;
	public static boolean newGamesLoaded = false;
	public static boolean needAllGameLoad = false;
	public static boolean allGamesLoaded = false;
	public static boolean dataLoaded = false;
	public static boolean otherZtLoaded = false;

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getVersionCode(Context context) throws Exception {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
	}

	/** 已安装应用的versionCode，未安装为0 **/
	public static int getAppVersionCode(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean IsExistApp(Context context, String packageName) {
		// A null or empty name returns false without asking the package manager.
		if (packageName == null || packageName.equals("")) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service or no active network both give false.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isFileExists(File dir, String fileName) {
		// isFile means a directory with that name counts as absent.
		return fileName != null && !fileName.equals("") && new File(dir, fileName).isFile();
	}

	public static void installAPK(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		// NEW_TASK lets a non-Activity context start the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 渠道名：manifest里的UMENG_CHANNEL **/
	public static String readMetaDataFromApplication(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// A missing meta-data bundle or key gives "", the same as a missing package.
			return info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL", "");
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** swf地址的文件名（不含扩展名）即游戏id **/
	public static String getGameId(String swf) {
		String name = swf.substring(swf.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}
}

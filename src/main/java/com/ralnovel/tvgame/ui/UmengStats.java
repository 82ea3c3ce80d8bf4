/*
 * Static wrappers around MobclickAgent that forward analytics events and pause and resume calls
 * only while the enabled flag is true. The overloads without a Context report against the shared
 * static context field instead of a caller's context. Page start and end calls are forwarded
 * whatever the flag holds.
 */
package com.ralnovel.tvgame.ui;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 *  友盟静态方法用法类
 * */

public class UmengStats {
	/**
	 * Checked by the event, pause and resume wrappers; setEnabled changes it for every caller in
	 * the process.
	 */
	static boolean enabled = true;
	static boolean debug = false;
	static Context context = null;

	public static void onEvent(Context context, String eventId) {
		if (enabled) {
			MobclickAgent.onEvent(context, eventId);
		}
	}

	public static void onEvent(Context context, String eventId, HashMap map) {
		if (enabled) {
			MobclickAgent.onEvent(context, eventId, map);
		}
	}

	/**
	 * Reports against whatever the static context field holds at call time.
	 */
	public static void onEvent(String eventId) {
		if (enabled) {
			MobclickAgent.onEvent(UmengStats.context, eventId);
		}
	}

	public static void onEvent(String eventId, HashMap map) {
		if (enabled) {
			MobclickAgent.onEvent(UmengStats.context, eventId, map);
		}
	}

	public static void onKVEventBegin(Context context, String eventId, HashMap map, String label) {
		if (UmengStats.enabled) {
		}
	}

	public static void onKVEventEnd(Context context, String eventId, String label) {
		if (UmengStats.enabled) {
		}
	}

	/**
	 * Not gated by enabled, unlike the event wrappers.
	 */
	public static void onPageEnd(String pageName) {
		MobclickAgent.onPageEnd(pageName);
	}

	public static void onPageStart(String pageName) {
		MobclickAgent.onPageStart(pageName);
	}

	public static void onPause(Context context) {
		if (enabled) {
			MobclickAgent.onPause(context);
		}
	}

	public static void onResume(Context context) {
		if (enabled) {
			MobclickAgent.onResume(context);
		}
	}

	public static void setDebug(boolean debug) {
		UmengStats.debug = debug;
	}

	public static void setEnabled(boolean enabled) {
		UmengStats.enabled = enabled;
	}
}

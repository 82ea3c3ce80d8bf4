/*
 * Thin wrappers that show a short toast and write an info-level log line.
 */
package com.ralnovel.wifi;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastUtils {
	public static void ShowToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void Logi(String tag, String msg) {
		Log.i(tag, msg);
	}
}

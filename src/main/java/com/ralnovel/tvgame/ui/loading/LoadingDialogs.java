/*
 * Builds a dialog from the loading_dialog layout, showing the given message in its tip text.
 */
package com.ralnovel.tvgame.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnovel.tvgame.R;

public class LoadingDialogs {
	/** 加载中对话框 **/
	public static Dialog createLoadingDialog(Context context, String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
		((TextView) view.findViewById(R.id.tipTextView)).setText(msg);
		Dialog dialog = new Dialog(context);
		// Back-key and outside-touch dismissal are off, so the caller must dismiss the dialog
		// itself.
		dialog.setCancelable(false);
		dialog.setContentView(view.findViewById(R.id.dialog_view));
		return dialog;
	}
}

/*
 * Toggles a focus highlight for a setting icon: focus shows the background view, losing focus
 * hides it with GONE so it frees its layout space, and both set the icon's drawable.
 */
package com.ralnovel.tvgame.ui.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ViewMove {
	private float scaleWidth = 1;
	private float scaleHeight = 1;
	private Context mContext;

	public ViewMove(Context mContext) {
		this.mContext = mContext;
	}

	public void showSettingLooseFocus(ImageView bgView, ImageView settingView,
			int drawable) {
		bgView.setVisibility(View.GONE);
		settingView.setImageResource(drawable);
	}

	public void showSettingOnFocus(ImageView bgView, ImageView settingView,
			int drawable) {
		bgView.setVisibility(View.VISIBLE);
		settingView.setImageResource(drawable);
	}
}

/*
 * Bare FrameLayout subclass with only the one-argument constructor and no added behavior.
 */
package com.ralnovel.tvgame.ui.customviews;

import android.content.Context;
import android.widget.FrameLayout;

/** 首页可获得焦点的控制区 **/
public class Mcontroll1 extends FrameLayout {
	public Mcontroll1(Context context) {
		super(context);
	}
}

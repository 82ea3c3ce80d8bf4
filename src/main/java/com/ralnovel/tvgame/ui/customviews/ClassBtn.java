/*
 * Game button that inflates R.layout.classbtn into the shared GameBox frame.
 */
package com.ralnovel.tvgame.ui.customviews;

import android.content.Context;

import com.ralnovel.tvgame.R;

/** H5布局和游戏栏的按钮 **/
public class ClassBtn extends GameBox {
	public ClassBtn(Context context) {
		super(context, R.layout.classbtn);
	}
}

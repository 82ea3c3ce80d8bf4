/*
 * Frame that inflates the classbtninfo layout into itself and exposes its picture and shadow image
 * views, plus an integer focus id that callers set and read.
 */
package com.ralnovel.tvgame.ui.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralnovel.tvgame.R;

/** 详情页的截图 **/
public class ClassBtninfo extends FrameLayout {
	private final ImageView gamePic;
	private final ImageView gamePicShadow;
	private int focusId;

	public ClassBtninfo(Context context) {
		super(context);
		// With attachToRoot true, this frame becomes the parent, which is why findViewById below
		// finds the children.
		LayoutInflater.from(context).inflate(R.layout.classbtninfo, this, true);
		gamePic = (ImageView) findViewById(R.id.gamePic);
		gamePicShadow = (ImageView) findViewById(R.id.gamePicShadow);
	}

	public ImageView getGamePic() {
		return gamePic;
	}

	public ImageView getGamePicShadow() {
		return gamePicShadow;
	}

	public int getFocusId() {
		return focusId;
	}

	public void setFocusId(int focusId) {
		this.focusId = focusId;
	}
}

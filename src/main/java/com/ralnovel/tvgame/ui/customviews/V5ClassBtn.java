/*
 * GameBox button inflated from R.layout.v5item that also exposes the layout's extra ztPicShadow
 * image view.
 */
package com.ralnovel.tvgame.ui.customviews;

import android.content.Context;
import android.widget.ImageView;

import com.ralnovel.tvgame.R;

/** V5布局（专题）的按钮 **/
public class V5ClassBtn extends GameBox {
	private final ImageView ztPicShadow;

	public V5ClassBtn(Context context) {
		super(context, R.layout.v5item);
		ztPicShadow = (ImageView) findViewById(R.id.ztPicShadow);
	}

	public ImageView getZtPicShadow() {
		return ztPicShadow;
	}
}

/*
 * Animates a banner view's scale on both axes and its horizontal offset together over 500 ms, e.g.
 * growing from 0.8 to 1.0 while sliding from 200 to 0.
 */
package com.ralnovel.tvgame.ui.views;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class BannerAnimator {
	/** 大banner切换：缩放并平移进来 **/
	public static void bannerAnimate(View view, float fromScale, float toScale, int fromX, int toX) {
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale),
				ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale),
				ObjectAnimator.ofFloat(view, "translationX", fromX, toX));
		set.setDuration(500).start();
	}
}

/*
 * Update listener that applies the animator's current float to the view's scaleY and scaleX;
 * BoxAnimationScale uses it for its pulse.
 */
package com.ralnovel.tvgame.ui.anim;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

final class ScaleXYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final View view;

	ScaleXYUpdateListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Float value = (Float) animation.getAnimatedValue();
		view.setScaleY(value);
		view.setScaleX(value);
	}
}

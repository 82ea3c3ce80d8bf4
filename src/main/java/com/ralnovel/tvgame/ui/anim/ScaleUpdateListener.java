/*
 * Update listener that copies each animated float to both scaleX and scaleY of its view, so the
 * scale stays uniform.
 */
package com.ralnovel.tvgame.ui.anim;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final View view;

	ScaleUpdateListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float value = (Float) animation.getAnimatedValue();
		view.setScaleX(value);
		view.setScaleY(value);

	}
}

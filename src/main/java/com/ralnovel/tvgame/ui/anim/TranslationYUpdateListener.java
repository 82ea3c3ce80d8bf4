/*
 * Update listener that sets the view's translationY to each animated value;
 * TextAnimationTranslation uses it to move titles vertically.
 */
package com.ralnovel.tvgame.ui.anim;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final View view;

	TranslationYUpdateListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Float value = (Float) animation.getAnimatedValue();
		view.setTranslationY(value);
	}
}

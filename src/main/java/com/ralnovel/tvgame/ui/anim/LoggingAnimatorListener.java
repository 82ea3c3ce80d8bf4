/*
 * Animator listener that writes a log line through ToastUtils when an animation ends and ignores
 * start events.
 */
package com.ralnovel.tvgame.ui.anim;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.ralnovel.wifi.ToastUtils;

final class LoggingAnimatorListener extends AnimatorListenerAdapter {
	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		ToastUtils.Logi("hu", "onAnimationEnd");

	}
}

/*
 * Static helpers that build nineoldandroids animations for tiles: paired translations, scale
 * pulses and title shifts. The scale and title helpers start their animator at once and apply each
 * frame through an update listener. ForwardAnimation instead returns an unstarted set for the
 * caller to start.
 */
package com.ralnovel.tvgame.ui.anim;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AnimationUtils {

	/**
	 * Moves the view along both axes at the same time; the duration comes from the set that
	 * contains it.
	 */
	private static AnimatorSet playTranslation(View view, float startX, float endX, float startY, float endY) {
		ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
		ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(translationXAnimator, translationYAnimator);
		return animatorSet;
	}

	/**
	 * Each view from index id onward moves toward the position of the tile before it, with Y
	 * negated. id must be at least 1, and the list entries from id - 1 onward must be ClassBtn.
	 */
	public static AnimatorSet ForwardAnimation(ArrayList list, int id) {
		List<Animator> animatorSets = new LinkedList<Animator>();
		for (int i = id; i < list.size(); i++) {
			View view = (View) list.get(i);
			float endX = ((ClassBtn) list.get(i - 1)).getX();
			float endY = ((ClassBtn) list.get(i - 1)).getY();
			ToastUtils.Logi("hu", "  startx  " + endX + "   startY   " + endY);
			AnimatorSet animatorSet = playTranslation(view, 0f, endX, 0f, -endY);
			animatorSets.add(animatorSet);
		}
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(animatorSets);
		// A duration set on the AnimatorSet applies to every child translation.
		animatorSet.setDuration(1500);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.addListener(new LoggingAnimatorListener());
		return animatorSet;

	}

	// 缩放效果
	public static ValueAnimator BoxAnimationScale(View view, float from, float to, int duration, boolean autoRepeat) {
		// Runs from, then to, then back to from, so the view ends at its starting scale.
		ValueAnimator scaleAnimator = ValueAnimator.ofFloat(from, to, from);
		scaleAnimator.setTarget(view);
		// -1 repeats without end (ValueAnimator.INFINITE); 0 plays once.
		scaleAnimator.setRepeatCount(autoRepeat ? -1 : 0);
		scaleAnimator.setDuration(duration).start();
		scaleAnimator.addUpdateListener(new ScaleXYUpdateListener(view));
		return scaleAnimator;
	}

	/**
	 * The animator targets scaleY, and the listener copies each value to both axes, so the view
	 * scales evenly.
	 */
	public static ObjectAnimator PicAnimationScale(View view, float from, float to, float fromy, float toy, int duration) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", from, to).setDuration(duration);
		animator.start();
		animator.addUpdateListener(new ScaleUpdateListener(view));
		return animator;
	}

	public static void TextAnimationTranslation(View view, float startx, float endx, int duration) {
		// The values are applied as translationY through the listener, so the start and end are
		// vertical offsets.
		ValueAnimator animator = ValueAnimator.ofFloat(startx, endx);
		animator.setTarget(view);
		animator.setDuration(duration).start();
		animator.addUpdateListener(new TranslationYUpdateListener(view));
	}

}

/*
 * Runnable that opens MainActivity from the splash screen, then finishes the splash activity so
 * Back cannot return to it.
 */
package com.ralnovel.tvgame.ui;

import android.content.Intent;

class SplashNavigator implements Runnable {

	final SplashActivity activity;

	SplashNavigator(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();

	}
}

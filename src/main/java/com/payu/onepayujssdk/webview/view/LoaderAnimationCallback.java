/*
 * Keeps a loader animation looping: each time the drawable reports its end, a restart is posted to
 * the loader view's queue.
 */
package com.payu.onepayujssdk.webview.view;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class LoaderAnimationCallback extends Animatable2Compat.AnimationCallback {
	public final AppCompatImageView loaderView;
	public final AnimatedVectorDrawableCompat animation;

	public LoaderAnimationCallback(AppCompatImageView loaderView, AnimatedVectorDrawableCompat animation) {
		this.loaderView = loaderView;
		this.animation = animation;
	}

	// Restarts the animation when it ends so the loader keeps looping
	@Override
	public void onAnimationEnd(Drawable drawable) {
		// Posting defers the restart until after the end callback returns, rather than starting
		// again from inside it.
		this.loaderView.post(new Runnable() {
			public final void run() {
				LoaderAnimationCallback.startAnimation(animation);
			}
		});
	}

	/**
	 * Static, so the posted Runnable can restart the drawable it captured.
	 */
	public static final void startAnimation(AnimatedVectorDrawableCompat animation) {
		animation.start();
	}
}

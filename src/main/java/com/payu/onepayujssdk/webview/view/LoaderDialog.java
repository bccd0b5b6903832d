/*
 * Shows a full-screen loader dialog whose animated vector keeps looping through
 * LoaderAnimationCallback. The back button can dismiss it, but a touch outside cannot.
 */
package com.payu.onepayujssdk.webview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.payu.onepayujssdk.R;

public final class LoaderDialog extends Dialog {
		public LoaderDialog(FragmentActivity activity) {
			super(activity, R.style.Theme_AppCompat_Light_NoActionBar);
			View contentView = LayoutInflater.from(activity).inflate(R.layout.one_payu_loader_layout, null, false);
			this.setContentView(contentView);
			AppCompatImageView view = contentView.findViewById(R.id.payu_loader);
			if (activity != null) {
				startLoader(view, activity);
			}
			this.setCancelable(true);
			this.setCanceledOnTouchOutside(false);
		}

	public static void startLoader(AppCompatImageView view, FragmentActivity activity) {
		if(view != null) {
			AnimatedVectorDrawableCompat animation = AnimatedVectorDrawableCompat.create(activity, R.drawable.payu_loader);
			if (animation != null) {
				// The callback is registered before the first start, so even the first run ends in
				// a restart.
				animation.registerAnimationCallback(new LoaderAnimationCallback(view, animation));
			}

			// If the drawable could not be created, this sets a null image and nothing is started.
			view.setImageDrawable(animation);
			if (animation != null) {
				animation.start();

			}

		}
	}
	}

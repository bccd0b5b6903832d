/*
 * Builds the full-screen loader dialog for the OTP flow. It inflates its layout, finds the loader
 * image and plays a looping vector animation registered with OtpLoaderAnimationCallback. The back
 * button can cancel the dialog, but a touch outside cannot.
 */
package com.payu.otpassist.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.payu.otpassist.R;
import com.payu.otpassist.utils.OtpLoaderAnimationCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtpProgressDialog extends Dialog {
    @Nullable
    public View contentView;
    @Nullable
    public AppCompatImageView loaderView;
    @NotNull
    public final Activity mActivity;

    public OtpProgressDialog(@NotNull Context context, @Nullable View view) {
        super(context, R.style.Theme_AppCompat_Light_NoActionBar);
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException before anything is shown.
        mActivity= (Activity) context;
        contentView = LayoutInflater.from(context).inflate(R.layout.payu_prog_dialog_otpassist, null, false);
        // The content, the loader lookup and the animation all sit inside this check, so with no
        // inflated view only the cancel flags are applied.
        if (this.contentView != null) {
            this.setContentView(contentView);
            View msgView = contentView.findViewById(R.id.tvMessage);
            if (msgView instanceof TextView) {
                TextView tvMessage = (TextView) msgView;
            }

            View loader = contentView.findViewById(R.id.upi_payu_loader);
            // A missing id or a view of another type stores null, so getLoaderView can return
            // null.
            this.setLoaderView(loader instanceof AppCompatImageView ? (AppCompatImageView) loader : null);
            AppCompatImageView loaderImage = this.getLoaderView();
            if (loaderImage != null) {
                // The drawable is built from mActivity, the same object as the context passed in.
                AnimatedVectorDrawableCompat animation = AnimatedVectorDrawableCompat.create(mActivity, R.drawable.payu_loader);
                loaderImage.setImageDrawable(animation);
                if (animation != null) {
                    animation.registerAnimationCallback(new OtpLoaderAnimationCallback(animation));
                    animation.start();
                }
            }
        }
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    public final AppCompatImageView getLoaderView() {
        return this.loaderView;
    }

    public final void setLoaderView(AppCompatImageView  loaderView) {
        this.loaderView = loaderView;
    }

}

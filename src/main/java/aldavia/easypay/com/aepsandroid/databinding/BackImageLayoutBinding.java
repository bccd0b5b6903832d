/*
 * Binds the back_image_layout's LinearLayout root and its single ImageView, creating the instance
 * in bind only when that view is found and otherwise throwing with the view's resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackImageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHomeBack;

    private BackImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeBack) {
        this.rootView = rootView;
        this.ivHomeBack = ivHomeBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the LinearLayout root itself comes back for bind to cast, and
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.back_image_layout, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackImageLayoutBinding bind(@NonNull View rootView) {
        // With only one view, no nesting is needed: id is the single ID that can be missing.
        int id = R.id.ivHomeBack;
        ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
        if (ivHomeBack == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the view given to bind to be a LinearLayout, and otherwise throws
        // ClassCastException.
        return new BackImageLayoutBinding((LinearLayout) rootView, ivHomeBack);
    }
}

/*
 * Holds a typed reference to the back_tv text of toolbar_layout_back. It is used alone through
 * inflate or bind, and FragmentOtpBinding also binds it over its included title bar view, so a
 * missing back_tv fails that screen's bind as well.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

/**
 * Binds toolbar_layout_back, the SDK's title bar with a "back" text.
 */
public final class ToolbarLayoutBackBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backTv;

  public ToolbarLayoutBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTv) {
    this.rootView = rootView;
    this.backTv = backTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root. The manual attach then needs a non-null
    // parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_layout_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only back_tv is required. If it is absent, id still holds it and the exception below names
    // it.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ToolbarLayoutBackBinding((RelativeLayout) rootView, backTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

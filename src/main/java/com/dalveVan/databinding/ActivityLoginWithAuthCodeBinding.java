/*
 * Gives typed access to the login-with-auth-code layout: its root ConstraintLayout and one Lottie
 * loader view. A caller either inflates the layout through an inflate overload or binds an
 * existing view, and both paths end in bind, which looks up the loader or throws if it is absent.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalveVan.R;

public final class ActivityLoginWithAuthCodeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loaderanim;

  public ActivityLoginWithAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loaderanim) {
    this.rootView = rootView;
    this.loaderanim = loaderanim;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent can supply
    // layout params while the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_login_with_auth_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithAuthCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view it could not
    // find, and the lines after the block report that view.
    missingId: {
      id = R.id.loaderanim;
      LottieAnimationView loaderanim = ViewBindings.findChildViewById(rootView, id);
      if (loaderanim == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ActivityLoginWithAuthCodeBinding((ConstraintLayout) rootView, loaderanim);
    }
    // Turns the numeric id into its resource name, so the exception message names the view in the
    // layout that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of fragment_user_validation. inflate inflates the layout and
 * passes its root to bind, or a caller passes an inflated root to bind itself. bind finds each
 * required child or throws, naming the first absent one.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

/**
 * Binds fragment_user_validation: PAN, date of birth and the proceed button.
 */
public final class FragmentUserValidationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonUserValidation;

  @NonNull
  public final EditText dobEt;

  @NonNull
  public final EditText panNum;

  public FragmentUserValidationBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonUserValidation, @NonNull EditText dobEt, @NonNull EditText panNum) {
    this.rootView = rootView;
    this.buttonUserValidation = buttonUserValidation;
    this.dobEt = dobEt;
    this.panNum = panNum;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root for bind. The manual attach
    // that follows throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_user_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view, tried in the
    // order button_user_validation, dob_et, pan_num.
    missingId: {
      id = R.id.button_user_validation;
      Button buttonUserValidation = ViewBindings.findChildViewById(rootView, id);
      if (buttonUserValidation == null) {
        break missingId;
      }

      id = R.id.dob_et;
      EditText dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.pan_num;
      EditText panNum = ViewBindings.findChildViewById(rootView, id);
      if (panNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentUserValidationBinding((ConstraintLayout) rootView, buttonUserValidation, dobEt, panNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four children of the terms_and_conditions_bottomsheet layout, whose
 * root must be a ConstraintLayout. inflate builds that layout and hands it to bind; bind can also
 * take a view tree that already exists. bind checks btn_allow, ivCloseDialog, tvAgreement and
 * tvHeaderRegistration in that order and throws with the first absent one's resource name, so any
 * returned object has every field set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsAndConditionsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is camel case, but bind finds it under the layout ID btn_allow.
   */
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHeaderRegistration;

  private TermsAndConditionsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull ImageView ivCloseDialog,
      @NonNull TextView tvAgreement, @NonNull TextView tvHeaderRegistration) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivCloseDialog = ivCloseDialog;
    this.tvAgreement = tvAgreement;
    this.tvHeaderRegistration = tvHeaderRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params and stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind. parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_and_conditions_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup. If tvAgreement were absent, the break would leave id as
    // R.id.tvAgreement and the message would name that view.
    missingId: {
      id = R.id.btn_allow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvHeaderRegistration;
      TextView tvHeaderRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRegistration == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups pass.
      return new TermsAndConditionsBottomsheetBinding((ConstraintLayout) rootView, btnAllow,
          ivCloseDialog, tvAgreement, tvHeaderRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

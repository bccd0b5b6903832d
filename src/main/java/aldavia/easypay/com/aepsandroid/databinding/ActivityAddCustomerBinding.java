/*
 * Wraps one inflated instance of layout activity_add_customer: the root ConstraintLayout, a
 * button, three TextInputEditText fields each with a TextInputLayout, a toolbar with its title,
 * and an image. bind finds ten child views by id, takes the root itself as main, and builds the
 * object through the private constructor. inflate always goes through bind. The first missing id
 * ends the search with a NullPointerException naming it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtmobile;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final Toolbar khatabookToolbar;

  /**
   * Same object as rootView and getRoot(), kept as a field of its own.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText edtAmount,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtmobile,
      @NonNull ImageView ivHomeBack, @NonNull Toolbar khatabookToolbar, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout textInputAmount, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputName, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.edtName = edtName;
    this.edtmobile = edtmobile;
    this.ivHomeBack = ivHomeBack;
    this.khatabookToolbar = khatabookToolbar;
    this.main = main;
    this.textInputAmount = textInputAmount;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind. The parent, if any, only
    // shapes the root's layout params, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id btn_submit maps to the field btnSubmit, so a renamed id needs this reference
      // changed too.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // The id edtmobile stays lower case after its prefix, unlike edtName and edtAmount, and the
      // field follows the id name.
      id = R.id.edtmobile;
      TextInputEditText edtmobile = ViewBindings.findChildViewById(rootView, id);
      if (edtmobile == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.khatabook_toolbar;
      Toolbar khatabookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (khatabookToolbar == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than looked up, because findChildViewById
      // only searches below the root and would never return it. The cast runs before the last four
      // lookups, so a root of another type throws ClassCastException here even if later views are
      // missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textInputAmount;
      TextInputLayout textInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputAmount == null) {
        break missingId;
      }

      id = R.id.textInputMobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.textInputName;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root goes in twice, once cast here and once as main, so the rootView field and main
      // always refer to the same view.
      return new ActivityAddCustomerBinding((ConstraintLayout) rootView, btnSubmit, edtAmount,
          edtName, edtmobile, ivHomeBack, khatabookToolbar, main, textInputAmount,
          textInputMobile, textInputName, tvToolbarTitle);
    }
    // For example, with btn_submit present but edtAmount absent, the block is left at the second
    // lookup, and the message carries the resource name of R.id.edtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

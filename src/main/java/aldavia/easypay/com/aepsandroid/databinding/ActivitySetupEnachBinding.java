/*
 * Holds typed references to the views of the activity_setup_enach layout, so callers reach each
 * widget through a field instead of an id lookup. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds every required child by id, wraps the included success section
 * in its own binding, and only then calls the private constructor. If any view is absent, bind
 * throws a NullPointerException naming the first missing id, so a binding that is returned has
 * every field set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySetupEnachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding for an included layout rather than a plain View, so the widgets inside that
   * section are reached through this object's own fields.
   */
  @NonNull
  public final LayoutENachSuccessBinding layoutEnachSuccess;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDebitFrequency;

  @NonNull
  public final AppCompatTextView tvIfscCode;

  @NonNull
  public final AppCompatTextView tvMaximumAmount;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every reference passed
   * in.
   */
  private ActivitySetupEnachBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnConfirm,
      @NonNull ImageView ivBack, @NonNull LayoutENachSuccessBinding layoutEnachSuccess,
      @NonNull NestedScrollView nv, @NonNull Toolbar registrationToolBar,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvDebitFrequency, @NonNull AppCompatTextView tvIfscCode,
      @NonNull AppCompatTextView tvMaximumAmount, @NonNull TextView tvToolbarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.layoutEnachSuccess = layoutEnachSuccess;
    this.nv = nv;
    this.registrationToolBar = registrationToolBar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvDebitFrequency = tvDebitFrequency;
    this.tvIfscCode = tvIfscCode;
    this.tvMaximumAmount = tvMaximumAmount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupEnachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupEnachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout root that bind needs; a given parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_setup_enach, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupEnachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the error code below with id still holding the id that was not found. Lookups run in the
    // order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null when no view carries this id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEnachSuccess;
      View layoutEnachSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnachSuccess == null) {
        break missingId;
      }
      // The view found here is the root of the included layout, and its own binding is built from
      // it before the remaining lookups continue.
      LayoutENachSuccessBinding binding_layoutEnachSuccess = LayoutENachSuccessBinding.bind(layoutEnachSuccess);

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDebitFrequency;
      AppCompatTextView tvDebitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitFrequency == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      AppCompatTextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tvMaximumAmount;
      AppCompatTextView tvMaximumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumAmount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivitySetupEnachBinding((ConstraintLayout) rootView, appBarLayout, btnConfirm,
          ivBack, binding_layoutEnachSuccess, nv, registrationToolBar, tvAccountNumber,
          tvCustomerName, tvDebitFrequency, tvIfscCode, tvMaximumAmount, tvToolbarTitle, webView);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a form screen's layout: a submit button, four edit texts, the input layouts that hold
 * them, and an included toolbar exposed as a nested binding. inflate creates the view tree and
 * passes its root to bind. bind resolves each view by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMobikwikWalletCreateBinding implements ViewBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a binding, not a view; the included toolbar layout's children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding mobikwikCreateToolBar;

  /**
   * The constructor is private, so bind is its only caller, and bind checks every argument for
   * null before calling it.
   */
  private ActivityMobikwikWalletCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText edtAmount,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtMobile,
      @NonNull TextInputEditText edtName, @NonNull TextInputLayout inputAmount,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputMobile,
      @NonNull TextInputLayout inputName,
      @NonNull ToolbarTitleWithBackBinding mobikwikCreateToolBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.inputAmount = inputAmount;
    this.inputEmail = inputEmail;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.mobikwikCreateToolBar = mobikwikCreateToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobikwikWalletCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobikwikWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The parent only supplies its layout params, and
    // attaching happens below when it is requested.
    View root = inflater.inflate(R.layout.activity_mobikwik_wallet_create, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobikwikWalletCreateBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; id holds the one that was missing when the block is left.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id set to the view that was
      // missing. For example, if only edtEmail is absent, id stays R.id.edtEmail.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      // The input layouts are looked up by their own ids, separately from the edit texts found
      // above, and every one of them must be present.
      TextInputLayout inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputMobile;
      TextInputLayout inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.mobikwikCreateToolBar;
      // The view is found as a plain View because it is the root of an included layout, and is
      // then wrapped by ToolbarTitleWithBackBinding.bind.
      View mobikwikCreateToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mobikwikCreateToolBar == null) {
        break missingId;
      }
      ToolbarTitleWithBackBinding binding_mobikwikCreateToolBar = ToolbarTitleWithBackBinding.bind(mobikwikCreateToolBar);

      // The root is cast to ConstraintLayout only here. A root of another type throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityMobikwikWalletCreateBinding((ConstraintLayout) rootView, btnSubmit,
          edtAmount, edtEmail, edtMobile, edtName, inputAmount, inputEmail, inputMobile, inputName,
          binding_mobikwikCreateToolBar);
    }
    // The message then reads "Missing required view with ID: <package>:id/edtEmail" for the
    // edtEmail example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

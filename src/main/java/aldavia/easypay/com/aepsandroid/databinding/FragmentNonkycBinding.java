/*
 * Wraps the view tree of the fragment_nonkyc layout: a ConstraintLayout root plus typed references
 * to seventeen child views. Callers either use inflate, which builds the tree and hands it to
 * bind, or call bind directly on a tree inflated elsewhere. In both cases bind resolves every
 * child by id before the constructor runs, so each public field is set once and is never null
 * afterwards. If a child is absent, binding stops with a NullPointerException that names that id,
 * so no half-filled binding is ever returned.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNonkycBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned only in the private constructor, so the references
   * stay fixed for the binding's lifetime even if views are later removed from the tree.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final CheckBox aepsChktnc;

  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final Button btnNextData;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorAddress;

  @NonNull
  public final TextView tvErrorName;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; it
   * stores the references and performs no checks of its own.
   */
  private FragmentNonkycBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText address, @NonNull CheckBox aepsChktnc,
      @NonNull TextView aepsTxttnc, @NonNull Button btnNextData, @NonNull LinearLayout layMobileNo,
      @NonNull LinearLayout layNumber, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llCheck, @NonNull TextInputEditText mobileNumber,
      @NonNull TextInputEditText name, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilName, @NonNull TextView title,
      @NonNull TextView tvError, @NonNull TextView tvErrorAddress, @NonNull TextView tvErrorName) {
    this.rootView = rootView;
    this.address = address;
    this.aepsChktnc = aepsChktnc;
    this.aepsTxttnc = aepsTxttnc;
    this.btnNextData = btnNextData;
    this.layMobileNo = layMobileNo;
    this.layNumber = layNumber;
    this.linearLayout = linearLayout;
    this.llCheck = llCheck;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.tilAddress = tilAddress;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.title = title;
    this.tvError = tvError;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorName = tvErrorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return parent rather than the new root, and bind
    // would then search the wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_nonkyc, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order; ViewBindings.findChildViewById
   * searches the root's descendants, not the root itself, and any tree containing these ids can be
   * bound.
   */
  @NonNull
  public static FragmentNonkycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the constructor call with id still holding the id that failed;
    // for example, if both name and title are absent, the exception names name, since it is looked
    // up before title.
    missingId: {
      id = R.id.address;
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.aeps_chktnc;
      CheckBox aepsChktnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsChktnc == null) {
        break missingId;
      }

      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.btnNextData;
      Button btnNextData = ViewBindings.findChildViewById(rootView, id);
      if (btnNextData == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.layNumber;
      LinearLayout layNumber = ViewBindings.findChildViewById(rootView, id);
      if (layNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextInputEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_mobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_address;
      TextView tvErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAddress == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentNonkycBinding((ConstraintLayout) rootView, address, aepsChktnc,
          aepsTxttnc, btnNextData, layMobileNo, layNumber, linearLayout, llCheck, mobileNumber,
          name, tilAddress, tilMobile, tilName, title, tvError, tvErrorAddress, tvErrorName);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // the package, type and entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

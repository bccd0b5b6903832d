/*
 * Holds typed references to the views of the activity_aepsicici layout, so callers can reach its
 * input fields, buttons, terms checkbox and amount shortcut labels without their own lookups. A
 * caller gets an instance from inflate, which builds the view tree and hands its root to bind, or
 * from bind on a tree that already exists. bind resolves every required id in a fixed order and
 * binds the included toolbar as a nested binding. It builds the object only when every view is
 * present, and otherwise throws an exception naming the first absent id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This class contains simple data binding objects for each view.
 * <p>
 * Generated For: activity_aepsicici.xml
 */
public final class ActivityAepsiciciBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the public fields are the children while the
   * root stays typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aepsBtnproceed;

  @NonNull
  public final CheckBox aepsChktnc;

  @NonNull
  public final TextView aepsTxtaddcustomer;

  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final EditText aepssearchEdtaadhar;

  @NonNull
  public final TextInputEditText aepssearchEdtamount;

  @NonNull
  public final TextInputEditText aepssearchEdtbank;

  @NonNull
  public final TextInputEditText aepssearchEdtmobile;

  @NonNull
  public final TextInputEditText aepssearchEdtname;

  @NonNull
  public final Button btnAepsBalanceInfo;

  @NonNull
  public final Button btnAepsWithdraw;

  /**
   * Not a view but the nested binding for the included toolbar, so the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbarAepsICICI;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  @NonNull
  public final TextInputLayout textInputLayoutEnterAmount;

  @NonNull
  public final TextView tvAmount100;

  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount500;

  /**
   * Private, so bind is the only way to build an instance; by the time it runs, bind has checked
   * every argument for null, and the final fields keep these references for the life of the
   * binding.
   */
  private ActivityAepsiciciBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aepsBtnproceed, @NonNull CheckBox aepsChktnc,
      @NonNull TextView aepsTxtaddcustomer, @NonNull TextView aepsTxttnc,
      @NonNull EditText aepssearchEdtaadhar, @NonNull TextInputEditText aepssearchEdtamount,
      @NonNull TextInputEditText aepssearchEdtbank, @NonNull TextInputEditText aepssearchEdtmobile,
      @NonNull TextInputEditText aepssearchEdtname, @NonNull Button btnAepsBalanceInfo,
      @NonNull Button btnAepsWithdraw, @NonNull LayoutToolbarSimpleBinding includeLayoutToolbarAepsICICI,
      @NonNull LinearLayout linearAmountShortCut,
      @NonNull TextInputLayout textInputLayoutEnterAmount, @NonNull TextView tvAmount100,
      @NonNull TextView tvAmount1000, @NonNull TextView tvAmount2000, @NonNull TextView tvAmount500) {
    this.rootView = rootView;
    this.aepsBtnproceed = aepsBtnproceed;
    this.aepsChktnc = aepsChktnc;
    this.aepsTxtaddcustomer = aepsTxtaddcustomer;
    this.aepsTxttnc = aepsTxttnc;
    this.aepssearchEdtaadhar = aepssearchEdtaadhar;
    this.aepssearchEdtamount = aepssearchEdtamount;
    this.aepssearchEdtbank = aepssearchEdtbank;
    this.aepssearchEdtmobile = aepssearchEdtmobile;
    this.aepssearchEdtname = aepssearchEdtname;
    this.btnAepsBalanceInfo = btnAepsBalanceInfo;
    this.btnAepsWithdraw = btnAepsWithdraw;
    this.includeLayoutToolbarAepsICICI = includeLayoutToolbarAepsICICI;
    this.linearAmountShortCut = linearAmountShortCut;
    this.textInputLayoutEnterAmount = textInputLayoutEnterAmount;
    this.tvAmount100 = tvAmount100;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount500 = tvAmount500;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed narrower than the View the ViewBinding
   * interface asks for, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityAepsiciciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsiciciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent; a non-null parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_aepsicici, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: each child is searched beneath it by id, and the final
   * cast requires a ConstraintLayout, otherwise a ClassCastException is thrown even if every child
   * was found.
   */
  @NonNull
  public static ActivityAepsiciciBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aeps_btnproceed;
      Button aepsBtnproceed = ViewBindings.findChildViewById(rootView, id);
      if (aepsBtnproceed == null) {
        break missingId;
      }

      // Example: if both aeps_chktnc and tvAmount500 are absent, the block is left at this check
      // with id still holding aeps_chktnc, so only that view is named and the later ids are never
      // examined.
      id = R.id.aeps_chktnc;
      CheckBox aepsChktnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsChktnc == null) {
        break missingId;
      }

      id = R.id.aeps_txtaddcustomer;
      TextView aepsTxtaddcustomer = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxtaddcustomer == null) {
        break missingId;
      }

      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtaadhar;
      EditText aepssearchEdtaadhar = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtaadhar == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtamount;
      TextInputEditText aepssearchEdtamount = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtamount == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtbank;
      TextInputEditText aepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtmobile;
      TextInputEditText aepssearchEdtmobile = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtmobile == null) {
        break missingId;
      }

      id = R.id.aepssearch_edtname;
      TextInputEditText aepssearchEdtname = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtname == null) {
        break missingId;
      }

      id = R.id.btnAepsBalanceInfo;
      Button btnAepsBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAepsBalanceInfo == null) {
        break missingId;
      }

      id = R.id.btnAepsWithdraw;
      Button btnAepsWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnAepsWithdraw == null) {
        break missingId;
      }

      // The included layout is found as a plain View and handed to LayoutToolbarSimpleBinding.bind
      // on the next line; anything that nested bind throws escapes this method directly instead of
      // going through missingId, and the views after it are not checked.
      id = R.id.includeLayoutToolbarAepsICICI;
      View includeLayoutToolbarAepsICICI = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbarAepsICICI == null) {
        break missingId;
      }
      LayoutToolbarSimpleBinding binding_includeLayoutToolbarAepsICICI = LayoutToolbarSimpleBinding.bind(includeLayoutToolbarAepsICICI);

      id = R.id.linearAmountShortCut;
      LinearLayout linearAmountShortCut = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountShortCut == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEnterAmount;
      TextInputLayout textInputLayoutEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEnterAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount100;
      TextView tvAmount100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount100 == null) {
        break missingId;
      }

      id = R.id.tvAmount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      id = R.id.tvAmount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvAmount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed, so no field of the new binding is null.
      return new ActivityAepsiciciBinding((ConstraintLayout) rootView, aepsBtnproceed, aepsChktnc,
          aepsTxtaddcustomer, aepsTxttnc, aepssearchEdtaadhar, aepssearchEdtamount,
          aepssearchEdtbank, aepssearchEdtmobile, aepssearchEdtname, btnAepsBalanceInfo,
          btnAepsWithdraw, binding_includeLayoutToolbarAepsICICI, linearAmountShortCut,
          textInputLayoutEnterAmount, tvAmount100, tvAmount1000, tvAmount2000, tvAmount500);
    }
    // Reachable only through a break, so id holds the failed lookup; getResourceName turns it into
    // the package:id/entry form, for example ending in id/aeps_chktnc, which is more useful in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

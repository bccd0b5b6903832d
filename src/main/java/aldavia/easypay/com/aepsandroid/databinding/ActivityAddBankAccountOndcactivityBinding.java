/*
 * Wraps one inflated instance of layout activity_add_bank_account_ondcactivity, with a final,
 * non-null field for each of seventeen child views plus the root ConstraintLayout. Both inflate
 * overloads end in bind, and callers may also pass an already-inflated view straight to bind. bind
 * looks up each view by id in a fixed order and builds the object through the private constructor
 * only when all of them are found. The first absent id stops the search and is reported in a
 * NullPointerException, so a partly bound object is never returned. Nothing changes after
 * construction, and instances share no state.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddBankAccountOndcactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar aggIntro;

  @NonNull
  public final AppCompatButton btnNextSubmitDetail;

  @NonNull
  public final TextView errIfscCode;

  @NonNull
  public final TextView errReAccNo;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etReEnterAccountNumberONDc;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHomeBackAgg;

  @NonNull
  public final NestedScrollView nsvAddBank;

  @NonNull
  public final RadioButton rbCurrentAccountONDC;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbSavingAccount;

  @NonNull
  public final EditText spinnerMvp;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * was found and is non-null before this runs.
   */
  private ActivityAddBankAccountOndcactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar aggIntro, @NonNull AppCompatButton btnNextSubmitDetail,
      @NonNull TextView errIfscCode, @NonNull TextView errReAccNo,
      @NonNull EditText etAccountHolderName, @NonNull EditText etAccountNumber,
      @NonNull EditText etIfscCode, @NonNull EditText etReEnterAccountNumberONDc,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHomeBackAgg,
      @NonNull NestedScrollView nsvAddBank, @NonNull RadioButton rbCurrentAccountONDC,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbSavingAccount,
      @NonNull EditText spinnerMvp, @NonNull TextView tvOne, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.aggIntro = aggIntro;
    this.btnNextSubmitDetail = btnNextSubmitDetail;
    this.errIfscCode = errIfscCode;
    this.errReAccNo = errReAccNo;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etIfscCode = etIfscCode;
    this.etReEnterAccountNumberONDc = etReEnterAccountNumberONDc;
    this.ivArrow = ivArrow;
    this.ivHomeBackAgg = ivHomeBackAgg;
    this.nsvAddBank = nsvAddBank;
    this.rbCurrentAccountONDC = rbCurrentAccountONDC;
    this.rbGroup = rbGroup;
    this.rbSavingAccount = rbSavingAccount;
    this.spinnerMvp = spinnerMvp;
    this.tvOne = tvOne;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankAccountOndcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container, and
    // the caller must place getRoot() in the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankAccountOndcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent is still passed
    // so the root's layout params are built for it, and the attaching is done just below. That way
    // bind receives the layout's own root, whereas an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_add_bank_account_ondcactivity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankAccountOndcactivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A labelled block: every failed lookup breaks out of it, skipping the return and landing on
    // the throw below, with id still set to the id that failed. findChildViewById searches the
    // root's descendants, not the root itself, and if an id occurs twice, the match under the
    // earliest direct child is used.
    missingId: {
      id = R.id.aggIntro;
      Toolbar aggIntro = ViewBindings.findChildViewById(rootView, id);
      if (aggIntro == null) {
        break missingId;
      }

      id = R.id.btnNextSubmitDetail;
      AppCompatButton btnNextSubmitDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSubmitDetail == null) {
        break missingId;
      }

      id = R.id.errIfscCode;
      TextView errIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (errIfscCode == null) {
        break missingId;
      }

      id = R.id.errReAccNo;
      TextView errReAccNo = ViewBindings.findChildViewById(rootView, id);
      if (errReAccNo == null) {
        break missingId;
      }

      id = R.id.etAccountHolderName;
      EditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etIfscCode;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etReEnterAccountNumberONDc;
      EditText etReEnterAccountNumberONDc = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterAccountNumberONDc == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The id name ivHomeBack_agg differs from the field name ivHomeBackAgg, so renaming either
      // side means editing both this reference and the field.
      id = R.id.ivHomeBack_agg;
      ImageView ivHomeBackAgg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackAgg == null) {
        break missingId;
      }

      id = R.id.nsvAddBank;
      NestedScrollView nsvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (nsvAddBank == null) {
        break missingId;
      }

      id = R.id.rbCurrentAccountONDC;
      RadioButton rbCurrentAccountONDC = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrentAccountONDC == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbSavingAccount;
      RadioButton rbSavingAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbSavingAccount == null) {
        break missingId;
      }

      id = R.id.spinnerMvp;
      EditText spinnerMvp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMvp == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, so a changed root type must be mirrored here
      // and in the rootView field.
      return new ActivityAddBankAccountOndcactivityBinding((ConstraintLayout) rootView, aggIntro,
          btnNextSubmitDetail, errIfscCode, errReAccNo, etAccountHolderName, etAccountNumber,
          etIfscCode, etReEnterAccountNumberONDc, ivArrow, ivHomeBackAgg, nsvAddBank,
          rbCurrentAccountONDC, rbGroup, rbSavingAccount, spinnerMvp, tvOne, tvToolbarTitle);
    }
    // For example, if the first six views are present but etIfscCode is not, the search stops at
    // the seventh lookup. id still holds R.id.etIfscCode, and the message ends with its resource
    // name, one ending in id/etIfscCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

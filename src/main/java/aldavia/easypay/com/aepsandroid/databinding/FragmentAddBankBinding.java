/*
 * Gives typed access to the add-bank form layout: account holder, account number, re-entered
 * account number and IFSC text fields, two account-type radio buttons, a spinner, a scroll
 * container and a next button. Both inflate overloads end in bind, which looks up each required
 * view by ID under the root. bind then builds an immutable holder whose getRoot returns the top
 * ConstraintLayout. A missing view aborts with a NullPointerException naming its resource.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through inflate or bind, so every public field is guaranteed non-null and
 * fixed for the binding's life.
 */
public final class FragmentAddBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etReEnterAccountNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final NestedScrollView nsvAddBank;

  /**
   * The two radio buttons are bound as independent fields. Nothing here links them, so any
   * exclusive choice between them depends on the layout or the caller.
   */
  @NonNull
  public final RadioButton rbCurrentAccount;

  @NonNull
  public final RadioButton rbSavingAccount;

  @NonNull
  public final Spinner spinnerMvp;

  @NonNull
  public final TextView tvOne;

  private FragmentAddBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etAccountHolderName,
      @NonNull EditText etAccountNumber, @NonNull EditText etIfscCode,
      @NonNull EditText etReEnterAccountNumber, @NonNull ImageView ivArrow,
      @NonNull NestedScrollView nsvAddBank, @NonNull RadioButton rbCurrentAccount,
      @NonNull RadioButton rbSavingAccount, @NonNull Spinner spinnerMvp, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etIfscCode = etIfscCode;
    this.etReEnterAccountNumber = etReEnterAccountNumber;
    this.ivArrow = ivArrow;
    this.nsvAddBank = nsvAddBank;
    this.rbCurrentAccount = rbCurrentAccount;
    this.rbSavingAccount = rbSavingAccount;
    this.spinnerMvp = spinnerMvp;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root. The root is attached
    // separately below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_add_bank, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it identifies exactly which view
      // was not found.
      id = R.id.btnNext;
      // The lookup's generic return is cast by this assignment. A view with this ID but of another
      // type throws a ClassCastException rather than reaching the missing-ID path.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.etReEnterAccountNumber;
      EditText etReEnterAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterAccountNumber == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.nsvAddBank;
      NestedScrollView nsvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (nsvAddBank == null) {
        break missingId;
      }

      id = R.id.rbCurrentAccount;
      RadioButton rbCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrentAccount == null) {
        break missingId;
      }

      id = R.id.rbSavingAccount;
      RadioButton rbSavingAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbSavingAccount == null) {
        break missingId;
      }

      id = R.id.spinnerMvp;
      Spinner spinnerMvp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMvp == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentAddBankBinding((ConstraintLayout) rootView, btnNext, etAccountHolderName,
          etAccountNumber, etIfscCode, etReEnterAccountNumber, ivArrow, nsvAddBank,
          rbCurrentAccount, rbSavingAccount, spinnerMvp, tvOne);
    }
    // Only the first missing view in lookup order is reported. For example, with both etIfscCode
    // and tvOne absent, the message names etIfscCode, turned into package:type/name form by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

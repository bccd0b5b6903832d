/*
 * Exposes the views of the fragment_get_bank_details layout: a RelativeLayout root holding text
 * inputs, a radio group with two buttons, a RecyclerView, a NestedScrollView and six included
 * error layouts. Each included error layout is wrapped in its own LayoutErrorTextViewBinding, so
 * callers reach it through a nested binding rather than a plain View. Both inflate methods hand
 * the tree to bind. bind resolves the nineteen children in a fixed order and binds each include as
 * soon as its view is found. It then either returns the finished object or throws a
 * NullPointerException naming the first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentGetBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View. bind builds it from the included view with this id,
   * and the same holds for the other five fields typed LayoutErrorTextViewBinding.
   */
  @NonNull
  public final LayoutErrorTextViewBinding accountHolderNameError;

  @NonNull
  public final LayoutErrorTextViewBinding accountNumberError;

  @NonNull
  public final LayoutErrorTextViewBinding accountSelectError;

  @NonNull
  public final LayoutErrorTextViewBinding bankNameError;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * One of five required TextInputEditText fields. Removing any of their ids from the layout makes
   * bind throw for every caller.
   */
  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etIfscCode;

  @NonNull
  public final TextInputEditText etReAccountNumber;

  @NonNull
  public final LayoutErrorTextViewBinding ifscCodeError;

  @NonNull
  public final LinearLayout llAddBankContainer;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rbCurrentAccount;

  @NonNull
  public final RadioButton rbSavingAccount;

  @NonNull
  public final LayoutErrorTextViewBinding reEnterAccountNumberError;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView tvAddBankDetailsBtn;

  /**
   * Private; only bind calls it, passing nested bindings in the six error positions and found
   * views elsewhere, so no public field is ever null.
   */
  private FragmentGetBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorTextViewBinding accountHolderNameError,
      @NonNull LayoutErrorTextViewBinding accountNumberError,
      @NonNull LayoutErrorTextViewBinding accountSelectError,
      @NonNull LayoutErrorTextViewBinding bankNameError, @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText etAccountHolderName, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etBankName, @NonNull TextInputEditText etIfscCode,
      @NonNull TextInputEditText etReAccountNumber,
      @NonNull LayoutErrorTextViewBinding ifscCodeError,
      @NonNull LinearLayout llAddBankContainer, @NonNull NestedScrollView nv,
      @NonNull RadioGroup rb, @NonNull RadioButton rbCurrentAccount,
      @NonNull RadioButton rbSavingAccount,
      @NonNull LayoutErrorTextViewBinding reEnterAccountNumberError,
      @NonNull RecyclerView rvBankList, @NonNull TextView tvAddBankDetailsBtn) {
    this.rootView = rootView;
    this.accountHolderNameError = accountHolderNameError;
    this.accountNumberError = accountNumberError;
    this.accountSelectError = accountSelectError;
    this.bankNameError = bankNameError;
    this.btnNext = btnNext;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etIfscCode = etIfscCode;
    this.etReAccountNumber = etReAccountNumber;
    this.ifscCodeError = ifscCodeError;
    this.llAddBankContainer = llAddBankContainer;
    this.nv = nv;
    this.rb = rb;
    this.rbCurrentAccount = rbCurrentAccount;
    this.rbSavingAccount = rbSavingAccount;
    this.reEnterAccountNumberError = reEnterAccountNumberError;
    this.rvBankList = rvBankList;
    this.tvAddBankDetailsBtn = tvAddBankDetailsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the one-argument form's delegate, parent must be non-null when attachToParent is true.
   * Otherwise the parent is used only to give the inflated root layout params.
   */
  @NonNull
  public static FragmentGetBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the single addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_get_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing child makes bind throw after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Each include is converted to its nested binding immediately after it is found, in the middle
   * of the sequence. So work proceeds as accountHolderNameError found then bound,
   * accountNumberError found then bound, and so on through bankNameError, before btnNext is
   * searched at all.
   */
  @NonNull
  public static FragmentGetBankDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.accountHolderNameError;
      // Found as a plain View, since its only use is to be passed to
      // LayoutErrorTextViewBinding.bind. The constructor stores the resulting nested binding, not
      // this view.
      View accountHolderNameError = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameError == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from this
      // lookup.
      LayoutErrorTextViewBinding binding_accountHolderNameError = LayoutErrorTextViewBinding.bind(accountHolderNameError);

      id = R.id.accountNumberError;
      View accountNumberError = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_accountNumberError = LayoutErrorTextViewBinding.bind(accountNumberError);

      id = R.id.accountSelectError;
      View accountSelectError = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_accountSelectError = LayoutErrorTextViewBinding.bind(accountSelectError);

      id = R.id.bankNameError;
      View bankNameError = ViewBindings.findChildViewById(rootView, id);
      if (bankNameError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_bankNameError = LayoutErrorTextViewBinding.bind(bankNameError);

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAccountHolderName;
      TextInputEditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etIfscCode;
      TextInputEditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etReAccountNumber;
      TextInputEditText etReAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etReAccountNumber == null) {
        break missingId;
      }

      // ifscCodeError is checked after the five edit texts. With both etIfscCode and ifscCodeError
      // missing, the message names etIfscCode.
      id = R.id.ifscCodeError;
      View ifscCodeError = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_ifscCodeError = LayoutErrorTextViewBinding.bind(ifscCodeError);

      id = R.id.llAddBankContainer;
      LinearLayout llAddBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankContainer == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioGroup rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // The two radio buttons are looked up by their own ids anywhere under the root, not through
      // the RadioGroup field, so the binding does not tie them to that group.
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

      // The last of the six includes, bound here, before rvBankList and tvAddBankDetailsBtn are
      // searched.
      id = R.id.reEnterAccountNumberError;
      View reEnterAccountNumberError = ViewBindings.findChildViewById(rootView, id);
      if (reEnterAccountNumberError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_reEnterAccountNumberError = LayoutErrorTextViewBinding.bind(reEnterAccountNumberError);

      id = R.id.rvBankList;
      RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.tvAddBankDetailsBtn;
      TextView tvAddBankDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankDetailsBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: nested bindings go in the six error
      // slots and found views everywhere else. Swapping two arguments of the same type would pass
      // type checking but put views in the wrong fields. The cast also requires a RelativeLayout
      // root.
      return new FragmentGetBankDetailsBinding((RelativeLayout) rootView,
          binding_accountHolderNameError, binding_accountNumberError, binding_accountSelectError,
          binding_bankNameError, btnNext, etAccountHolderName, etAccountNumber, etBankName,
          etIfscCode, etReAccountNumber, binding_ifscCodeError, llAddBankContainer, nv, rb,
          rbCurrentAccount, rbSavingAccount, binding_reEnterAccountNumberError, rvBankList,
          tvAddBankDetailsBtn);
    }
    // id holds the first failed lookup. For example, if only rvBankList is missing, the message
    // names the rvBankList resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

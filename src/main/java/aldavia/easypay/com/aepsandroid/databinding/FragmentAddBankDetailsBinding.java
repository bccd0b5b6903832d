/*
 * Gives typed, non-null access to the views of R.layout.fragment_add_bank_details that the
 * bank-details screen uses, so code reaches them as fields instead of repeated lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required ID
 * beneath that root, wraps the error views and the upload spinner view in their own binding
 * classes, and passes everything to the private constructor. A failed lookup stops bind at that ID
 * and throws, naming the resource. All fields are final, so a binding always reflects the one view
 * tree it was built from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddBankDetailsBinding implements ViewBinding {
  /**
   * The error fields, here and below, hold LayoutErrorTextViewBinding objects rather than bare
   * views, because bind wraps each found view in that binding; their inner views are reached
   * through them.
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

  /**
   * Same pattern for the upload spinner view, which bind wraps in a LayoutSpinnerUploadDocBinding.
   */
  @NonNull
  public final LayoutSpinnerUploadDocBinding includeSpinnerUploadDoc;

  @NonNull
  public final ImageView ivShowPdfThumbnail;

  @NonNull
  public final LinearLayout llAddBankContainer;

  @NonNull
  public final LinearLayout llBusinessStatementContainer;

  @NonNull
  public final NestedScrollView nv;

  /**
   * rb, rbCurrentAccount and rbSavingAccount are looked up independently, so bind checks only that
   * each exists, not how they are nested.
   */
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

  @NonNull
  public final MaterialTextView tvDocTitle;

  @NonNull
  public final MaterialTextView tvShowFileName;

  /**
   * Private, and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Private so that instances come only from bind, which has already verified that every argument
   * is non-null; the constructor itself checks nothing and just stores the references.
   */
  private FragmentAddBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorTextViewBinding accountHolderNameError,
      @NonNull LayoutErrorTextViewBinding accountNumberError,
      @NonNull LayoutErrorTextViewBinding accountSelectError,
      @NonNull LayoutErrorTextViewBinding bankNameError, @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText etAccountHolderName, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etBankName, @NonNull TextInputEditText etIfscCode,
      @NonNull TextInputEditText etReAccountNumber,
      @NonNull LayoutErrorTextViewBinding ifscCodeError,
      @NonNull LayoutSpinnerUploadDocBinding includeSpinnerUploadDoc,
      @NonNull ImageView ivShowPdfThumbnail, @NonNull LinearLayout llAddBankContainer,
      @NonNull LinearLayout llBusinessStatementContainer, @NonNull NestedScrollView nv,
      @NonNull RadioGroup rb, @NonNull RadioButton rbCurrentAccount,
      @NonNull RadioButton rbSavingAccount,
      @NonNull LayoutErrorTextViewBinding reEnterAccountNumberError,
      @NonNull RecyclerView rvBankList, @NonNull TextView tvAddBankDetailsBtn,
      @NonNull MaterialTextView tvDocTitle, @NonNull MaterialTextView tvShowFileName) {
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
    this.includeSpinnerUploadDoc = includeSpinnerUploadDoc;
    this.ivShowPdfThumbnail = ivShowPdfThumbnail;
    this.llAddBankContainer = llAddBankContainer;
    this.llBusinessStatementContainer = llBusinessStatementContainer;
    this.nv = nv;
    this.rb = rb;
    this.rbCurrentAccount = rbCurrentAccount;
    this.rbSavingAccount = rbSavingAccount;
    this.reEnterAccountNumberError = reEnterAccountNumberError;
    this.rvBankList = rvBankList;
    this.tvAddBankDetailsBtn = tvAddBankDetailsBtn;
    this.tvDocTitle = tvDocTitle;
    this.tvShowFileName = tvShowFileName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached; the caller is responsible for adding it to a view hierarchy.
   */
  @NonNull
  public static FragmentAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching happens separately below, which keeps the inflated root itself, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_add_bank_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as one a fragment received. rootView must
   * be a RelativeLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentAddBankDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a failed
    // lookup it still holds the ID that was not found.
    int id;
    // Each lookup nests inside the success branch of the one before, so any null result falls out
    // of every if to the break at the end of the block; only the innermost branch returns.
    missingId: {
      id = R.id.accountHolderNameError;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // there carries the ID.
      View accountHolderNameError = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameError != null) {
        // The found view is wrapped right away in its own binding, so the fields receive
        // LayoutErrorTextViewBinding objects rather than raw views.
        LayoutErrorTextViewBinding binding_accountHolderNameError = LayoutErrorTextViewBinding.bind(accountHolderNameError);
        id = R.id.accountNumberError;
        View accountNumberError = ViewBindings.findChildViewById(rootView, id);
        if (accountNumberError != null) {
          LayoutErrorTextViewBinding binding_accountNumberError = LayoutErrorTextViewBinding.bind(accountNumberError);
          id = R.id.accountSelectError;
          View accountSelectError = ViewBindings.findChildViewById(rootView, id);
          if (accountSelectError != null) {
            LayoutErrorTextViewBinding binding_accountSelectError = LayoutErrorTextViewBinding.bind(accountSelectError);
            id = R.id.bankNameError;
            View bankNameError = ViewBindings.findChildViewById(rootView, id);
            if (bankNameError != null) {
              LayoutErrorTextViewBinding binding_bankNameError = LayoutErrorTextViewBinding.bind(bankNameError);
              id = R.id.btnNext;
              // The result is typed by the target variable; a view of a different class under this
              // ID would fail here with ClassCastException, not with the missing-view error.
              AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
              if (btnNext != null) {
                id = R.id.etAccountHolderName;
                TextInputEditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
                if (etAccountHolderName != null) {
                  id = R.id.etAccountNumber;
                  TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
                  if (etAccountNumber != null) {
                    id = R.id.etBankName;
                    TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
                    if (etBankName != null) {
                      id = R.id.etIfscCode;
                      TextInputEditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
                      if (etIfscCode != null) {
                        id = R.id.etReAccountNumber;
                        TextInputEditText etReAccountNumber = ViewBindings.findChildViewById(rootView, id);
                        if (etReAccountNumber != null) {
                          id = R.id.ifscCodeError;
                          View ifscCodeError = ViewBindings.findChildViewById(rootView, id);
                          if (ifscCodeError != null) {
                            LayoutErrorTextViewBinding binding_ifscCodeError = LayoutErrorTextViewBinding.bind(ifscCodeError);
                            id = R.id.includeSpinnerUploadDoc;
                            View includeSpinnerUploadDoc = ViewBindings.findChildViewById(rootView, id);
                            if (includeSpinnerUploadDoc != null) {
                              // Wrapped the same way, but in LayoutSpinnerUploadDocBinding.
                              LayoutSpinnerUploadDocBinding binding_includeSpinnerUploadDoc = LayoutSpinnerUploadDocBinding.bind(includeSpinnerUploadDoc);
                              id = R.id.ivShowPdfThumbnail;
                              ImageView ivShowPdfThumbnail = ViewBindings.findChildViewById(rootView, id);
                              if (ivShowPdfThumbnail != null) {
                                id = R.id.llAddBankContainer;
                                LinearLayout llAddBankContainer = ViewBindings.findChildViewById(rootView, id);
                                if (llAddBankContainer != null) {
                                  id = R.id.llBusinessStatementContainer;
                                  LinearLayout llBusinessStatementContainer = ViewBindings.findChildViewById(rootView, id);
                                  if (llBusinessStatementContainer != null) {
                                    id = R.id.nv;
                                    NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
                                    if (nv != null) {
                                      id = R.id.rb;
                                      RadioGroup rb = ViewBindings.findChildViewById(rootView, id);
                                      if (rb != null) {
                                        id = R.id.rbCurrentAccount;
                                        RadioButton rbCurrentAccount = ViewBindings.findChildViewById(rootView, id);
                                        if (rbCurrentAccount != null) {
                                          id = R.id.rbSavingAccount;
                                          RadioButton rbSavingAccount = ViewBindings.findChildViewById(rootView, id);
                                          if (rbSavingAccount != null) {
                                            id = R.id.reEnterAccountNumberError;
                                            View reEnterAccountNumberError = ViewBindings.findChildViewById(rootView, id);
                                            if (reEnterAccountNumberError != null) {
                                              LayoutErrorTextViewBinding binding_reEnterAccountNumberError = LayoutErrorTextViewBinding.bind(reEnterAccountNumberError);
                                              id = R.id.rvBankList;
                                              RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
                                              if (rvBankList != null) {
                                                id = R.id.tvAddBankDetailsBtn;
                                                TextView tvAddBankDetailsBtn = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAddBankDetailsBtn != null) {
                                                  id = R.id.tvDocTitle;
                                                  MaterialTextView tvDocTitle = ViewBindings.findChildViewById(rootView, id);
                                                  if (tvDocTitle != null) {
                                                    id = R.id.tvShowFileName;
                                                    MaterialTextView tvShowFileName = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvShowFileName != null) {
                                                      // Reached only when all lookups succeeded. The
                                                      // argument order must match the constructor's
                                                      // parameter list, since several neighbouring
                                                      // parameters share a type and a swapped pair would
                                                      // still compile.
                                                      return new FragmentAddBankDetailsBinding((RelativeLayout) rootView, binding_accountHolderNameError, binding_accountNumberError, binding_accountSelectError, binding_bankNameError, btnNext, etAccountHolderName, etAccountNumber, etBankName, etIfscCode, etReAccountNumber, binding_ifscCodeError, binding_includeSpinnerUploadDoc, ivShowPdfThumbnail, llAddBankContainer, llBusinessStatementContainer, nv, rb, rbCurrentAccount, rbSavingAccount, binding_reEnterAccountNumberError, rvBankList, tvAddBankDetailsBtn, tvDocTitle, tvShowFileName);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only after some lookup returned null. For example, if etBankName is absent, id
      // still equals R.id.etBankName and control leaves the block to report it.
      break missingId;
    }
    // getResourceName returns the full package:type/entry form of the ID, for instance one ending
    // in id/etBankName, and throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here as a NullPointerException carrying that name, rather than
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_bank_details layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view tree to bind. bind
 * looks up every required child by id in a fixed order and hands them to the private constructor
 * only when all are present. The first absent id aborts the whole binding with an exception naming
 * that id. The resulting object never changes, and getRoot returns the top ConstraintLayout for
 * the caller to display.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every instance comes from bind, so each public field points at a view that existed in the tree
 * at binding time; the fields are final and never reassigned.
 */
public final class ActivityBankDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot; it is the same object as the public field
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText accHolderName;

  @NonNull
  public final TextInputEditText accountConfirmNo;

  @NonNull
  public final TextInputEditText accountNo;

  @NonNull
  public final Toolbar bankDetailsToolBar;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final AppCompatButton btnReqForUpdateBank;

  @NonNull
  public final AppCompatButton btnSaveUpdate;

  @NonNull
  public final ConstraintLayout cvBankDetailProgress;

  @NonNull
  public final CardView cvLimitExceeded;

  @NonNull
  public final CardView cvProcessDetail;

  @NonNull
  public final TextInputEditText ifscCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBankProcess;

  /**
   * Not looked up by id: bind fills it with the root view itself, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBarBankDetails;

  @NonNull
  public final ScrollView scrollviewBank;

  @NonNull
  public final TextInputLayout textInputLayout16;

  @NonNull
  public final TextInputLayout textInputLayout17;

  @NonNull
  public final TextInputLayout textInputLayout18;

  @NonNull
  public final TextInputLayout textInputLayout19;

  @NonNull
  public final TextInputLayout textInputLayout20;

  @NonNull
  public final TextView tvBankAccountNote;

  @NonNull
  public final TextView tvBankNote;

  @NonNull
  public final TextView tvBankStatusLine;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvLimitNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that only bind can build an instance, which keeps every field non-null; it stores
   * each argument unchanged and does no checks of its own.
   */
  private ActivityBankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accHolderName, @NonNull TextInputEditText accountConfirmNo,
      @NonNull TextInputEditText accountNo, @NonNull Toolbar bankDetailsToolBar,
      @NonNull TextInputEditText bankName, @NonNull AppCompatButton btnReqForUpdateBank,
      @NonNull AppCompatButton btnSaveUpdate, @NonNull ConstraintLayout cvBankDetailProgress,
      @NonNull CardView cvLimitExceeded, @NonNull CardView cvProcessDetail,
      @NonNull TextInputEditText ifscCode, @NonNull ImageView ivBack, @NonNull ImageView ivBankProcess,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBarBankDetails,
      @NonNull ScrollView scrollviewBank, @NonNull TextInputLayout textInputLayout16,
      @NonNull TextInputLayout textInputLayout17, @NonNull TextInputLayout textInputLayout18,
      @NonNull TextInputLayout textInputLayout19, @NonNull TextInputLayout textInputLayout20,
      @NonNull TextView tvBankAccountNote, @NonNull TextView tvBankNote,
      @NonNull TextView tvBankStatusLine, @NonNull TextView tvBankTitle,
      @NonNull TextView tvLimitNote, @NonNull TextView tvNote, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.accHolderName = accHolderName;
    this.accountConfirmNo = accountConfirmNo;
    this.accountNo = accountNo;
    this.bankDetailsToolBar = bankDetailsToolBar;
    this.bankName = bankName;
    this.btnReqForUpdateBank = btnReqForUpdateBank;
    this.btnSaveUpdate = btnSaveUpdate;
    this.cvBankDetailProgress = cvBankDetailProgress;
    this.cvLimitExceeded = cvLimitExceeded;
    this.cvProcessDetail = cvProcessDetail;
    this.ifscCode = ifscCode;
    this.ivBack = ivBack;
    this.ivBankProcess = ivBankProcess;
    this.main = main;
    this.progressBarBankDetails = progressBarBankDetails;
    this.scrollviewBank = scrollviewBank;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout18 = textInputLayout18;
    this.textInputLayout19 = textInputLayout19;
    this.textInputLayout20 = textInputLayout20;
    this.tvBankAccountNote = tvBankAccountNote;
    this.tvBankNote = tvBankNote;
    this.tvBankStatusLine = tvBankStatusLine;
    this.tvBankTitle = tvBankTitle;
    this.tvLimitNote = tvLimitNote;
    this.tvNote = tvNote;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Satisfies the ViewBinding contract; this is the view a caller hands to setContentView or adds
   * to a parent when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root's layout_ attributes are
   * not resolved against any parent at this point.
   */
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true
    // LayoutInflater.inflate returns the parent instead of the layout's own root, which bind
    // needs; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child throws only after the tree has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout; rootView must be a ConstraintLayout
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break still leaves the failing id in it. For
      // example, if accHolderName and accountConfirmNo are found but accountNo is not, id ends as
      // R.id.accountNo and the exception names that view; later views are never searched.
      id = R.id.accHolderName;
      // Searches the descendants of rootView; the result is cast to the declared type, so a view
      // of another class carrying this id would fail with ClassCastException rather than null.
      TextInputEditText accHolderName = ViewBindings.findChildViewById(rootView, id);
      if (accHolderName == null) {
        break missingId;
      }

      id = R.id.accountConfirmNo;
      TextInputEditText accountConfirmNo = ViewBindings.findChildViewById(rootView, id);
      if (accountConfirmNo == null) {
        break missingId;
      }

      id = R.id.accountNo;
      TextInputEditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.bankDetailsToolBar;
      Toolbar bankDetailsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsToolBar == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextInputEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btnReqForUpdateBank;
      AppCompatButton btnReqForUpdateBank = ViewBindings.findChildViewById(rootView, id);
      if (btnReqForUpdateBank == null) {
        break missingId;
      }

      id = R.id.btnSaveUpdate;
      AppCompatButton btnSaveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdate == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so search the layout by the
      // id, not the field name.
      id = R.id.cv_bank_detail_progress;
      ConstraintLayout cvBankDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvBankDetailProgress == null) {
        break missingId;
      }

      id = R.id.cvLimitExceeded;
      CardView cvLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (cvLimitExceeded == null) {
        break missingId;
      }

      id = R.id.cv_process_detail;
      CardView cvProcessDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvProcessDetail == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextInputEditText ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBankProcess;
      ImageView ivBankProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivBankProcess == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBarBankDetails;
      ProgressBar progressBarBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankDetails == null) {
        break missingId;
      }

      id = R.id.scrollviewBank;
      ScrollView scrollviewBank = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewBank == null) {
        break missingId;
      }

      id = R.id.textInputLayout16;
      TextInputLayout textInputLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout16 == null) {
        break missingId;
      }

      id = R.id.textInputLayout17;
      TextInputLayout textInputLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout17 == null) {
        break missingId;
      }

      id = R.id.textInputLayout18;
      TextInputLayout textInputLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout18 == null) {
        break missingId;
      }

      id = R.id.textInputLayout19;
      TextInputLayout textInputLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout19 == null) {
        break missingId;
      }

      id = R.id.textInputLayout20;
      TextInputLayout textInputLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout20 == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNote;
      TextView tvBankAccountNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNote == null) {
        break missingId;
      }

      id = R.id.tvBankNote;
      TextView tvBankNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNote == null) {
        break missingId;
      }

      id = R.id.tvBankStatusLine;
      TextView tvBankStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatusLine == null) {
        break missingId;
      }

      id = R.id.tvBankTitle;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitNote;
      TextView tvLimitNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNote == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the private
      // root and once as main.
      return new ActivityBankDetailsBinding((ConstraintLayout) rootView, accHolderName,
          accountConfirmNo, accountNo, bankDetailsToolBar, bankName, btnReqForUpdateBank,
          btnSaveUpdate, cvBankDetailProgress, cvLimitExceeded, cvProcessDetail, ifscCode, ivBack,
          ivBankProcess, main, progressBarBankDetails, scrollviewBank, textInputLayout16,
          textInputLayout17, textInputLayout18, textInputLayout19, textInputLayout20,
          tvBankAccountNote, tvBankNote, tvBankStatusLine, tvBankTitle, tvLimitNote, tvNote,
          tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. ending in
    // id/accountNo for the case above; it throws Resources.NotFoundException if the id is unknown
    // to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

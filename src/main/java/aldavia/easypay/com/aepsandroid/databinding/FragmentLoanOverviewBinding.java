/*
 * Binds the fragment_loan_overview layout, rooted in a ScrollView, to twenty-two child views.
 * These include text views, layouts, an app bar with a toolbar, an image view, a RecyclerView, a
 * button, a guideline and a plain View. Both inflate overloads end in bind. bind walks the ids in
 * a fixed order and reaches the private constructor only if every lookup returns a view. On the
 * first missing id it leaves the block and throws with that id's resource name. The binding only
 * holds references: it sets no text, listeners or adapters, so callers must fill the views in
 * after binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Because bind is the only path to the constructor, every one of the twenty-two public fields is
 * non-null in any instance.
 */
public final class FragmentLoanOverviewBinding implements ViewBinding {

  @NonNull
  public final AppCompatTextView accountHolderName;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout cardLinear;

  /**
   * Declared as plain View, so the layout element with this id can be any view class without a
   * type mismatch.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final AppCompatTextView dueDate;

  @NonNull
  public final AppCompatTextView expiryDate;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout loanAmountCard;

  @NonNull
  public final ConstraintLayout loanCard;

  @NonNull
  public final AppCompatTextView message1;

  @NonNull
  public final AppCompatTextView message2;

  @NonNull
  public final Toolbar registrationToolBar;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so one must
   * be attached before items can appear.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final AppCompatTextView transactionText;

  @NonNull
  public final AppCompatTextView tvAccountHolderName;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final AppCompatButton viewDetails;

  /**
   * Held privately and returned by getRoot; its type matches the ScrollView cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Takes its arguments in the same order as the lookups in bind; it only assigns them, because
   * bind has already checked each one for null.
   */
  private FragmentLoanOverviewBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountHolderName, @NonNull AppCompatTextView accountNumber,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout cardLinear, @NonNull View dashLine,
      @NonNull AppCompatTextView dueDate, @NonNull AppCompatTextView expiryDate,
      @NonNull Guideline guideMiddle, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout loanAmountCard, @NonNull ConstraintLayout loanCard,
      @NonNull AppCompatTextView message1, @NonNull AppCompatTextView message2,
      @NonNull Toolbar registrationToolBar, @NonNull RecyclerView rvTransactions,
      @NonNull AppCompatTextView transactionText, @NonNull AppCompatTextView tvAccountHolderName,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvDueDate,
      @NonNull AppCompatTextView tvExpiryDate, @NonNull TextView tvToolbarTitle,
      @NonNull AppCompatButton viewDetails) {
    this.rootView = rootView;
    this.accountHolderName = accountHolderName;
    this.accountNumber = accountNumber;
    this.appbar = appbar;
    this.cardLinear = cardLinear;
    this.dashLine = dashLine;
    this.dueDate = dueDate;
    this.expiryDate = expiryDate;
    this.guideMiddle = guideMiddle;
    this.ivBack = ivBack;
    this.loanAmountCard = loanAmountCard;
    this.loanCard = loanCard;
    this.message1 = message1;
    this.message2 = message2;
    this.registrationToolBar = registrationToolBar;
    this.rvTransactions = rvTransactions;
    this.transactionText = transactionText;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvDueDate = tvDueDate;
    this.tvExpiryDate = tvExpiryDate;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and not parent;
    // when parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_loan_overview, parent, false);
    if (attachToParent) {
      // Adding the root manually needs a non-null parent; a null parent with attachToParent set
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanOverviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_holder_name;
      // The found view is cast to the variable's type on assignment, so an element of the wrong
      // class throws ClassCastException here rather than being treated as missing.
      AppCompatTextView accountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderName == null) {
        break missingId;
      }

      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.appbar;
      // AppBarLayout comes from the Material components library, so the layout must use that class
      // or a subclass for this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_linear;
      LinearLayout cardLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardLinear == null) {
        break missingId;
      }

      id = R.id.dash_line;
      // The plain View type means this lookup fails only when the id is absent, never because of
      // the element's class.
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.due_date;
      AppCompatTextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      AppCompatTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.guide_middle;
      // Guideline is a View subclass, so a constraint guideline is found by id like any visible
      // child.
      Guideline guideMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loan_amount_card;
      ConstraintLayout loanAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountCard == null) {
        break missingId;
      }

      id = R.id.loan_card;
      ConstraintLayout loanCard = ViewBindings.findChildViewById(rootView, id);
      if (loanCard == null) {
        break missingId;
      }

      id = R.id.message_1;
      AppCompatTextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      AppCompatTextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      // This is the androidx.appcompat Toolbar, not the platform Toolbar, so the element with this
      // id must be the androidx class or a subclass.
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      // RecyclerView lookups behave like the others; a missing or wrongly typed element stops
      // binding before the constructor runs.
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.transaction_text;
      AppCompatTextView transactionText = ViewBindings.findChildViewById(rootView, id);
      if (transactionText == null) {
        break missingId;
      }

      id = R.id.tv_account_holder_name;
      AppCompatTextView tvAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolderName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      AppCompatTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      AppCompatTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      // Declared as the platform TextView, so any TextView subclass, including AppCompatTextView,
      // satisfies this lookup.
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_details;
      // This is the last of the twenty-two checks; passing it means every field the constructor
      // needs is available.
      AppCompatButton viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException even after every
      // child was found.
      return new FragmentLoanOverviewBinding((ScrollView) rootView, accountHolderName,
          accountNumber, appbar, cardLinear, dashLine, dueDate, expiryDate, guideMiddle, ivBack,
          loanAmountCard, loanCard, message1, message2, registrationToolBar, rvTransactions,
          transactionText, tvAccountHolderName, tvAccountNumber, tvDueDate, tvExpiryDate,
          tvToolbarTitle, viewDetails);
    }
    // id still holds the failed lookup. For example, if message_2 and view_details are both
    // missing, the block exits at message_2, the twelve lookups before it having passed, and the
    // message shows that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so binding errors surface at runtime, with
    // no throws clause for callers to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

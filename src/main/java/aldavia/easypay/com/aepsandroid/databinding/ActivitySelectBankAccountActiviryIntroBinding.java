/*
 * Wraps the activity_select_bank_account_activiry_intro layout in an object with typed, final
 * references to its ConstraintLayout root and ten child views, among them a button, a
 * RecyclerView, a Toolbar and several text views and LinearLayouts. Both inflate overloads end in
 * bind, which can also take an existing view tree. bind looks every view up once in a fixed order
 * and either returns a fully populated object or throws, so callers can use any field without a
 * null check.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectBankAccountActiviryIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextbank;

  @NonNull
  public final ImageView ivHomeBackSelectBank;

  @NonNull
  public final LinearLayout llBanklist;

  @NonNull
  public final LinearLayout llBtnNxt;

  @NonNull
  public final LinearLayout lyHeading;

  @NonNull
  public final Toolbar ondctoolbarbankDetlSelect;

  @NonNull
  public final RecyclerView rvbankAccountList;

  @NonNull
  public final AppCompatTextView tvChoosebankAccount;

  @NonNull
  public final AppCompatTextView tvSelectbankAccount;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivitySelectBankAccountActiviryIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNextbank, @NonNull ImageView ivHomeBackSelectBank,
      @NonNull LinearLayout llBanklist, @NonNull LinearLayout llBtnNxt, @NonNull LinearLayout lyHeading,
      @NonNull Toolbar ondctoolbarbankDetlSelect, @NonNull RecyclerView rvbankAccountList,
      @NonNull AppCompatTextView tvChoosebankAccount, @NonNull AppCompatTextView tvSelectbankAccount,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnNextbank = btnNextbank;
    this.ivHomeBackSelectBank = ivHomeBackSelectBank;
    this.llBanklist = llBanklist;
    this.llBtnNxt = llBtnNxt;
    this.lyHeading = lyHeading;
    this.ondctoolbarbankDetlSelect = ondctoolbarbankDetlSelect;
    this.rvbankAccountList = rvbankAccountList;
    this.tvChoosebankAccount = tvChoosebankAccount;
    this.tvSelectbankAccount = tvSelectbankAccount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankAccountActiviryIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankAccountActiviryIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_bank_account_activiry_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankAccountActiviryIntroBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.btnNextbank;
      // findChildViewById searches below rootView, not rootView itself; the first id that does not
      // resolve breaks out, so the views after it are never looked up.
      AppCompatButton btnNextbank = ViewBindings.findChildViewById(rootView, id);
      if (btnNextbank == null) {
        break missingId;
      }

      id = R.id.ivHomeBackSelectBank;
      ImageView ivHomeBackSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackSelectBank == null) {
        break missingId;
      }

      id = R.id.llBanklist;
      LinearLayout llBanklist = ViewBindings.findChildViewById(rootView, id);
      if (llBanklist == null) {
        break missingId;
      }

      id = R.id.llBtnNxt;
      LinearLayout llBtnNxt = ViewBindings.findChildViewById(rootView, id);
      if (llBtnNxt == null) {
        break missingId;
      }

      // The layout id is ly_heading while the field is lyHeading, so searching the project for one
      // spelling will not find the other.
      id = R.id.ly_heading;
      LinearLayout lyHeading = ViewBindings.findChildViewById(rootView, id);
      if (lyHeading == null) {
        break missingId;
      }

      id = R.id.ondctoolbarbankDetlSelect;
      Toolbar ondctoolbarbankDetlSelect = ViewBindings.findChildViewById(rootView, id);
      if (ondctoolbarbankDetlSelect == null) {
        break missingId;
      }

      id = R.id.rvbankAccountList;
      RecyclerView rvbankAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvbankAccountList == null) {
        break missingId;
      }

      id = R.id.tvChoosebankAccount;
      AppCompatTextView tvChoosebankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosebankAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectbankAccount;
      AppCompatTextView tvSelectbankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectbankAccount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySelectBankAccountActiviryIntroBinding((ConstraintLayout) rootView, btnNextbank,
          ivHomeBackSelectBank, llBanklist, llBtnNxt, lyHeading, ondctoolbarbankDetlSelect, rvbankAccountList,
          tvChoosebankAccount, tvSelectbankAccount, tvToolbarTitle);
    }
    // Reached only through a break, with id holding the first missing view's id: if btnNextbank,
    // ivHomeBackSelectBank and llBanklist are found but llBtnNxt is not, id is R.id.llBtnNxt and
    // getResourceName turns it into a package:id/llBtnNxt name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

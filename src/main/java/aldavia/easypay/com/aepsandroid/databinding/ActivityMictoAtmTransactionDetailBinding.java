/*
 * Binds the nineteen required views of the activity_micto_atm_transaction_detail layout, whose
 * root is a CoordinatorLayout, to typed final fields. inflate creates the tree from that resource
 * and hands it to bind, which can also run on a tree already inflated. bind checks each id in the
 * fixed order below and constructs the binding only when all are found; the first absent id ends
 * the search and is reported by resource name in a NullPointerException. Views are looked up once,
 * so later reads of the fields cost no searches, but they always refer to the tree passed to bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMictoAtmTransactionDetailBinding implements ViewBinding {
  /**
   * Root passed to bind, cast there to CoordinatorLayout; a layout rooted in any other class fails
   * with ClassCastException before any field is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as TextView, so any TextView or subclass at this id satisfies bind.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A Guideline, so the layout must place a ConstraintLayout guideline at this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final Guideline guidlineTD;

  @NonNull
  public final ImageView ivTransactionSuccess;

  @NonNull
  public final Toolbar toolbarSimple;

  /**
   * Narrower than the other text fields: only an AppCompatTextView or a subclass at this id passes
   * bind's typed assignment.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDateTime;

  @NonNull
  public final TextView tvTransactionDetailBal;

  @NonNull
  public final TextView tvTransactionDetailCardNum;

  @NonNull
  public final TextView tvTransactionDetailDate;

  @NonNull
  public final TextView tvTransactionDetailRefId;

  @NonNull
  public final TextView tvTransactionDetailTime;

  @NonNull
  public final TextView tvTransactionDetailTrnId;

  @NonNull
  public final TextView tvTransactionLabel;

  @NonNull
  public final TextView tvTransactionLabelDetailBal;

  @NonNull
  public final TextView tvTransactionLabelDetailCardNum;

  @NonNull
  public final TextView tvTransactionLabelDetailRefId;

  /**
   * Plain View, so any view class at this id satisfies bind; the lookup can fail only when the id
   * is absent.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind, so each of these twenty references is non-null when the
   * binding exists; the parameter order must match the argument order of the call in bind.
   */
  private ActivityMictoAtmTransactionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnDone, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guidlineTD, @NonNull ImageView ivTransactionSuccess,
      @NonNull Toolbar toolbarSimple, @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionDateTime,
      @NonNull TextView tvTransactionDetailBal, @NonNull TextView tvTransactionDetailCardNum,
      @NonNull TextView tvTransactionDetailDate, @NonNull TextView tvTransactionDetailRefId,
      @NonNull TextView tvTransactionDetailTime, @NonNull TextView tvTransactionDetailTrnId,
      @NonNull TextView tvTransactionLabel, @NonNull TextView tvTransactionLabelDetailBal,
      @NonNull TextView tvTransactionLabelDetailCardNum,
      @NonNull TextView tvTransactionLabelDetailRefId, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.constraintLayout = constraintLayout;
    this.guidlineTD = guidlineTD;
    this.ivTransactionSuccess = ivTransactionSuccess;
    this.toolbarSimple = toolbarSimple;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDateTime = tvTransactionDateTime;
    this.tvTransactionDetailBal = tvTransactionDetailBal;
    this.tvTransactionDetailCardNum = tvTransactionDetailCardNum;
    this.tvTransactionDetailDate = tvTransactionDetailDate;
    this.tvTransactionDetailRefId = tvTransactionDetailRefId;
    this.tvTransactionDetailTime = tvTransactionDetailTime;
    this.tvTransactionDetailTrnId = tvTransactionDetailTrnId;
    this.tvTransactionLabel = tvTransactionLabel;
    this.tvTransactionLabelDetailBal = tvTransactionLabelDetailBal;
    this.tvTransactionLabelDetailCardNum = tvTransactionLabelDetailCardNum;
    this.tvTransactionLabelDetailRefId = tvTransactionLabelDetailRefId;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root cast in bind; it is the same object every call and the parent of all the
    // views held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityMictoAtmTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMictoAtmTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for the root from parent's type,
    // while passing false leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.activity_micto_atm_transaction_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMictoAtmTransactionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the missing view; e.g. if
    // btnDone, constraintLayout and guidlineTD are found but ivTransactionSuccess is not, the
    // fourth check breaks and the message names ivTransactionSuccess.
    missingId: {
      id = R.id.btnDone;
      // findChildViewById searches only below rootView, and the found view is cast to the
      // variable's type, so a view here that is not a TextView throws ClassCastException instead
      // of being reported as missing.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guidlineTD;
      Guideline guidlineTD = ViewBindings.findChildViewById(rootView, id);
      if (guidlineTD == null) {
        break missingId;
      }

      id = R.id.ivTransactionSuccess;
      ImageView ivTransactionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionSuccess == null) {
        break missingId;
      }

      id = R.id.toolbarSimple;
      Toolbar toolbarSimple = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSimple == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      // The typed assignment checks for AppCompatTextView here, so a plain TextView with this id
      // throws ClassCastException rather than taking the missing-view path.
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDateTime;
      TextView tvTransactionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDateTime == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetailBal;
      TextView tvTransactionDetailBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailBal == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetailCardNum;
      TextView tvTransactionDetailCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailCardNum == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetailDate;
      TextView tvTransactionDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetailRefId;
      TextView tvTransactionDetailRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailRefId == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetailTime;
      TextView tvTransactionDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailTime == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetailTrnId;
      TextView tvTransactionDetailTrnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailTrnId == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabel;
      TextView tvTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabelDetailBal;
      TextView tvTransactionLabelDetailBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabelDetailBal == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabelDetailCardNum;
      TextView tvTransactionLabelDetailCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabelDetailCardNum == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabelDetailRefId;
      TextView tvTransactionLabelDetailRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabelDetailRefId == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Being typed as View, any view carrying this id is accepted; only its absence breaks out.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so the constructor never receives null.
      return new ActivityMictoAtmTransactionDetailBinding((CoordinatorLayout) rootView, btnDone,
          constraintLayout, guidlineTD, ivTransactionSuccess, toolbarSimple,
          tvProblemWithTransaction, tvTransactionAmount, tvTransactionDateTime,
          tvTransactionDetailBal, tvTransactionDetailCardNum, tvTransactionDetailDate,
          tvTransactionDetailRefId, tvTransactionDetailTime, tvTransactionDetailTrnId,
          tvTransactionLabel, tvTransactionLabelDetailBal, tvTransactionLabelDetailCardNum,
          tvTransactionLabelDetailRefId, viewLine);
    }
    // Reached only by a break; getResourceName converts the id left by the failing step into its
    // full resource name, and the result ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

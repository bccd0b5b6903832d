/*
 * Binds the loan-amount screen layout: a toolbar, a back image, title, note and step texts, an
 * amount EditText with start and end limit labels, a RecyclerView, a ProgressBar, a next button, a
 * plain View and several ConstraintLayouts. The inflate overloads turn the layout resource into a
 * view and pass it to bind. bind resolves fifteen children in a fixed order, and only then casts
 * the root and constructs the binding. No field can be null on a returned binding, because any
 * absent child aborts bind with an exception naming that id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutApplyForBusinessLoanAmountMslBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout, which is what the ViewBinding
   * contract hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextLoanAmount;

  @NonNull
  public final ConstraintLayout clLoanAmount;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final TextView endLimit;

  @NonNull
  public final EditText etLoanAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RecyclerView rvRulerLoan;

  @NonNull
  public final TextView startLimit;

  @NonNull
  public final Toolbar toolbarUpiProcess;

  @NonNull
  public final TextView tvIncomeNote;

  @NonNull
  public final TextView tvLoanAmountTitle;

  @NonNull
  public final TextView tvStep;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View v1;

  /**
   * Private; the only path to an instance is bind, after all fifteen lookups have succeeded.
   */
  private LayoutApplyForBusinessLoanAmountMslBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextLoanAmount, @NonNull ConstraintLayout clLoanAmount,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull TextView endLimit, @NonNull EditText etLoanAmount, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBarCircle, @NonNull RecyclerView rvRulerLoan,
      @NonNull TextView startLimit, @NonNull Toolbar toolbarUpiProcess,
      @NonNull TextView tvIncomeNote, @NonNull TextView tvLoanAmountTitle, @NonNull TextView tvStep,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btnNextLoanAmount = btnNextLoanAmount;
    this.clLoanAmount = clLoanAmount;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayoutAll = constraintLayoutAll;
    this.endLimit = endLimit;
    this.etLoanAmount = etLoanAmount;
    this.ivBack = ivBack;
    this.progressBarCircle = progressBarCircle;
    this.rvRulerLoan = rvRulerLoan;
    this.startLimit = startLimit;
    this.toolbarUpiProcess = toolbarUpiProcess;
    this.tvIncomeNote = tvIncomeNote;
    this.tvLoanAmountTitle = tvLoanAmountTitle;
    this.tvStep = tvStep;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyForBusinessLoanAmountMslBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant. With no parent, the root gets no container layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyForBusinessLoanAmountMslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it can inform layout parameters while inflate
    // returns the screen's own root. parent is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_apply_for_business_loan_amount_msl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyForBusinessLoanAmountMslBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null breaks out with id still set. If both
      // btnNextLoanAmount and v1 are missing, the message names btnNextLoanAmount. Moving a block
      // changes which id gets reported.
      id = R.id.btnNextLoanAmount;
      MaterialButton btnNextLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnNextLoanAmount == null) {
        break missingId;
      }

      id = R.id.clLoanAmount;
      ConstraintLayout clLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (clLoanAmount == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAll;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      id = R.id.endLimit;
      TextView endLimit = ViewBindings.findChildViewById(rootView, id);
      if (endLimit == null) {
        break missingId;
      }

      id = R.id.etLoanAmount;
      EditText etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.rvRulerLoan;
      RecyclerView rvRulerLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvRulerLoan == null) {
        break missingId;
      }

      id = R.id.startLimit;
      TextView startLimit = ViewBindings.findChildViewById(rootView, id);
      if (startLimit == null) {
        break missingId;
      }

      id = R.id.toolbarUpiProcess;
      // This is the androidx Toolbar, not the platform one. If the view under this id is a
      // different Toolbar class, the typed assignment throws ClassCastException.
      Toolbar toolbarUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiProcess == null) {
        break missingId;
      }

      id = R.id.tvIncomeNote;
      TextView tvIncomeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNote == null) {
        break missingId;
      }

      id = R.id.tvLoanAmountTitle;
      TextView tvLoanAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.v1;
      // Because v1 is requested as a plain View, this lookup accepts whatever widget carries the
      // id and can fail only by being absent. The typed lookups above would instead throw if their
      // id belonged to an incompatible widget.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails here and not on the missing-id path.
      return new LayoutApplyForBusinessLoanAmountMslBinding((ConstraintLayout) rootView,
          btnNextLoanAmount, clLoanAmount, constraintLayout4, constraintLayoutAll, endLimit,
          etLoanAmount, ivBack, progressBarCircle, rvRulerLoan, startLimit, toolbarUpiProcess,
          tvIncomeNote, tvLoanAmountTitle, tvStep, v1);
    }
    // Reached only by a break. id names the missing view, which is reported in full
    // package:id/entry form and thrown as an unchecked NullPointerException that callers can catch
    // like any runtime error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

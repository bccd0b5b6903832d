/*
 * Binds the child views of the layout_apply_for_business_loan_income_msl layout to typed fields,
 * so callers can reach each child without their own lookups. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves eighteen child ids in a fixed order and builds an instance only when every lookup
 * succeeds, so each public field is non-null for the life of the object. The fields are final and
 * set once by the private constructor, so a binding stays tied to one view tree.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutApplyForBusinessLoanIncomeMslBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field also appears as a constructor parameter and as a lookup in bind; a final
   * field left unassigned in the constructor is a compile error, so a new field must be threaded
   * through both.
   */
  @NonNull
  public final MaterialButton btnNextIncome;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutUpiProcess;

  @NonNull
  public final TextView endLimit;

  /**
   * etMonthlyIncome is a plain EditText while ettenure is an AppCompatEditText; each declared type
   * must be compatible with the class the layout creates for that id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etMonthlyIncome;

  @NonNull
  public final AppCompatEditText ettenure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout laySeek;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RecyclerView rvRuler;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView startLimit;

  @NonNull
  public final Toolbar toolbarUpiProcess;

  @NonNull
  public final TextView tvIncomeNote;

  @NonNull
  public final TextView tvMonthlyIncomeTitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way to obtain an instance; it receives views already checked for
   * null and stores them without further checks.
   */
  private LayoutApplyForBusinessLoanIncomeMslBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextIncome, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull ConstraintLayout constraintLayoutUpiProcess, @NonNull TextView endLimit,
      @NonNull EditText etMonthlyIncome, @NonNull AppCompatEditText ettenure,
      @NonNull ImageView ivBack, @NonNull RelativeLayout laySeek,
      @NonNull ProgressBar progressBarCircle, @NonNull RecyclerView rvRuler,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView startLimit,
      @NonNull Toolbar toolbarUpiProcess, @NonNull TextView tvIncomeNote,
      @NonNull TextView tvMonthlyIncomeTitle, @NonNull TextView tvStep, @NonNull View v1) {
    this.rootView = rootView;
    this.btnNextIncome = btnNextIncome;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutUpiProcess = constraintLayoutUpiProcess;
    this.endLimit = endLimit;
    this.etMonthlyIncome = etMonthlyIncome;
    this.ettenure = ettenure;
    this.ivBack = ivBack;
    this.laySeek = laySeek;
    this.progressBarCircle = progressBarCircle;
    this.rvRuler = rvRuler;
    this.seekbar = seekbar;
    this.startLimit = startLimit;
    this.toolbarUpiProcess = toolbarUpiProcess;
    this.tvIncomeNote = tvIncomeNote;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.tvStep = tvStep;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML have nothing to be resolved against,
   * and the returned tree is not attached anywhere.
   */
  @NonNull
  public static LayoutApplyForBusinessLoanIncomeMslBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyForBusinessLoanIncomeMslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root itself rather than the
    // parent; the parent is still passed so that it can generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_apply_for_business_loan_income_msl, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyForBusinessLoanIncomeMslBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id whose
    // lookup just returned null; the block finishes normally only through the return.
    missingId: {
      id = R.id.btnNextIncome;
      MaterialButton btnNextIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnNextIncome == null) {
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

      id = R.id.constraintLayoutUpiProcess;
      ConstraintLayout constraintLayoutUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUpiProcess == null) {
        break missingId;
      }

      id = R.id.endLimit;
      TextView endLimit = ViewBindings.findChildViewById(rootView, id);
      if (endLimit == null) {
        break missingId;
      }

      id = R.id.etMonthlyIncome;
      EditText etMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.ettenure;
      AppCompatEditText ettenure = ViewBindings.findChildViewById(rootView, id);
      if (ettenure == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.laySeek;
      RelativeLayout laySeek = ViewBindings.findChildViewById(rootView, id);
      if (laySeek == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.rvRuler;
      RecyclerView rvRuler = ViewBindings.findChildViewById(rootView, id);
      if (rvRuler == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.startLimit;
      TextView startLimit = ViewBindings.findChildViewById(rootView, id);
      if (startLimit == null) {
        break missingId;
      }

      id = R.id.toolbarUpiProcess;
      Toolbar toolbarUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiProcess == null) {
        break missingId;
      }

      id = R.id.tvIncomeNote;
      TextView tvIncomeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNote == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncomeTitle;
      TextView tvMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new LayoutApplyForBusinessLoanIncomeMslBinding((ConstraintLayout) rootView,
          btnNextIncome, constraintLayout4, constraintLayoutAll, constraintLayoutUpiProcess,
          endLimit, etMonthlyIncome, ettenure, ivBack, laySeek, progressBarCircle, rvRuler, seekbar,
          startLimit, toolbarUpiProcess, tvIncomeNote, tvMonthlyIncomeTitle, tvStep, v1);
    }
    // Example: if btnNextIncome through etMonthlyIncome are found but ettenure is not, id was last
    // set to R.id.ettenure, so the message carries that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

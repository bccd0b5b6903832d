/*
 * Binds the views of the activity_add_khata_payment layout to typed final fields, so callers can
 * reach each child without repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when all of them are found. The first id that cannot be found is turned into its
 * resource name and thrown in a NullPointerException, so a layout lacking any of these ids fails
 * at bind time rather than at first use. getRoot returns the inflated root, which is also exposed
 * as main.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddKhataPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cvAttachBills;

  @NonNull
  public final CardView cvRemark;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final androidx.appcompat.widget.Toolbar khatabookToolbar;

  /**
   * Same object as rootView: bind assigns it by casting the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCredit;

  @NonNull
  public final RadioButton rbDebit;

  @NonNull
  public final TextView tvAttachBills;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRupeeSymbol;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityAddKhataPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardview, @NonNull CardView cvAttachBills,
      @NonNull CardView cvRemark, @NonNull EditText edtAmount, @NonNull EditText edtRemark,
      @NonNull ImageView ivBill, @NonNull ImageView ivRemove,
      @NonNull androidx.appcompat.widget.Toolbar khatabookToolbar, @NonNull ConstraintLayout main,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCredit, @NonNull RadioButton rbDebit,
      @NonNull TextView tvAttachBills, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvPaymentType, @NonNull TextView tvRemark, @NonNull TextView tvRupeeSymbol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardview = cardview;
    this.cvAttachBills = cvAttachBills;
    this.cvRemark = cvRemark;
    this.edtAmount = edtAmount;
    this.edtRemark = edtRemark;
    this.ivBill = ivBill;
    this.ivRemove = ivRemove;
    this.khatabookToolbar = khatabookToolbar;
    this.main = main;
    this.radioGroup = radioGroup;
    this.rbCredit = rbCredit;
    this.rbDebit = rbDebit;
    this.tvAttachBills = tvAttachBills;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentType = tvPaymentType;
    this.tvRemark = tvRemark;
    this.tvRupeeSymbol = tvRupeeSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddKhataPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKhataPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent but still return the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_khata_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddKhataPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // error path with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; e.g. with btn_submit present and cardview absent, id ends as R.id.cardview.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cv_attach_bills;
      CardView cvAttachBills = ViewBindings.findChildViewById(rootView, id);
      if (cvAttachBills == null) {
        break missingId;
      }

      id = R.id.cv_remark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_bill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.khatabook_toolbar;
      androidx.appcompat.widget.Toolbar khatabookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (khatabookToolbar == null) {
        break missingId;
      }

      // No lookup here because the root itself is main, so id keeps its previous value; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_credit;
      RadioButton rbCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.rb_debit;
      RadioButton rbDebit = ViewBindings.findChildViewById(rootView, id);
      if (rbDebit == null) {
        break missingId;
      }

      id = R.id.tv_attach_bills;
      TextView tvAttachBills = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachBills == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rupee_symbol;
      TextView tvRupeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeeSymbol == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again to fill the
      // rootView field.
      return new ActivityAddKhataPaymentBinding((ConstraintLayout) rootView, btnSubmit, cardview,
          cvAttachBills, cvRemark, edtAmount, edtRemark, ivBill, ivRemove, khatabookToolbar, main,
          radioGroup, rbCredit, rbDebit, tvAttachBills, tvPaymentTitle, tvPaymentType, tvRemark,
          tvRupeeSymbol);
    }
    // Converts the failing id into its full resource name, so the message names the view instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

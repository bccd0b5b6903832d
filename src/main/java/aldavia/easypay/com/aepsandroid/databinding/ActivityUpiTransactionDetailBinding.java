/*
 * Binds the views of the activity_upi_transaction_detail layout to typed final fields, for use by
 * whatever hosts that layout. Callers either use one of the two inflate methods, both of which end
 * in bind, or pass an already inflated root to bind directly. bind resolves twenty-two child views
 * in a fixed order and stops at the first missing one, throwing with its resource name. Only a
 * complete set reaches the private constructor. Every field is final, so a binding keeps the same
 * view objects for its whole life.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUpiTransactionDetailBinding implements ViewBinding {
  /**
   * The layout's top view, private and returned by getRoot; bind casts it to ConstraintLayout, so
   * the layout must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout constraintDetail;

  @NonNull
  public final ConstraintLayout constraintLayoutInfo;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still looked up and required like every
   * other view. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidlineVertical;

  /**
   * CircleImageView comes from the de.hdodenhof library, and ivPayAtm and ivPhonePe share this
   * type. Changing any of these three in the layout to a plain ImageView breaks the typed lookup
   * in bind.
   */
  @NonNull
  public final CircleImageView ivGpay;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final CircleImageView ivPayAtm;

  @NonNull
  public final CircleImageView ivPhonePe;

  @NonNull
  public final ScrollView scrollViewUpi;

  @NonNull
  public final AppCompatTextView tvBaseAmount;

  @NonNull
  public final AppCompatTextView tvConvenienceFee;

  @NonNull
  public final AppCompatTextView tvGst;

  @NonNull
  public final AppCompatTextView tvLbl;

  @NonNull
  public final AppCompatTextView tvLblBaseAmount;

  @NonNull
  public final AppCompatTextView tvLblConvenienceFee;

  @NonNull
  public final AppCompatTextView tvLblGst;

  @NonNull
  public final AppCompatTextView tvLblTotalAmount;

  @NonNull
  public final AppCompatTextView tvLblUpiProducts;

  /**
   * Unlike the other text fields here, this one is a plain TextView, so the layout may use any
   * TextView subclass for it. The AppCompatTextView fields instead need that class or a subclass.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvUpiVpaId;

  @NonNull
  public final Toolbar upiTxnToolBar;

  /**
   * Private, so that instances come only from bind after it has checked each view for null.
   */
  private ActivityUpiTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull ConstraintLayout constraintDetail,
      @NonNull ConstraintLayout constraintLayoutInfo, @NonNull Guideline guidlineVertical,
      @NonNull CircleImageView ivGpay, @NonNull ImageView ivHomeBack,
      @NonNull CircleImageView ivPayAtm, @NonNull CircleImageView ivPhonePe,
      @NonNull ScrollView scrollViewUpi, @NonNull AppCompatTextView tvBaseAmount,
      @NonNull AppCompatTextView tvConvenienceFee, @NonNull AppCompatTextView tvGst,
      @NonNull AppCompatTextView tvLbl, @NonNull AppCompatTextView tvLblBaseAmount,
      @NonNull AppCompatTextView tvLblConvenienceFee, @NonNull AppCompatTextView tvLblGst,
      @NonNull AppCompatTextView tvLblTotalAmount, @NonNull AppCompatTextView tvLblUpiProducts,
      @NonNull TextView tvToolbarTitle, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull AppCompatTextView tvUpiVpaId, @NonNull Toolbar upiTxnToolBar) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.constraintDetail = constraintDetail;
    this.constraintLayoutInfo = constraintLayoutInfo;
    this.guidlineVertical = guidlineVertical;
    this.ivGpay = ivGpay;
    this.ivHomeBack = ivHomeBack;
    this.ivPayAtm = ivPayAtm;
    this.ivPhonePe = ivPhonePe;
    this.scrollViewUpi = scrollViewUpi;
    this.tvBaseAmount = tvBaseAmount;
    this.tvConvenienceFee = tvConvenienceFee;
    this.tvGst = tvGst;
    this.tvLbl = tvLbl;
    this.tvLblBaseAmount = tvLblBaseAmount;
    this.tvLblConvenienceFee = tvLblConvenienceFee;
    this.tvLblGst = tvLblGst;
    this.tvLblTotalAmount = tvLblTotalAmount;
    this.tvLblUpiProducts = tvLblUpiProducts;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUpiVpaId = tvUpiVpaId;
    this.upiTxnToolBar = upiTxnToolBar;
  }

  /**
   * Returns the view given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root receives no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityUpiTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent only provides layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_upi_transaction_detail, parent, false);
    // Attaching is done by hand and needs a non-null parent: attachToParent true with a null
    // parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, including one inflated outside this class.
   */
  @NonNull
  public static ActivityUpiTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check that fails breaks out of this labeled block while id still holds the missing
    // view's id. That exit is the only way to reach the throw after the block.
    missingId: {
      id = R.id.btnProceed;
      // findChildViewById is generic, so the assignment casts its result. A view with this id but
      // of another type throws ClassCastException here instead of being reported as missing.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.constraintDetail;
      ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInfo;
      ConstraintLayout constraintLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInfo == null) {
        break missingId;
      }

      id = R.id.guidlineVertical;
      Guideline guidlineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidlineVertical == null) {
        break missingId;
      }

      id = R.id.ivGpay;
      CircleImageView ivGpay = ViewBindings.findChildViewById(rootView, id);
      if (ivGpay == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivPayAtm;
      CircleImageView ivPayAtm = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAtm == null) {
        break missingId;
      }

      id = R.id.ivPhonePe;
      CircleImageView ivPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonePe == null) {
        break missingId;
      }

      id = R.id.scrollViewUpi;
      ScrollView scrollViewUpi = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewUpi == null) {
        break missingId;
      }

      id = R.id.tvBaseAmount;
      AppCompatTextView tvBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAmount == null) {
        break missingId;
      }

      id = R.id.tvConvenienceFee;
      AppCompatTextView tvConvenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenienceFee == null) {
        break missingId;
      }

      id = R.id.tvGst;
      AppCompatTextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tvLbl;
      AppCompatTextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      id = R.id.tvLblBaseAmount;
      AppCompatTextView tvLblBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLblBaseAmount == null) {
        break missingId;
      }

      id = R.id.tvLblConvenienceFee;
      AppCompatTextView tvLblConvenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLblConvenienceFee == null) {
        break missingId;
      }

      id = R.id.tvLblGst;
      AppCompatTextView tvLblGst = ViewBindings.findChildViewById(rootView, id);
      if (tvLblGst == null) {
        break missingId;
      }

      id = R.id.tvLblTotalAmount;
      AppCompatTextView tvLblTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvLblUpiProducts;
      AppCompatTextView tvLblUpiProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUpiProducts == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUpiVpaId;
      AppCompatTextView tvUpiVpaId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiVpaId == null) {
        break missingId;
      }

      id = R.id.upiTxnToolBar;
      Toolbar upiTxnToolBar = ViewBindings.findChildViewById(rootView, id);
      if (upiTxnToolBar == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUpiTransactionDetailBinding((ConstraintLayout) rootView, btnProceed,
          constraintDetail, constraintLayoutInfo, guidlineVertical, ivGpay, ivHomeBack, ivPayAtm,
          ivPhonePe, scrollViewUpi, tvBaseAmount, tvConvenienceFee, tvGst, tvLbl, tvLblBaseAmount,
          tvLblConvenienceFee, tvLblGst, tvLblTotalAmount, tvLblUpiProducts, tvToolbarTitle,
          tvTotalAmount, tvUpiVpaId, upiTxnToolBar);
    }
    // getResourceName turns the id into its full package:type/entry name. Example: if ivPayAtm is
    // absent, the six lookups before it succeed, id holds the ivPayAtm id, and the message names
    // it. The fifteen views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

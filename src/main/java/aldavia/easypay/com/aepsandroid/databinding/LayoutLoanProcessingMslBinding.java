/*
 * Binds the views of the layout_loan_processing_msl layout to typed, final fields so callers reach
 * each child without their own findViewById calls. Callers use inflate, which inflates the layout
 * and hands the root to bind, or call bind directly on a root they already have. bind looks up all
 * forty-five child views in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. The constructor is private, so an instance exists only when
 * every field could be filled. The object holds nothing beyond these view references and does not
 * change the views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout 'layout_loan_processing_msl.xml'. Instances of this class
 * provide direct access to its views by their IDs.
 *
 * <p>To get an instance of this class, call {@link #inflate} or {@link #bind}.
 */
public final class LayoutLoanProcessingMslBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the root view to that class before constructing the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and non-null, set once in the constructor, and refers
   * to a view inside the hierarchy that getRoot returns.
   */
  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnSelectBankAcc;

  /**
   * clFailInner is found the same way as clFail even though its name suggests nesting, because the
   * lookup in bind searches the hierarchy below the root by id, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout clFail;

  @NonNull
  public final ConstraintLayout clFailInner;

  @NonNull
  public final ConstraintLayout clLoanApproved;

  @NonNull
  public final ConstraintLayout clNote1;

  @NonNull
  public final ConstraintLayout clNote2;

  @NonNull
  public final ConstraintLayout clNote3;

  @NonNull
  public final ConstraintLayout clNote4;

  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clWhyChooseEP;

  @NonNull
  public final ConstraintLayout constraintLayoutUpiSuccess;

  @NonNull
  public final CardView cvZeroBalCA;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivFail, ivProcessing and ivSuccess share the iv prefix with the ImageView fields but are
   * declared as LottieAnimationView, so the layout must use that view class for these ids or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivFail;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LottieAnimationView ivProcessing;

  @NonNull
  public final LottieAnimationView ivSuccess;

  @NonNull
  public final ImageView ivZeroBalBanner;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView4;

  /**
   * The chart is bound like any other view; nothing here sets its data or appearance.
   */
  @NonNull
  public final PieChart pie;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvFailNote;

  @NonNull
  public final TextView tvFailStatus;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNotePaymentProcess1;

  @NonNull
  public final TextView tvNotePaymentProcess2;

  @NonNull
  public final TextView tvNotePaymentProcess3;

  @NonNull
  public final TextView tvNotePaymentProcess4;

  @NonNull
  public final MaterialTextView tvOfferedAmount;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuccessStatus;

  @NonNull
  public final TextView tvYourCreditScore;

  /**
   * v1, v2 and v3 are typed as plain View, so bind accepts any view class under these ids and
   * callers get only the View API.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Parameters are positional and many share a type, such as the eleven ConstraintLayout ones, so
   * the argument order in bind must match this list exactly or views are stored in the wrong
   * fields without any error.
   */
  private LayoutLoanProcessingMslBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBack, @NonNull MaterialButton btnOk,
      @NonNull MaterialButton btnSelectBankAcc, @NonNull ConstraintLayout clFail,
      @NonNull ConstraintLayout clFailInner, @NonNull ConstraintLayout clLoanApproved,
      @NonNull ConstraintLayout clNote1, @NonNull ConstraintLayout clNote2,
      @NonNull ConstraintLayout clNote3, @NonNull ConstraintLayout clNote4,
      @NonNull ConstraintLayout clPending, @NonNull ConstraintLayout clSuccess,
      @NonNull ConstraintLayout clWhyChooseEP,
      @NonNull ConstraintLayout constraintLayoutUpiSuccess, @NonNull CardView cvZeroBalCA,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView ivFail, @NonNull ImageView ivInfo,
      @NonNull LottieAnimationView ivProcessing, @NonNull LottieAnimationView ivSuccess,
      @NonNull ImageView ivZeroBalBanner, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView materialTextView4, @NonNull PieChart pie,
      @NonNull Toolbar toolbar2, @NonNull TextView tvFailNote, @NonNull TextView tvFailStatus,
      @NonNull TextView tvNote, @NonNull TextView tvNotePaymentProcess1,
      @NonNull TextView tvNotePaymentProcess2, @NonNull TextView tvNotePaymentProcess3,
      @NonNull TextView tvNotePaymentProcess4, @NonNull MaterialTextView tvOfferedAmount,
      @NonNull TextView tvOpenNow, @NonNull TextView tvStatus, @NonNull TextView tvSuccessStatus,
      @NonNull TextView tvYourCreditScore, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnOk = btnOk;
    this.btnSelectBankAcc = btnSelectBankAcc;
    this.clFail = clFail;
    this.clFailInner = clFailInner;
    this.clLoanApproved = clLoanApproved;
    this.clNote1 = clNote1;
    this.clNote2 = clNote2;
    this.clNote3 = clNote3;
    this.clNote4 = clNote4;
    this.clPending = clPending;
    this.clSuccess = clSuccess;
    this.clWhyChooseEP = clWhyChooseEP;
    this.constraintLayoutUpiSuccess = constraintLayoutUpiSuccess;
    this.cvZeroBalCA = cvZeroBalCA;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivFail = ivFail;
    this.ivInfo = ivInfo;
    this.ivProcessing = ivProcessing;
    this.ivSuccess = ivSuccess;
    this.ivZeroBalBanner = ivZeroBalBanner;
    this.materialTextView = materialTextView;
    this.materialTextView4 = materialTextView4;
    this.pie = pie;
    this.toolbar2 = toolbar2;
    this.tvFailNote = tvFailNote;
    this.tvFailStatus = tvFailStatus;
    this.tvNote = tvNote;
    this.tvNotePaymentProcess1 = tvNotePaymentProcess1;
    this.tvNotePaymentProcess2 = tvNotePaymentProcess2;
    this.tvNotePaymentProcess3 = tvNotePaymentProcess3;
    this.tvNotePaymentProcess4 = tvNotePaymentProcess4;
    this.tvOfferedAmount = tvOfferedAmount;
    this.tvOpenNow = tvOpenNow;
    this.tvStatus = tvStatus;
    this.tvSuccessStatus = tvSuccessStatus;
    this.tvYourCreditScore = tvYourCreditScore;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout; every public field lies within
   * it, so this is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached, and the root's layout_ attributes from the XML
   * are not turned into LayoutParams until a later addView supplies a parent.
   */
  @NonNull
  public static LayoutLoanProcessingMslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it directly; a null parent with false behaves like the one-argument form.
   */
  @NonNull
  public static LayoutLoanProcessingMslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams for the root suited to that parent, while
    // false keeps it from attaching; attaching later keeps the returned value as the inflated
    // layout itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_loan_processing_msl, parent, false);
    // Attaching happens before bind, so if a lookup in bind then throws, the layout has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every listed id; otherwise the method throws
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static LayoutLoanProcessingMslBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out to the error code
    // after the block, while success returns from inside it, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; if
      // btnGoBack and btnOk are found but btnSelectBankAcc is not, id is R.id.btnSelectBankAcc
      // when control leaves the block.
      id = R.id.btnGoBack;
      // The lookup result is cast to the declared local type on assignment, so a view of the wrong
      // class under this id throws ClassCastException here rather than the missing-view exception.
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSelectBankAcc;
      MaterialButton btnSelectBankAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBankAcc == null) {
        break missingId;
      }

      id = R.id.clFail;
      ConstraintLayout clFail = ViewBindings.findChildViewById(rootView, id);
      if (clFail == null) {
        break missingId;
      }

      id = R.id.clFailInner;
      ConstraintLayout clFailInner = ViewBindings.findChildViewById(rootView, id);
      if (clFailInner == null) {
        break missingId;
      }

      id = R.id.clLoanApproved;
      ConstraintLayout clLoanApproved = ViewBindings.findChildViewById(rootView, id);
      if (clLoanApproved == null) {
        break missingId;
      }

      id = R.id.clNote1;
      ConstraintLayout clNote1 = ViewBindings.findChildViewById(rootView, id);
      if (clNote1 == null) {
        break missingId;
      }

      id = R.id.clNote2;
      ConstraintLayout clNote2 = ViewBindings.findChildViewById(rootView, id);
      if (clNote2 == null) {
        break missingId;
      }

      id = R.id.clNote3;
      ConstraintLayout clNote3 = ViewBindings.findChildViewById(rootView, id);
      if (clNote3 == null) {
        break missingId;
      }

      id = R.id.clNote4;
      ConstraintLayout clNote4 = ViewBindings.findChildViewById(rootView, id);
      if (clNote4 == null) {
        break missingId;
      }

      id = R.id.clPending;
      ConstraintLayout clPending = ViewBindings.findChildViewById(rootView, id);
      if (clPending == null) {
        break missingId;
      }

      id = R.id.clSuccess;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.clWhyChooseEP;
      ConstraintLayout clWhyChooseEP = ViewBindings.findChildViewById(rootView, id);
      if (clWhyChooseEP == null) {
        break missingId;
      }

      id = R.id.constraintLayoutUpiSuccess;
      ConstraintLayout constraintLayoutUpiSuccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUpiSuccess == null) {
        break missingId;
      }

      id = R.id.cvZeroBalCA;
      CardView cvZeroBalCA = ViewBindings.findChildViewById(rootView, id);
      if (cvZeroBalCA == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFail;
      LottieAnimationView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivProcessing;
      LottieAnimationView ivProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessing == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      LottieAnimationView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivZeroBalBanner;
      ImageView ivZeroBalBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroBalBanner == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // earliest is reported; a layout lacking both pie and tvNote yields a message naming pie.
      id = R.id.pie;
      PieChart pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tvFailNote;
      TextView tvFailNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFailNote == null) {
        break missingId;
      }

      id = R.id.tvFailStatus;
      TextView tvFailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFailStatus == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess1;
      TextView tvNotePaymentProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess1 == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess2;
      TextView tvNotePaymentProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess2 == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess3;
      TextView tvNotePaymentProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess3 == null) {
        break missingId;
      }

      id = R.id.tvNotePaymentProcess4;
      TextView tvNotePaymentProcess4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePaymentProcess4 == null) {
        break missingId;
      }

      id = R.id.tvOfferedAmount;
      MaterialTextView tvOfferedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferedAmount == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSuccessStatus;
      TextView tvSuccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessStatus == null) {
        break missingId;
      }

      id = R.id.tvYourCreditScore;
      TextView tvYourCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCreditScore == null) {
        break missingId;
      }

      // Because v1 is declared as View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another ViewGroup, even when all
      // children were found; swapping two same-typed arguments here, such as clNote1 and clNote2,
      // would still compile but bind the wrong views.
      return new LayoutLoanProcessingMslBinding((ConstraintLayout) rootView, btnGoBack, btnOk,
          btnSelectBankAcc, clFail, clFailInner, clLoanApproved, clNote1, clNote2, clNote3, clNote4,
          clPending, clSuccess, clWhyChooseEP, constraintLayoutUpiSuccess, cvZeroBalCA, imageView1,
          imageView2, imageView3, imageView4, imageView5, ivBack, ivFail, ivInfo, ivProcessing,
          ivSuccess, ivZeroBalBanner, materialTextView, materialTextView4, pie, toolbar2, tvFailNote,
          tvFailStatus, tvNote, tvNotePaymentProcess1, tvNotePaymentProcess2, tvNotePaymentProcess3,
          tvNotePaymentProcess4, tvOfferedAmount, tvOpenNow, tvStatus, tvSuccessStatus,
          tvYourCreditScore, v1, v2, v3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message ends in something like id/clPending instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with unset fields;
    // the exception also propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

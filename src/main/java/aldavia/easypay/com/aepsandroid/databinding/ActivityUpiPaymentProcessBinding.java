/*
 * Holds typed references to the views of the activity_upi_payment_process layout, so callers can
 * reach each one without repeated lookups. The inflate overloads inflate that layout and hand its
 * root to bind. bind looks up each child by id and stops at the first one that is absent. When all
 * are present, it passes them to the private constructor, which only stores them. The root must be
 * inflated before bind can run, and a binding built this way refers to one view tree for its whole
 * life.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so that code holding any binding can reach its root view through getRoot.
 */
public final class ActivityUpiPaymentProcessBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. It is typed
   * ConstraintLayout because bind casts the root view to that class when it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set exactly once in the constructor, so a binding never
   * switches trees. Inflating the layout again gives different view objects and needs a new
   * binding from inflate or bind.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout clNote1;

  @NonNull
  public final ConstraintLayout clNote2;

  @NonNull
  public final ConstraintLayout clNote3;

  @NonNull
  public final ConstraintLayout clPaymentHowItWorks;

  @NonNull
  public final ConstraintLayout constraintDetail;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutUpiProcess;

  @NonNull
  public final ConstraintLayout constraintLayoutUpiSuccess;

  /**
   * The field name is spelled as it stands and must match the R.id.guidlineVertical lookup in
   * bind. The declared type is Guideline, so the layout entry with that id must be a Guideline.
   */
  @NonNull
  public final Guideline guidlineVertical;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  /**
   * Declared as a LottieAnimationView, unlike the three ProgressBar fields that follow. Callers
   * drive it through the animation view's API, and the layout entry with this id must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressBarCircle;

  @NonNull
  public final ProgressBar progressBarCircleOld;

  @NonNull
  public final ProgressBar progressBarCircleShadow;

  @NonNull
  public final ProgressBar progressBarStatusProgress;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTimerLbl;

  @NonNull
  public final Toolbar toolbarUpiProcess;

  /**
   * The amount and label fields use AppCompatTextView while the note fields use TextView. The
   * declared type fixes the class each view is cast to in bind, so changing a widget's class in
   * the layout means changing its field type too.
   */
  @NonNull
  public final AppCompatTextView tvBaseAmount;

  @NonNull
  public final AppCompatTextView tvConvenienceFee;

  @NonNull
  public final TextView tvDontHitBack;

  @NonNull
  public final TextView tvErrorNote;

  @NonNull
  public final TextView tvFailedNote;

  @NonNull
  public final AppCompatTextView tvGst;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final AppCompatTextView tvLblBaseAmount;

  @NonNull
  public final AppCompatTextView tvLblConvenienceFee;

  @NonNull
  public final AppCompatTextView tvLblGst;

  @NonNull
  public final AppCompatTextView tvLblTotalAmount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNotePaymentProcess1;

  @NonNull
  public final TextView tvNotePaymentProcess2;

  @NonNull
  public final TextView tvNotePaymentProcess3;

  @NonNull
  public final TextView tvSuccessStatus;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final TextView tvUpiIdVpa;

  /**
   * v1 to v4 are typed as plain View, so only base View methods are available on them without a
   * cast. Any view class with these ids satisfies bind.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, which
   * means two same-typed arguments swapped in bind's call would still compile but bind each field
   * to the wrong view. The argument order there must match this list exactly.
   */
  private ActivityUpiPaymentProcessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnDone, @NonNull ConstraintLayout clNote1, @NonNull ConstraintLayout clNote2,
      @NonNull ConstraintLayout clNote3, @NonNull ConstraintLayout clPaymentHowItWorks,
      @NonNull ConstraintLayout constraintDetail, @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull ConstraintLayout constraintLayoutUpiProcess,
      @NonNull ConstraintLayout constraintLayoutUpiSuccess, @NonNull Guideline guidlineVertical,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivSuccess, @NonNull LottieAnimationView lottieSuccess,
      @NonNull LottieAnimationView progressBarCircle, @NonNull ProgressBar progressBarCircleOld,
      @NonNull ProgressBar progressBarCircleShadow, @NonNull ProgressBar progressBarStatusProgress,
      @NonNull TextView textTimer, @NonNull TextView textTimerLbl, @NonNull Toolbar toolbarUpiProcess,
      @NonNull AppCompatTextView tvBaseAmount, @NonNull AppCompatTextView tvConvenienceFee,
      @NonNull TextView tvDontHitBack, @NonNull TextView tvErrorNote, @NonNull TextView tvFailedNote,
      @NonNull AppCompatTextView tvGst, @NonNull TextView tvHowItWorks,
      @NonNull AppCompatTextView tvLblBaseAmount, @NonNull AppCompatTextView tvLblConvenienceFee,
      @NonNull AppCompatTextView tvLblGst, @NonNull AppCompatTextView tvLblTotalAmount,
      @NonNull TextView tvNote, @NonNull TextView tvNote2, @NonNull TextView tvNotePaymentProcess1,
      @NonNull TextView tvNotePaymentProcess2, @NonNull TextView tvNotePaymentProcess3,
      @NonNull TextView tvSuccessStatus, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull TextView tvUpiIdVpa, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    // Only assigns; nothing here checks for null, because bind returns early before calling this
    // constructor if any lookup found nothing.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDone = btnDone;
    this.clNote1 = clNote1;
    this.clNote2 = clNote2;
    this.clNote3 = clNote3;
    this.clPaymentHowItWorks = clPaymentHowItWorks;
    this.constraintDetail = constraintDetail;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutUpiProcess = constraintLayoutUpiProcess;
    this.constraintLayoutUpiSuccess = constraintLayoutUpiSuccess;
    this.guidlineVertical = guidlineVertical;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivSuccess = ivSuccess;
    this.lottieSuccess = lottieSuccess;
    this.progressBarCircle = progressBarCircle;
    this.progressBarCircleOld = progressBarCircleOld;
    this.progressBarCircleShadow = progressBarCircleShadow;
    this.progressBarStatusProgress = progressBarStatusProgress;
    this.textTimer = textTimer;
    this.textTimerLbl = textTimerLbl;
    this.toolbarUpiProcess = toolbarUpiProcess;
    this.tvBaseAmount = tvBaseAmount;
    this.tvConvenienceFee = tvConvenienceFee;
    this.tvDontHitBack = tvDontHitBack;
    this.tvErrorNote = tvErrorNote;
    this.tvFailedNote = tvFailedNote;
    this.tvGst = tvGst;
    this.tvHowItWorks = tvHowItWorks;
    this.tvLblBaseAmount = tvLblBaseAmount;
    this.tvLblConvenienceFee = tvLblConvenienceFee;
    this.tvLblGst = tvLblGst;
    this.tvLblTotalAmount = tvLblTotalAmount;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
    this.tvNotePaymentProcess1 = tvNotePaymentProcess1;
    this.tvNotePaymentProcess2 = tvNotePaymentProcess2;
    this.tvNotePaymentProcess3 = tvNotePaymentProcess3;
    this.tvSuccessStatus = tvSuccessStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUpiIdVpa = tvUpiIdVpa;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout. This is the view an
    // activity would pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityUpiPaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches. With no parent, the inflater creates no LayoutParams for
    // the root element, so its layout_width and layout_height take effect only once the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiPaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true. With true, inflate
    // would return the parent rather than the layout root, and bind needs the layout root. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_upi_payment_process, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. A true attachToParent therefore requires a non-null
      // parent: with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups search the same subtree whether or not the
    // view was added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, such as one inflated elsewhere. The root must be a
   * ConstraintLayout: the cast in the final constructor call throws ClassCastException otherwise,
   * and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityUpiPaymentProcessBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the throw below.
    // At that point id still holds the id that was being looked up when the loop stopped, which is
    // what lets the error name the missing view.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches below rootView by id and gives null when nothing matches. The
      // type on the left of each lookup decides the cast, so a widget of another class fails with
      // ClassCastException here rather than with the missing-view error.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        // Stops at the first absent view. For example, if both btnDone and tvGst are missing, id
        // equals R.id.btnDone at the break, and only btnDone is named in the message. The order of
        // these lookups therefore decides which missing id gets reported.
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      id = R.id.clPaymentHowItWorks;
      ConstraintLayout clPaymentHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentHowItWorks == null) {
        break missingId;
      }

      id = R.id.constraintDetail;
      ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetail == null) {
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

      id = R.id.constraintLayoutUpiSuccess;
      ConstraintLayout constraintLayoutUpiSuccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUpiSuccess == null) {
        break missingId;
      }

      id = R.id.guidlineVertical;
      Guideline guidlineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidlineVertical == null) {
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

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      // Looked up as a LottieAnimationView to match its field. Its layout entry must be that class
      // even though the id reads like the ProgressBar entries.
      id = R.id.progressBarCircle;
      LottieAnimationView progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.progressBarCircleOld;
      ProgressBar progressBarCircleOld = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircleOld == null) {
        break missingId;
      }

      id = R.id.progressBarCircleShadow;
      ProgressBar progressBarCircleShadow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircleShadow == null) {
        break missingId;
      }

      id = R.id.progressBarStatusProgress;
      ProgressBar progressBarStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatusProgress == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.textTimerLbl;
      TextView textTimerLbl = ViewBindings.findChildViewById(rootView, id);
      if (textTimerLbl == null) {
        break missingId;
      }

      id = R.id.toolbarUpiProcess;
      Toolbar toolbarUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiProcess == null) {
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

      id = R.id.tvDontHitBack;
      TextView tvDontHitBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHitBack == null) {
        break missingId;
      }

      id = R.id.tvErrorNote;
      TextView tvErrorNote = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNote == null) {
        break missingId;
      }

      id = R.id.tvFailedNote;
      TextView tvFailedNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedNote == null) {
        break missingId;
      }

      id = R.id.tvGst;
      AppCompatTextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tvHowItWorks;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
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

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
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

      id = R.id.tvSuccessStatus;
      TextView tvSuccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUpiIdVpa;
      TextView tvUpiIdVpa = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiIdVpa == null) {
        break missingId;
      }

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

      // Last lookup. Getting past this check means every required id resolved, and the labeled
      // block ends in the return rather than the throw.
      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Casts rootView here, not at the start of bind. A root of the wrong class is therefore
      // reported only after all children were found, and then as ClassCastException rather than
      // NullPointerException.
      return new ActivityUpiPaymentProcessBinding((ConstraintLayout) rootView, btnContinue, btnDone,
          clNote1, clNote2, clNote3, clPaymentHowItWorks, constraintDetail, constraintLayoutAll,
          constraintLayoutUpiProcess, constraintLayoutUpiSuccess, guidlineVertical, imageView1,
          imageView2, imageView3, ivSuccess, lottieSuccess, progressBarCircle, progressBarCircleOld,
          progressBarCircleShadow, progressBarStatusProgress, textTimer, textTimerLbl,
          toolbarUpiProcess, tvBaseAmount, tvConvenienceFee, tvDontHitBack, tvErrorNote,
          tvFailedNote, tvGst, tvHowItWorks, tvLblBaseAmount, tvLblConvenienceFee, tvLblGst,
          tvLblTotalAmount, tvNote, tvNote2, tvNotePaymentProcess1, tvNotePaymentProcess2,
          tvNotePaymentProcess3, tvSuccessStatus, tvTotalAmount, tvUpiIdVpa, v1, v2, v3, v4);
    }
    // Reached only through a break. getResourceName returns the full resource name in
    // package:type/entry form, with id as the type here, so the message shows which layout id was
    // absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a binding with every field
    // non-null or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

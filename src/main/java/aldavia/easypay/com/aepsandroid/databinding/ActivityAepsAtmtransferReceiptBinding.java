/*
 * Holds typed references to the views of one inflated receipt layout so callers can reach them
 * without their own lookups. The two inflate overloads inflate the layout resource and pass the
 * root to bind, which finds each required child by id and hands them all to the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled object.
 * getRoot returns the inflated root, which callers attach or pass to the window themselves.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and set once by the constructor, so a binding always describes exactly one
 * inflated tree and never changes which views it points to.
 */
public final class ActivityAepsAtmtransferReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mainCl, because bind casts
   * the root itself into that field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clPaymentStatus;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPaymentStatus;

  /**
   * Typed as a Lottie animation view and looked up under the id iv_status, so the field name and
   * the layout id differ.
   */
  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final ImageView ivback;

  /**
   * Not looked up by id: bind fills it with the root view, so it and getRoot return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView tvAgentCharge;

  @NonNull
  public final TextView tvAgentChargeLbl;

  @NonNull
  public final TextView tvAmount;

  /**
   * Declared as an AppCompatTextView, so the layout must provide that class or a subclass for this
   * id.
   */
  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvRRN;

  @NonNull
  public final TextView tvRRNLabel;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvRefIdTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLbl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransDateTitle;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTimeTitle;

  /**
   * Typed only as View, so any view class in the layout under this id satisfies the binding.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivityAepsAtmtransferReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout clPaymentStatus,
      @NonNull Guideline guideline, @NonNull ImageView ivPaymentStatus,
      @NonNull LottieAnimationView ivStatus, @NonNull ImageView ivback,
      @NonNull ConstraintLayout mainCl, @NonNull TextView tvAgentCharge,
      @NonNull TextView tvAgentChargeLbl, @NonNull TextView tvAmount,
      @NonNull AppCompatTextView tvProblemWithTransaction, @NonNull TextView tvRRN,
      @NonNull TextView tvRRNLabel, @NonNull TextView tvRef, @NonNull TextView tvRefIdTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusLbl, @NonNull TextView tvTitle,
      @NonNull TextView tvTransDate, @NonNull TextView tvTransDateTitle,
      @NonNull TextView tvTransTime, @NonNull TextView tvTransTimeTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clPaymentStatus = clPaymentStatus;
    this.guideline = guideline;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivStatus = ivStatus;
    this.ivback = ivback;
    this.mainCl = mainCl;
    this.tvAgentCharge = tvAgentCharge;
    this.tvAgentChargeLbl = tvAgentChargeLbl;
    this.tvAmount = tvAmount;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvRRN = tvRRN;
    this.tvRRNLabel = tvRRNLabel;
    this.tvRef = tvRef;
    this.tvRefIdTitle = tvRefIdTitle;
    this.tvStatus = tvStatus;
    this.tvStatusLbl = tvStatusLbl;
    this.tvTitle = tvTitle;
    this.tvTransDate = tvTransDate;
    this.tvTransDateTitle = tvTransDateTitle;
    this.tvTransTime = tvTransTime;
    this.tvTransTimeTitle = tvTransTimeTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a window or container.
   */
  @NonNull
  public static ActivityAepsAtmtransferReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsAtmtransferReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, because LayoutInflater returns the parent rather
    // than the new view when attaching; the parent is still passed so the root's layout parameters
    // can be built for it.
    View root = inflater.inflate(R.layout.activity_aeps_atmtransfer_receipt, parent, false);
    // Attaching is done by hand so that bind receives the inflated root; a true flag with a null
    // parent fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsAtmtransferReceiptBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Labeled block used as a single failure exit: each lookup stores its id before searching, so
    // after any break the variable holds the id that was not found.
    missingId: {
      id = R.id.btnOk;
      // The search covers the descendants of rootView; if a view with this id exists but is a
      // different class, the assignment throws a ClassCastException rather than breaking out.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clPaymentStatus;
      ConstraintLayout clPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field drops it, so renaming either side must
      // keep this lookup in step.
      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself, but a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.tvAgentCharge;
      TextView tvAgentCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCharge == null) {
        break missingId;
      }

      id = R.id.tvAgentChargeLbl;
      TextView tvAgentChargeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentChargeLbl == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvRRN;
      TextView tvRRN = ViewBindings.findChildViewById(rootView, id);
      if (tvRRN == null) {
        break missingId;
      }

      id = R.id.tvRRNLabel;
      TextView tvRRNLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRRNLabel == null) {
        break missingId;
      }

      id = R.id.tvRef;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tvRefIdTitle;
      TextView tvRefIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefIdTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLbl;
      TextView tvStatusLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLbl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransDate;
      TextView tvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.tvTransDateTitle;
      TextView tvTransDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTransTime;
      TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTime == null) {
        break missingId;
      }

      id = R.id.tvTransTimeTitle;
      TextView tvTransTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTimeTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two child views were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainCl, so both fields refer to the
      // same layout.
      return new ActivityAepsAtmtransferReceiptBinding((ConstraintLayout) rootView, btnOk,
          clPaymentStatus, guideline, ivPaymentStatus, ivStatus, ivback, mainCl, tvAgentCharge,
          tvAgentChargeLbl, tvAmount, tvProblemWithTransaction, tvRRN, tvRRNLabel, tvRef,
          tvRefIdTitle, tvStatus, tvStatusLbl, tvTitle, tvTransDate, tvTransDateTitle, tvTransTime,
          tvTransTimeTitle, view1);
    }
    // Reached only after a break, since the successful path returns inside the block; the numeric
    // id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout change that removes
    // or renames a required view fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

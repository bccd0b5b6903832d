/*
 * Binds the loan redirection dialog layout, whose root is a ScrollView, to fifteen required views:
 * four ConstraintLayouts, three ImageViews, a LottieAnimationView, a ProgressBar, four TextViews
 * and two plain Views. The inflate overloads create the view hierarchy and then delegate to bind.
 * bind looks up each view in the order the fields are declared and either builds the binding with
 * all of them or throws naming the first one missing. All fields are final and set only by the
 * private constructor, so every instance holds non-null references to the whole set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class RedirectionToLoanApplicationDialogMslBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clLoanApproved;

  @NonNull
  public final ConstraintLayout clNote1;

  @NonNull
  public final ConstraintLayout clNote2;

  @NonNull
  public final ConstraintLayout clNote3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is a view class from the Lottie animation library, so the layout element with this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView ivSuccess;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvBusinessGoals;

  @NonNull
  public final TextView tvNotePaymentProcess1;

  @NonNull
  public final TextView tvNotePaymentProcess2;

  @NonNull
  public final TextView tvNotePaymentProcess3;

  /**
   * v1 and v2 are typed as plain View, so a widget of any class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fifteen
   * lookups succeed.
   */
  private RedirectionToLoanApplicationDialogMslBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clLoanApproved, @NonNull ConstraintLayout clNote1,
      @NonNull ConstraintLayout clNote2, @NonNull ConstraintLayout clNote3,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LottieAnimationView ivSuccess, @NonNull ProgressBar progressBar2,
      @NonNull TextView tvBusinessGoals, @NonNull TextView tvNotePaymentProcess1,
      @NonNull TextView tvNotePaymentProcess2, @NonNull TextView tvNotePaymentProcess3,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.clLoanApproved = clLoanApproved;
    this.clNote1 = clNote1;
    this.clNote2 = clNote2;
    this.clNote3 = clNote3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivSuccess = ivSuccess;
    this.progressBar2 = progressBar2;
    this.tvBusinessGoals = tvBusinessGoals;
    this.tvNotePaymentProcess1 = tvNotePaymentProcess1;
    this.tvNotePaymentProcess2 = tvNotePaymentProcess2;
    this.tvNotePaymentProcess3 = tvNotePaymentProcess3;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedirectionToLoanApplicationDialogMslBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedirectionToLoanApplicationDialogMslBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only supplies layout params and bind
    // receives the layout's own root. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.redirection_to_loan_application_dialog_msl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedirectionToLoanApplicationDialogMslBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    // id is declared before the labeled block so it still holds the last attempted resource after
    // a break. The return inside the block is the only normal way out, and every break falls
    // through to the throw below.
    missingId: {
      id = R.id.clLoanApproved;
      // The checks run in declaration order. For example, if both clNote2 and v1 are absent, the
      // block is left at clNote2, so the error names clNote2 and v1 is never checked.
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
      // findChildViewById is generic, so assigning its result to a LottieAnimationView casts it; a
      // view of another class with this id throws ClassCastException here instead of returning
      // null.
      LottieAnimationView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvBusinessGoals;
      TextView tvBusinessGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessGoals == null) {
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

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new RedirectionToLoanApplicationDialogMslBinding((ScrollView) rootView, clLoanApproved,
          clNote1, clNote2, clNote3, imageView1, imageView2, imageView3, ivSuccess, progressBar2,
          tvBusinessGoals, tvNotePaymentProcess1, tvNotePaymentProcess2, tvNotePaymentProcess3, v1,
          v2);
    }
    // getResourceName turns the numeric id back into text. An absent progressBar2, for example,
    // gives a message ending in id/progressBar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the ten child views of R.layout.fragment_ready_to_disburse,
 * under a ConstraintLayout root. Both inflate methods end in bind, which looks up each child by ID
 * in a fixed order. If every view is found, bind builds the binding; otherwise it throws. Fields
 * are final and set once, so a binding keeps the views it was created with.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReadyToDisburseBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, narrowed to ConstraintLayout and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final AppCompatTextView disburseAmount;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final AppCompatTextView emiAmount;

  /**
   * A Guideline draws nothing, yet it is required like the visible views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatTextView loanAmount;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView tenure;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore non-null.
   */
  private FragmentReadyToDisburseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton accept, @NonNull ConstraintLayout detailLayout,
      @NonNull AppCompatTextView disburseAmount, @NonNull AppCompatImageView download,
      @NonNull AppCompatTextView emiAmount, @NonNull Guideline guide,
      @NonNull AppCompatTextView loanAmount, @NonNull AppCompatTextView rate,
      @NonNull AppCompatImageView share, @NonNull AppCompatTextView tenure) {
    this.rootView = rootView;
    this.accept = accept;
    this.detailLayout = detailLayout;
    this.disburseAmount = disburseAmount;
    this.download = download;
    this.emiAmount = emiAmount;
    this.guide = guide;
    this.loanAmount = loanAmount;
    this.rate = rate;
    this.share = share;
    this.tenure = tenure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyToDisburseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyToDisburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so it can be bound. A non-null
    // parent still supplies layout params to it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ready_to_disburse, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyToDisburseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. For example,
      // if accept and detail_layout exist but disburse_amount does not, id is left at
      // R.id.disburse_amount.
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.disburse_amount;
      AppCompatTextView disburseAmount = ViewBindings.findChildViewById(rootView, id);
      if (disburseAmount == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.emi_amount;
      AppCompatTextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      AppCompatTextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tenure;
      AppCompatTextView tenure = ViewBindings.findChildViewById(rootView, id);
      if (tenure == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentReadyToDisburseBinding((ConstraintLayout) rootView, accept, detailLayout,
          disburseAmount, download, emiAmount, guide, loanAmount, rate, share, tenure);
    }
    // Turns the numeric ID into its package:type/entry name, so the message shows a readable ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

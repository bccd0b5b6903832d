/*
 * Binds the raw_subscribed_plan layout, whose root is a CardView holding a ConstraintLayout, a
 * tick image and six AppCompatTextView fields. inflate produces the card and passes it to bind.
 * bind checks all eight children in declaration order and returns the holder only when none is
 * absent. A missing child stops the search at once and raises a NullPointerException built from
 * that child's resource name. A root that is not a CardView fails on the final cast.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawSubscribedPlanBinding implements ViewBinding {
  /**
   * Every other field is a descendant found under this card; getRoot returns the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSubPlan;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvExpectedDate;

  @NonNull
  public final AppCompatTextView tvLifePlan;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Only bind calls this, and only after all eight lookups succeed, so no field is ever null.
   */
  private RawSubscribedPlanBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSubPlan, @NonNull AppCompatTextView numberText,
      @NonNull AppCompatImageView tick, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvExpectedDate, @NonNull AppCompatTextView tvLifePlan,
      @NonNull AppCompatTextView tvPlan, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clSubPlan = clSubPlan;
    this.numberText = numberText;
    this.tick = tick;
    this.tvAmount = tvAmount;
    this.tvExpectedDate = tvExpectedDate;
    this.tvLifePlan = tvLifePlan;
    this.tvPlan = tvPlan;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSubscribedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSubscribedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the card itself. Passing true would return the
    // parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.raw_subscribed_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSubscribedPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step overwrites id before its lookup so that, on failure, id identifies exactly the
      // view just missed.
      id = R.id.clSubPlan;
      ConstraintLayout clSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlan == null) {
        break missingId;
      }

      id = R.id.number_text;
      AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvExpectedDate;
      AppCompatTextView tvExpectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedDate == null) {
        break missingId;
      }

      id = R.id.tvLifePlan;
      AppCompatTextView tvLifePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLifePlan == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      AppCompatTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to CardView is unchecked. A layout whose root has another type throws
      // ClassCastException after all lookups have passed.
      return new RawSubscribedPlanBinding((CardView) rootView, clSubPlan, numberText, tick,
          tvAmount, tvExpectedDate, tvLifePlan, tvPlan, tvStatus);
    }
    // Example: if clSubPlan through tvLifePlan are found but tvPlan is not, the break leaves id as
    // R.id.tvPlan, and tvStatus is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

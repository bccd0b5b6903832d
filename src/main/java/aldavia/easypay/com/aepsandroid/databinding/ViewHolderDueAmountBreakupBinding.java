/*
 * Binds a row layout made of a button, an image and five text views to typed fields. inflate
 * builds R.layout.view_holder_due_amount_breakup and passes its root to bind, which finds the
 * seven child views by id and builds the binding only if all of them are present. getRoot returns
 * the LinearLayout root that the caller displays.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHolderDueAmountBreakupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final TextView tvEmiDate;

  @NonNull
  public final TextView tvFeesAmount;

  @NonNull
  public final TextView tvInterestAmount;

  @NonNull
  public final TextView tvPrincipleAmount;

  @NonNull
  public final TextView tvTotalPayableAmount;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private ViewHolderDueAmountBreakupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayNow, @NonNull ImageView ivPaid, @NonNull TextView tvEmiDate,
      @NonNull TextView tvFeesAmount, @NonNull TextView tvInterestAmount,
      @NonNull TextView tvPrincipleAmount, @NonNull TextView tvTotalPayableAmount) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.ivPaid = ivPaid;
    this.tvEmiDate = tvEmiDate;
    this.tvFeesAmount = tvFeesAmount;
    this.tvInterestAmount = tvInterestAmount;
    this.tvPrincipleAmount = tvPrincipleAmount;
    this.tvTotalPayableAmount = tvTotalPayableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDueAmountBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDueAmountBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, not the parent; the addView
    // below is the only step that attaches it.
    View root = inflater.inflate(R.layout.view_holder_due_amount_breakup, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDueAmountBreakupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Lookups run in field order; the first null jumps out of the block and skips the constructor.
    missingId: {
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.ivPaid;
      ImageView ivPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.tvEmiDate;
      TextView tvEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiDate == null) {
        break missingId;
      }

      id = R.id.tvFeesAmount;
      TextView tvFeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesAmount == null) {
        break missingId;
      }

      id = R.id.tvInterestAmount;
      TextView tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmount == null) {
        break missingId;
      }

      id = R.id.tvPrincipleAmount;
      TextView tvPrincipleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPayableAmount;
      TextView tvTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayableAmount == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException.
      return new ViewHolderDueAmountBreakupBinding((LinearLayout) rootView, btnPayNow, ivPaid,
          tvEmiDate, tvFeesAmount, tvInterestAmount, tvPrincipleAmount, tvTotalPayableAmount);
    }
    // Example: if the first four views resolve but tvInterestAmount is missing, id is left at
    // R.id.tvInterestAmount, so the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

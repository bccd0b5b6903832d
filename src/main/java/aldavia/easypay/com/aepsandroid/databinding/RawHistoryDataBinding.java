/*
 * Wraps a layout whose ConstraintLayout root, also exposed as parentLayout, holds the TextViews
 * tvTxnAmount, tvTxnName and tvTxnTime. bind resolves them beneath the root and builds the
 * instance, so rootView and parentLayout always reference the same object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawHistoryDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root rather than searching for it, because
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvTxnAmount;

  @NonNull
  public final TextView tvTxnName;

  @NonNull
  public final TextView tvTxnTime;

  private RawHistoryDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView tvTxnAmount,
      @NonNull TextView tvTxnName, @NonNull TextView tvTxnTime) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tvTxnAmount = tvTxnAmount;
    this.tvTxnName = tvTxnName;
    this.tvTxnTime = tvTxnTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is inflated detached so the parent's layout params apply even when attaching; the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_history_data, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHistoryDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    ConstraintLayout parentLayout = (ConstraintLayout) rootView;

    int id;
    // Example: if tvTxnAmount is found but tvTxnName is not, the break leaves id at
    // R.id.tvTxnName, tvTxnTime is never searched, and the exception names tvTxnName.
    missingId: {
      id = R.id.tvTxnAmount;
      TextView tvTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnAmount == null) {
        break missingId;
      }

      id = R.id.tvTxnName;
      TextView tvTxnName = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnName == null) {
        break missingId;
      }

      id = R.id.tvTxnTime;
      TextView tvTxnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnTime == null) {
        break missingId;
      }

      return new RawHistoryDataBinding((ConstraintLayout) rootView, parentLayout, tvTxnAmount,
          tvTxnName, tvTxnTime);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six views of the activity_digi_gold layout, which has a
 * ConstraintLayout root. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up clAll, clTitle, ivBack and the three toolbar text views in that order and builds an
 * instance only if each one is present. Otherwise it throws an exception naming the first id that
 * was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityDigiGoldBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarWalletAmount;

  @NonNull
  public final TextView tvToolbarWalletAmountLabel;

  private ActivityDigiGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvToolbarWalletAmount,
      @NonNull TextView tvToolbarWalletAmountLabel) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarWalletAmount = tvToolbarWalletAmount;
    this.tvToolbarWalletAmountLabel = tvToolbarWalletAmountLabel;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityDigiGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigiGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. Attaching happens through
    // addView below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_digi_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigiGoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, a layout that has clAll but lacks clTitle breaks out with id equal to
    // R.id.clTitle, and the later ids, starting with ivBack, are never looked up.
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarWalletAmount;
      TextView tvToolbarWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvToolbarWalletAmountLabel;
      TextView tvToolbarWalletAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarWalletAmountLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind succeeds only for views of that class,
      // even though its parameter is a plain View.
      return new ActivityDigiGoldBinding((ConstraintLayout) rootView, clAll, clTitle, ivBack,
          tvToolbarTitle, tvToolbarWalletAmount, tvToolbarWalletAmountLabel);
    }
    // The full resource name, not the numeric id, goes into the message, so the thrown exception
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

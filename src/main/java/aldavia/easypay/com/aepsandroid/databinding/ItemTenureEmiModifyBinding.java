package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_tenure_emi_modify. The public rootView field is the child with id rootView
 * whose background marks the selected tenure, not the layout root; getRoot() returns the root.
 */
public final class ItemTenureEmiModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvShowEmiValue;

  @NonNull
  public final TextView tvShowInterestRate;

  @NonNull
  public final TextView tvShowTenure;

  private ItemTenureEmiModifyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivRecommended, @NonNull ImageView ivSelection,
      @NonNull FrameLayout rootView, @NonNull TextView tvShowEmiValue,
      @NonNull TextView tvShowInterestRate, @NonNull TextView tvShowTenure) {
    this.rootView_ = rootView_;
    this.ivRecommended = ivRecommended;
    this.ivSelection = ivSelection;
    this.rootView = rootView;
    this.tvShowEmiValue = tvShowEmiValue;
    this.tvShowInterestRate = tvShowInterestRate;
    this.tvShowTenure = tvShowTenure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTenureEmiModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenureEmiModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.item_tenure_emi_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenureEmiModifyBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.ivRecommended;
      ImageView ivRecommended = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommended == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvShowEmiValue;
      TextView tvShowEmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEmiValue == null) {
        break missingId;
      }

      id = R.id.tvShowInterestRate;
      TextView tvShowInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInterestRate == null) {
        break missingId;
      }

      id = R.id.tvShowTenure;
      TextView tvShowTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTenure == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException here.
      return new ItemTenureEmiModifyBinding((ConstraintLayout) rootView, ivRecommended, ivSelection,
          rootView_, tvShowEmiValue, tvShowInterestRate, tvShowTenure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_ondc_income_slider; only the back icon carries an id the code reads.
 */
public final class ActivityOndcIncomeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBackondcIncomeslider;

  private ActivityOndcIncomeSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeBackondcIncomeslider) {
    this.rootView = rootView;
    this.ivHomeBackondcIncomeslider = ivHomeBackondcIncomeslider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcIncomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOndcIncomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_ondc_income_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndcIncomeSliderBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.ivHomeBackondcIncomeslider;
      ImageView ivHomeBackondcIncomeslider = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackondcIncomeslider == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException here.
      return new ActivityOndcIncomeSliderBinding((ConstraintLayout) rootView,
          ivHomeBackondcIncomeslider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

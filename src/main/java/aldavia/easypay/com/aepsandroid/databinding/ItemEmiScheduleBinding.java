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

/**
 * Row binding for item_emi_schedule: instalment number, due date, principal and interest.
 */
public final class ItemEmiScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmiDate;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvPrincipleAmount;

  @NonNull
  public final TextView tvSerialNo;

  private ItemEmiScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmiDate,
      @NonNull TextView tvInterestRate, @NonNull TextView tvPrincipleAmount,
      @NonNull TextView tvSerialNo) {
    this.rootView = rootView;
    this.tvEmiDate = tvEmiDate;
    this.tvInterestRate = tvInterestRate;
    this.tvPrincipleAmount = tvPrincipleAmount;
    this.tvSerialNo = tvSerialNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmiScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmiScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.item_emi_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmiScheduleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.tvEmiDate;
      TextView tvEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiDate == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvPrincipleAmount;
      TextView tvPrincipleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleAmount == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException here.
      return new ItemEmiScheduleBinding((ConstraintLayout) rootView, tvEmiDate, tvInterestRate,
          tvPrincipleAmount, tvSerialNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_ondc_step_item layout: a ConstraintLayout root
 * with two TextViews, a LinearLayout and a nested RecyclerView. Both inflate overloads end in
 * bind, which is the only place the views are looked up and checked. A binding is therefore either
 * created with every field set or not created at all, because the first absent ID ends the build
 * with an exception.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOndcStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layStep;

  /**
   * Nothing here sets an adapter or layout manager on this nested list; the binding only hands out
   * the reference.
   */
  @NonNull
  public final RecyclerView rvSubSteps;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Private, so bind is the only way to build a binding, and the final fields stay fixed for its
   * whole life.
   */
  private LayoutOndcStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layStep, @NonNull RecyclerView rvSubSteps,
      @NonNull TextView tvStepNumber, @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.layStep = layStep;
    this.rvSubSteps = rvSubSteps;
    this.tvStepNumber = tvStepNumber;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOndcStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to produce layout
    // params from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOndcStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout_ attributes become layout
    // params, with attachToRoot false. Attaching by hand below means bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_ondc_step_item, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOndcStepItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layStep;
      LinearLayout layStep = ViewBindings.findChildViewById(rootView, id);
      if (layStep == null) {
        break missingId;
      }

      id = R.id.rvSubSteps;
      RecyclerView rvSubSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSubSteps == null) {
        break missingId;
      }

      id = R.id.tvStepNumber;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here and not the missing-view exception.
      return new LayoutOndcStepItemBinding((ConstraintLayout) rootView, layStep, rvSubSteps,
          tvStepNumber, tvStepTitle);
    }
    // Names the first missing ID in full, for example
    // aldavia.easypay.com.aepsandroid:id/rvSubSteps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

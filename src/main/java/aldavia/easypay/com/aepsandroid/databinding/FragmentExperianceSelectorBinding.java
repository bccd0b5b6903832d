/*
 * Maps the selector screen's ConstraintLayout tree to five typed fields. inflate reads
 * R.layout.fragment_experiance_selector, and bind resolves next, the horizontal RecyclerView, the
 * selected label and the two title texts, failing on the first one absent. The fields are fixed at
 * construction, so each new inflation needs a new binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExperianceSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton next;

  /**
   * The binding attaches no adapter or layout manager; it only exposes the view.
   */
  @NonNull
  public final RecyclerView rvHorizontalPicker;

  /**
   * Declared as AppCompatTextView, so the layout view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView selected;

  @NonNull
  public final TextView tvSubTitile;

  @NonNull
  public final TextView tvTitile;

  private FragmentExperianceSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton next, @NonNull RecyclerView rvHorizontalPicker,
      @NonNull AppCompatTextView selected, @NonNull TextView tvSubTitile,
      @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.next = next;
    this.rvHorizontalPicker = rvHorizontalPicker;
    this.selected = selected;
    this.tvSubTitile = tvSubTitile;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperianceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperianceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_experiance_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperianceSelectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The lookup order next, rv_horizontal_picker, selected, tvSubTitile, tvTitile fixes which id
    // appears in the error when several are missing.
    missingId: {
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_picker;
      RecyclerView rvHorizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalPicker == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatTextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tvSubTitile;
      TextView tvSubTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitile == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // Both the cast and the constructor run only after all five checks pass.
      return new FragmentExperianceSelectorBinding((ConstraintLayout) rootView, next,
          rvHorizontalPicker, selected, tvSubTitile, tvTitile);
    }
    // Converts the failing id to its resource name, so the exception text ends in id/tvTitile
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_select_circle layout in an object with typed, final references to its
 * ConstraintLayout root and five children: an ImageView, a LinearLayout, an EditText, a
 * RecyclerView and a Toolbar. Both inflate overloads end in bind, which can also take an existing
 * view tree; bind resolves every view once in a fixed order and either returns a fully set object
 * or throws.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBackShowcircle;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final EditText searchState;

  @NonNull
  public final RecyclerView sltCircle;

  @NonNull
  public final Toolbar toolbar1;

  private ActivitySelectCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeBackShowcircle, @NonNull LinearLayout l1,
      @NonNull EditText searchState, @NonNull RecyclerView sltCircle, @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.ivHomeBackShowcircle = ivHomeBackShowcircle;
    this.l1 = l1;
    this.searchState = searchState;
    this.sltCircle = sltCircle;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCircleBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      // Several ids here use underscores while the fields are camel case, so ivHomeBack_showcircle
      // becomes ivHomeBackShowcircle and slt_circle becomes sltCircle; the first id not found
      // below rootView ends the lookup.
      id = R.id.ivHomeBack_showcircle;
      ImageView ivHomeBackShowcircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackShowcircle == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.search_state;
      EditText searchState = ViewBindings.findChildViewById(rootView, id);
      if (searchState == null) {
        break missingId;
      }

      id = R.id.slt_circle;
      RecyclerView sltCircle = ViewBindings.findChildViewById(rootView, id);
      if (sltCircle == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySelectCircleBinding((ConstraintLayout) rootView, ivHomeBackShowcircle, l1,
          searchState, sltCircle, toolbar1);
    }
    // Only reached through a break, so id names the first missing view, e.g. search_state when the
    // image and the LinearLayout were found but the EditText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_subscribed_plan layout, a ConstraintLayout with a title row, an icon, a text
 * view and a RecyclerView, to typed final fields. inflate creates the views and passes the root to
 * bind. bind finds all four children and only then calls the private constructor, so none of the
 * fields is ever null. Filling the RecyclerView with an adapter and layout manager is left to the
 * caller, since this class only holds the reference.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscribedPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView financialServices;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentSubscribedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView financialServices, @NonNull LinearLayout layTitle,
      @NonNull ImageView memberIcon, @NonNull RecyclerView rvPlan) {
    this.rootView = rootView;
    this.financialServices = financialServices;
    this.layTitle = layTitle;
    this.memberIcon = memberIcon;
    this.rvPlan = rvPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are dropped and the returned root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root for bind. Attaching happens on
    // the next line and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscribed_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribedPlanBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the ID of the missing view.
    int id;
    // IDs are checked in the order financial_services, layTitle, member_icon, rvPlan, and the
    // first missing one is reported.
    missingId: {
      id = R.id.financial_services;
      // A view at financial_services that is not an AppCompatTextView throws ClassCastException on
      // this assignment.
      AppCompatTextView financialServices = ViewBindings.findChildViewById(rootView, id);
      if (financialServices == null) {
        break missingId;
      }

      id = R.id.layTitle;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new FragmentSubscribedPlanBinding((ConstraintLayout) rootView, financialServices,
          layTitle, memberIcon, rvPlan);
    }
    // For example, if member_icon is missing, the first two lookups pass and id still holds
    // R.id.member_icon, so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

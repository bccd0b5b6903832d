/*
 * Binds the fragment_popular layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds the RecyclerView and the empty-message
 * TextView by ID and wraps them, with the root, in a holder whose fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RVPlans;

  @NonNull
  public final TextView emptyMsgTxtView;

  private FragmentPopularBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RVPlans,
      @NonNull TextView emptyMsgTxtView) {
    this.rootView = rootView;
    this.RVPlans = RVPlans;
    this.emptyMsgTxtView = emptyMsgTxtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below. If attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view, which the exception reports.
    missingId: {
      id = R.id.RV_plans;
      RecyclerView RVPlans = ViewBindings.findChildViewById(rootView, id);
      if (RVPlans == null) {
        break missingId;
      }

      id = R.id.empty_msg_txtView;
      TextView emptyMsgTxtView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgTxtView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new FragmentPopularBinding((ConstraintLayout) rootView, RVPlans, emptyMsgTxtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

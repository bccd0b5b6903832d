/*
 * Binds one FAQ answer row from raw_faq_ans: a ConstraintLayout root and a TextView tvAns. inflate
 * creates the tree and passes the root to bind. bind makes a single lookup, throwing at once if
 * tvAns is absent and otherwise returning the binding.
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

public final class RawFaqAnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAns;

  private RawFaqAnsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAns) {
    this.rootView = rootView;
    this.tvAns = tvAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFaqAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFaqAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the row root itself. Attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.raw_faq_ans, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFaqAnsBinding bind(@NonNull View rootView) {
    // A single required child, so the id is checked directly with no labelled block.
    int id = R.id.tvAns;
    TextView tvAns = ViewBindings.findChildViewById(rootView, id);
    if (tvAns == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after tvAns is found. A ConstraintLayout root is required, or a
    // ClassCastException follows.
    return new RawFaqAnsBinding((ConstraintLayout) rootView, tvAns);
  }
}

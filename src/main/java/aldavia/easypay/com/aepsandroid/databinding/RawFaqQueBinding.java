/*
 * Binds one FAQ question row from raw_faq_que: a ConstraintLayout root and a TextView tvQue.
 * inflate creates the tree and passes the root to bind. bind makes a single lookup, returning the
 * binding or throwing a NullPointerException that names tvQue.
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

public final class RawFaqQueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQue;

  private RawFaqQueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvQue) {
    this.rootView = rootView;
    this.tvQue = tvQue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFaqQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFaqQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root, which bind searches for tvQue.
    View root = inflater.inflate(R.layout.raw_faq_que, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent even though the parameter is @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFaqQueBinding bind(@NonNull View rootView) {
    // With only one required child, the failure is handled inline rather than through a labelled
    // block.
    int id = R.id.tvQue;
    TextView tvQue = ViewBindings.findChildViewById(rootView, id);
    if (tvQue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after tvQue is found. A root that is not a ConstraintLayout raises
    // ClassCastException here.
    return new RawFaqQueBinding((ConstraintLayout) rootView, tvQue);
  }
}

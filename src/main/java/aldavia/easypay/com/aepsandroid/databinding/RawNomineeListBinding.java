/*
 * Binds a row layout whose root is a LinearLayout and exposes the root, a nested LinearLayout and
 * a TextView as typed fields. Both inflate overloads build the view from R.layout.raw_nominee_list
 * and hand it to bind. bind looks up the two child IDs, reuses the root as a third field, and
 * throws on the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawNomineeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardview;

  /**
   * linearMenu is the root view itself, assigned in bind by a cast rather than by a lookup, so it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final TextView tvNomineeName;

  private RawNomineeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardview,
      @NonNull LinearLayout linearMenu, @NonNull TextView tvNomineeName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.linearMenu = linearMenu;
    this.tvNomineeName = tvNomineeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawNomineeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawNomineeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.raw_nominee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawNomineeListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.cardview;
      LinearLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after cardview has been found.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.tvNomineeName;
      TextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      return new RawNomineeListBinding((LinearLayout) rootView, cardview, linearMenu,
          tvNomineeName);
    }
    // Only cardview or tvNomineeName can be named here, since the root is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

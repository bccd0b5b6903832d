/*
 * Binds the raw_upi_list layout, whose LinearLayout root holds a CardView and a TextView. The root
 * also serves as the linearMenu field. bind checks the two children by id and builds the holder
 * only if both exist; a missing one makes it throw, naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawUpiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final TextView tvUpiName;

  private RawUpiListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout linearMenu, @NonNull TextView tvUpiName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.linearMenu = linearMenu;
    this.tvUpiName = tvUpiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawUpiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent's layout parameters but not attached, so it stays the return
   * value; with attachToParent true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static RawUpiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_upi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawUpiListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // linearMenu is the root itself, so it comes from a cast rather than a child lookup and
      // needs no null check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.tvUpiName;
      TextView tvUpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiName == null) {
        break missingId;
      }

      return new RawUpiListBinding((LinearLayout) rootView, cardview, linearMenu, tvUpiName);
    }
    // Reached only after cardview or tvUpiName was not found; id holds whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

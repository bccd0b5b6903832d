/*
 * Binds the biller details row layout, whose root is a LinearLayout, to typed fields for that root
 * and three text views. Callers either use inflate, which inflates the layout and delegates to
 * bind, or call bind directly on an existing view. When a text view is missing, bind throws with
 * the resource name of the first one it cannot find.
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

public final class RawViewBillerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind takes it from rootView itself, so linearMenu
   * and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final TextView tvBillerDetail;

  @NonNull
  public final TextView tvBillerDetail1;

  @NonNull
  public final TextView tvBillerDetailTitle;

  private RawViewBillerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMenu, @NonNull TextView tvBillerDetail,
      @NonNull TextView tvBillerDetail1, @NonNull TextView tvBillerDetailTitle) {
    this.rootView = rootView;
    this.linearMenu = linearMenu;
    this.tvBillerDetail = tvBillerDetail;
    this.tvBillerDetail1 = tvBillerDetail1;
    this.tvBillerDetailTitle = tvBillerDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawViewBillerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawViewBillerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always gets the inflated root. A null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.raw_view_biller_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawViewBillerDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      // This view is taken from the root itself rather than searched for, so this step can never
      // reach the missing-view path.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.tvBillerDetail;
      TextView tvBillerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerDetail == null) {
        break missingId;
      }

      id = R.id.tvBillerDetail1;
      TextView tvBillerDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerDetail1 == null) {
        break missingId;
      }

      id = R.id.tvBillerDetailTitle;
      TextView tvBillerDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerDetailTitle == null) {
        break missingId;
      }

      return new RawViewBillerDetailsBinding((LinearLayout) rootView, linearMenu, tvBillerDetail,
          tvBillerDetail1, tvBillerDetailTitle);
    }
    // Example: if tvBillerDetail1 is absent, id still holds R.id.tvBillerDetail1 after the break,
    // so the message names that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

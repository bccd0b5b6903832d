/*
 * Binds the ca_coming_soon_card layout, exposing a card and one text view beneath a
 * ConstraintLayout root. inflate creates the views and passes the root to bind, which checks both
 * children exist before building the immutable binding. A missing child ends in a
 * NullPointerException naming it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CaComingSoonCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDebitDetails;

  @NonNull
  public final TextView tvDebitBeneName;

  private CaComingSoonCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDebitDetails, @NonNull TextView tvDebitBeneName) {
    this.rootView = rootView;
    this.cvDebitDetails = cvDebitDetails;
    this.tvDebitBeneName = tvDebitBeneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaComingSoonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaComingSoonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's root, not the parent; the
    // parent, when given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.ca_coming_soon_card, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaComingSoonCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The resource id is cv_debitDetails while the field is cvDebitDetails. Any rename must keep
      // R.id.cv_debitDetails in step with the layout, or this lookup returns null.
      id = R.id.cv_debitDetails;
      CardView cvDebitDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDebitDetails == null) {
        break missingId;
      }

      id = R.id.tvDebitBeneName;
      TextView tvDebitBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitBeneName == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; another type throws
      // ClassCastException.
      return new CaComingSoonCardBinding((ConstraintLayout) rootView, cvDebitDetails,
          tvDebitBeneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ca_debit_card_row layout: a card, an image and a text view under a ConstraintLayout
 * root. inflate produces the tree and delegates to bind. bind searches for each child by id,
 * stopping at the first missing one, and returns an immutable holder whose fields stay fixed for
 * its life.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CaDebitCardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDebitDetails;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView tvDebitBeneName;

  private CaDebitCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDebitDetails, @NonNull ImageView imageView7,
      @NonNull TextView tvDebitBeneName) {
    this.rootView = rootView;
    this.cvDebitDetails = cvDebitDetails;
    this.imageView7 = imageView7;
    this.tvDebitBeneName = tvDebitBeneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaDebitCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaDebitCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root; with a parent passed, its
    // layout parameters still apply to that root.
    View root = inflater.inflate(R.layout.ca_debit_card_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaDebitCardRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // cv_debitDetails and tvDebitBeneName are also the ids looked up by CaComingSoonCardBinding.
      // Each lookup searches only below the rootView it is given, so the same id in both layouts
      // does not clash.
      id = R.id.cv_debitDetails;
      CardView cvDebitDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDebitDetails == null) {
        break missingId;
      }

      // Checked second, so if both the card and this image were missing, the error would name
      // cv_debitDetails only.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tvDebitBeneName;
      TextView tvDebitBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitBeneName == null) {
        break missingId;
      }

      // All three children were found; the cast still throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new CaDebitCardRowBinding((ConstraintLayout) rootView, cvDebitDetails, imageView7,
          tvDebitBeneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the raw_all_transaction layout, whose root is a CardView rather than a
 * ConstraintLayout. The root wraps a ConstraintLayout, an ImageView and five TextViews. inflate
 * produces the tree and calls bind. bind uses the root itself as cardViewHistory, finds the seven
 * children by id and returns the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class RawAllTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, exposed as a public field; getRoot returns the identical
   * CardView.
   */
  @NonNull
  public final CardView cardViewHistory;

  /**
   * A child of the root CardView, found by id; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintHistory;

  @NonNull
  public final ImageView ivServiceLogo;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionName;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Private, so only bind can create a binding, after confirming that each child view exists.
   */
  private RawAllTransactionBinding(@NonNull CardView rootView, @NonNull CardView cardViewHistory,
      @NonNull ConstraintLayout constraintHistory, @NonNull ImageView ivServiceLogo,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionId, @NonNull TextView tvTransactionName,
      @NonNull TextView tvTransactionStatus) {
    this.rootView = rootView;
    this.cardViewHistory = cardViewHistory;
    this.constraintHistory = constraintHistory;
    this.ivServiceLogo = ivServiceLogo;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no container, so the CardView root gets no LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the CardView root itself. Attaching
    // is done afterwards by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_all_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAllTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast, before any lookup. A root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView cardViewHistory = (CardView) rootView;

      id = R.id.constraintHistory;
      ConstraintLayout constraintHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistory == null) {
        break missingId;
      }

      id = R.id.ivServiceLogo;
      ImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // If constraintHistory and ivServiceLogo are found but tvTransactionAmount is not, the break
      // leaves id as R.id.tvTransactionAmount, and the remaining four lookups are skipped.
      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tvTransactionName;
      TextView tvTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionName == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is passed twice, as rootView and as
      // cardViewHistory.
      return new RawAllTransactionBinding((CardView) rootView, cardViewHistory, constraintHistory,
          ivServiceLogo, tvTransactionAmount, tvTransactionDate, tvTransactionId, tvTransactionName,
          tvTransactionStatus);
    }
    // getResourceName maps the last assigned id to a package:id/name string, so the message names
    // the view that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

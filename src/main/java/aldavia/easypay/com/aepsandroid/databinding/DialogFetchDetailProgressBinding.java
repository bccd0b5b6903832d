/*
 * Binds the view tree of R.layout.dialog_fetch_detail_progress, rooted at a CardView, to a
 * ProgressBar and a TextView. inflate creates the tree and passes it to bind, which resolves both
 * ids and returns a binding only when both are found.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFetchDetailProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final TextView tvProgressTitle;

  private DialogFetchDetailProgressBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressCircle, @NonNull TextView tvProgressTitle) {
    this.rootView = rootView;
    this.progressCircle = progressCircle;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFetchDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFetchDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fetch_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFetchDetailProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the view that is missing.
    int id;
    // progressCircle is looked up first, so if both views are missing the message names
    // progressCircle.
    missingId: {
      id = R.id.progressCircle;
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CardView.
      return new DialogFetchDetailProgressBinding((CardView) rootView, progressCircle,
          tvProgressTitle);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

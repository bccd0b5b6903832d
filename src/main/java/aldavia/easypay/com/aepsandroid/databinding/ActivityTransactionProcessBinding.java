/*
 * Binds the activity_transaction_process layout, with a ConstraintLayout root, to five typed
 * fields. These cover a circular service image, a progress bar and two text views. inflate builds
 * the view tree and hands it to bind. bind finds each required child by ID in a fixed order and
 * creates the object only when all are present, otherwise throwing a NullPointerException naming
 * the first missing ID. Instances keep no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTransactionProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library, so the layout must declare that exact class
   * or a subclass for the lookup result to fit this type.
   */
  @NonNull
  public final CircleImageView ivService;

  /**
   * Declared as a ConstraintLayout, so the view under this ID in the layout must be one.
   */
  @NonNull
  public final ConstraintLayout linearLayoutProcess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProcessText;

  @NonNull
  public final TextView tvProcessTransactionAmount;

  /**
   * Private; callers obtain instances only from bind, after every reference has been checked for
   * null.
   */
  private ActivityTransactionProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivService, @NonNull ConstraintLayout linearLayoutProcess,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProcessText,
      @NonNull TextView tvProcessTransactionAmount) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.linearLayoutProcess = linearLayoutProcess;
    this.progressBar = progressBar;
    this.tvProcessText = tvProcessText;
    this.tvProcessTransactionAmount = tvProcessTransactionAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container to apply to yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_transaction_process, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionProcessBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, and id then still holds the ID that failed.
    missingId: {
      id = R.id.ivService;
      CircleImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.linearLayoutProcess;
      ConstraintLayout linearLayoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProcess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProcessText;
      TextView tvProcessText = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessText == null) {
        break missingId;
      }

      id = R.id.tvProcessTransactionAmount;
      TextView tvProcessTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTransactionAmount == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is only safe if the layout's top element is one;
      // otherwise this throws ClassCastException.
      return new ActivityTransactionProcessBinding((ConstraintLayout) rootView, ivService,
          linearLayoutProcess, progressBar, tvProcessText, tvProcessTransactionAmount);
    }
    // Example: if ivService and linearLayoutProcess are found but progressBar is not, the message
    // names R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

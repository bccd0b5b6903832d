/*
 * Holds references to the three named children of layout_noti_message, an ImageView and two
 * AppCompatTextViews, under a ConstraintLayout root. Instances come only from bind, reached
 * directly or through either inflate overload. bind looks up each child by ID and throws, naming
 * the first absent one, before any holder exists.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNotiMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseMessageBox;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvMessageToShow;

  private LayoutNotiMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseMessageBox, @NonNull AppCompatTextView tvMessageTitle,
      @NonNull AppCompatTextView tvMessageToShow) {
    this.rootView = rootView;
    this.ivCloseMessageBox = ivCloseMessageBox;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageToShow = tvMessageToShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the layout's own ConstraintLayout. When
   * attachToParent is true, parent must be non-null, and the root is added before bind runs, so a
   * bind failure leaves it already inside parent.
   */
  @NonNull
  public static LayoutNotiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With three lookups in this order, a tree lacking both tvMessageTitle and tvMessageToShow
   * reports only tvMessageTitle, since the first break wins. The ConstraintLayout cast on the
   * return line is reached only after every child was found.
   */
  @NonNull
  public static LayoutNotiMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCloseMessageBox;
      ImageView ivCloseMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMessageBox == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageToShow;
      AppCompatTextView tvMessageToShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToShow == null) {
        break missingId;
      }

      return new LayoutNotiMessageBinding((ConstraintLayout) rootView, ivCloseMessageBox,
          tvMessageTitle, tvMessageToShow);
    }
    // Turns the ID still held in id into its resource name for the message; for example, the name
    // of R.id.ivCloseMessageBox when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the email screen's layout in typed handles. inflate creates the tree from
 * R.layout.fragment_email and passes it to bind, which finds five children by id and builds an
 * instance only when all are present. The root is a FrameLayout, and the fields stay fixed for the
 * life of the object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named the same as its type; Java separates the two by context, so ProgressBar in a type
   * position still means the widget class, while in an expression it means this field.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etMailIds;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final TextView tvMail;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private FragmentEmailBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar ProgressBar,
      @NonNull MaterialButton btnNext, @NonNull EditText etMailIds, @NonNull ImageView ivDownArrow,
      @NonNull TextView tvMail) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnNext = btnNext;
    this.etMailIds = etMailIds;
    this.ivDownArrow = ivDownArrow;
    this.tvMail = tvMail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent;
    // attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Checks run in the order ProgressBar, btn_next, et_mailIds, ivDownArrow, tvMail, and the
    // first one missing decides the reported name.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_mailIds;
      EditText etMailIds = ViewBindings.findChildViewById(rootView, id);
      if (etMailIds == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new FragmentEmailBinding((FrameLayout) rootView, ProgressBar, btnNext, etMailIds,
          ivDownArrow, tvMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, non-null references to the six child views of the fragment_personal_details layout,
 * including a Toolbar and the inputPanCard field. inflate builds the layout and passes its root to
 * bind. bind resolves each id in order and throws a NullPointerException naming the first one
 * missing. The root must be a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText inputPanCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatButton next;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must use that class under this id, or
   * the cast in bind fails.
   */
  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputPanCard, @NonNull ImageView ivBack,
      @NonNull AppCompatButton next, @NonNull Toolbar registrationToolBar,
      @NonNull TextView titleText, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.inputPanCard = inputPanCard;
    this.ivBack = ivBack;
    this.next = next;
    this.registrationToolBar = registrationToolBar;
    this.titleText = titleText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent only shapes the layout params, and attachToParent
    // is handled by the addView call below.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup searches the root's descendants and returns null if none has input_pan_card. A
      // null result jumps to the throw, whose message names id/input_pan_card rather than the
      // field name.
      id = R.id.input_pan_card;
      AppCompatEditText inputPanCard = ViewBindings.findChildViewById(rootView, id);
      if (inputPanCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // R.id.next is shared with FragmentPersonalDetailsAddressBinding, but this search is limited
      // to this root.
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Runs only when all six views were found. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentPersonalDetailsBinding((ConstraintLayout) rootView, inputPanCard, ivBack,
          next, registrationToolBar, titleText, tvToolbarTitle);
    }
    // id is the one assigned before the failed lookup. If ivBack and next were both missing, only
    // ivBack would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five child views of the fragment_occupation layout and to its
 * FrameLayout root. inflate builds the tree and passes it to bind. bind resolves every child by id
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find.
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

public final class FragmentOccupationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its name with its type; Java keeps type names and variable names apart, so declarations
   * such as the one in bind still compile.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etOccupation;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final TextView tvMail;

  private FragmentOccupationBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull MaterialButton btnNext,
      @NonNull EditText etOccupation, @NonNull ImageView ivDownArrow, @NonNull TextView tvMail) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnNext = btnNext;
    this.etOccupation = etOccupation;
    this.ivDownArrow = ivDownArrow;
    this.tvMail = tvMail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root rather than parent, which
    // bind needs; attaching happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOccupationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ProgressBar, btn_next, et_occupation, ivDownArrow, tvMail, and the
    // first null breaks out with id set to that entry; a tree lacking both btn_next and tvMail
    // reports btn_next.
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

      id = R.id.et_occupation;
      EditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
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

      // The root is cast to FrameLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new FragmentOccupationBinding((FrameLayout) rootView, ProgressBar, btnNext,
          etOccupation, ivDownArrow, tvMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_mothers_name layout, whose root is a FrameLayout, to four typed child fields.
 * inflate produces the view and bind checks each child by id. bind throws on the first child that
 * is absent; otherwise it returns a holder whose getRoot gives back that FrameLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentMothersNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its name with its class, so inside bind, uses of ProgressBar as an expression after the
   * local is declared mean the view, not the type.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final EditText txtMothersName;

  private FragmentMothersNameBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull MaterialButton btnNext, @NonNull TextView tvHeader,
      @NonNull EditText txtMothersName) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnNext = btnNext;
    this.tvHeader = tvHeader;
    this.txtMothersName = txtMothersName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMothersNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMothersNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated view, not parent, reaches bind. If
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mothers_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMothersNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Capital P sorts before lowercase letters, so this view is checked first, ahead of
      // btn_next, in the alphabetical lookup order.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // The id is btn_next while the field is btnNext, so renaming the id in the layout means
      // changing this reference too.
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txtMothersName;
      EditText txtMothersName = ViewBindings.findChildViewById(rootView, id);
      if (txtMothersName == null) {
        break missingId;
      }

      // The root is cast without any lookup. If the layout root is not a FrameLayout, this throws
      // ClassCastException after all four children were found, not the missing-view error.
      return new FragmentMothersNameBinding((FrameLayout) rootView, ProgressBar, btnNext, tvHeader,
          txtMothersName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

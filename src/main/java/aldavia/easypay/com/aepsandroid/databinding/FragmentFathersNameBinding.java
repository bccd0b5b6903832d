/*
 * Provides typed handles for the father's-name screen. inflate loads
 * R.layout.fragment_fathers_name under a FrameLayout root, and bind finds the progress bar, the
 * next button, the header text and the name field, creating an instance only when all four exist.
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

public final class FragmentFathersNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field and type share the name ProgressBar; context decides which one a use refers to.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView tvHeader;

  /**
   * Text entry for the name; the binding neither reads nor validates its contents.
   */
  @NonNull
  public final EditText txtFathersName;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private FragmentFathersNameBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull MaterialButton btnNext, @NonNull TextView tvHeader,
      @NonNull EditText txtFathersName) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnNext = btnNext;
    this.tvHeader = tvHeader;
    this.txtFathersName = txtFathersName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFathersNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFathersNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the layout root; otherwise inflate would return
    // parent, and the FrameLayout cast in bind could fail.
    View root = inflater.inflate(R.layout.fragment_fathers_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFathersNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The order ProgressBar, btn_next, tvHeader, txtFathersName decides which missing id is named
    // first.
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txtFathersName;
      EditText txtFathersName = ViewBindings.findChildViewById(rootView, id);
      if (txtFathersName == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be one.
      return new FragmentFathersNameBinding((FrameLayout) rootView, ProgressBar, btnNext, tvHeader,
          txtFathersName);
    }
    // Builds the message from the id left in id when the block was exited early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six views of the activity_registration_maps layout the same way. inflate builds the
 * layout and passes its root to bind. bind checks each id in turn, from back to tvmovePin, and the
 * first miss throws with its resource name. Only a complete set reaches the private constructor,
 * so every field of an instance is non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegistrationMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextInputEditText edtShopAddress;

  /**
   * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar, so it is the
   * type that AppCompat's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar regMapToolBar;

  @NonNull
  public final TextInputLayout textInputLayoutShopAddress;

  @NonNull
  public final TextView tvmovePin;

  private ActivityRegistrationMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Button btnProceed,
      @NonNull TextInputEditText edtShopAddress, @NonNull Toolbar regMapToolBar,
      @NonNull TextInputLayout textInputLayoutShopAddress, @NonNull TextView tvmovePin) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceed = btnProceed;
    this.edtShopAddress = edtShopAddress;
    this.regMapToolBar = regMapToolBar;
    this.textInputLayoutShopAddress = textInputLayoutShopAddress;
    this.tvmovePin = tvmovePin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own root-level layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens below by hand; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_registration_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationMapsBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      // Declared as a plain Button, so the view with this id must be a Button or a subclass, or
      // the assignment throws ClassCastException.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtShopAddress;
      TextInputEditText edtShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtShopAddress == null) {
        break missingId;
      }

      id = R.id.regMapToolBar;
      Toolbar regMapToolBar = ViewBindings.findChildViewById(rootView, id);
      if (regMapToolBar == null) {
        break missingId;
      }

      id = R.id.textInputLayoutShopAddress;
      TextInputLayout textInputLayoutShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutShopAddress == null) {
        break missingId;
      }

      id = R.id.tvmovePin;
      TextView tvmovePin = ViewBindings.findChildViewById(rootView, id);
      if (tvmovePin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityRegistrationMapsBinding((ConstraintLayout) rootView, back, btnProceed,
          edtShopAddress, regMapToolBar, textInputLayoutShopAddress, tvmovePin);
    }
    // For example, with no back view the very first check breaks, no other lookup runs, and the
    // message names back's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the register sender screen layout, whose root is a LinearLayout, to a frame container, an
 * included toolbar layout, a radio button, a radio group and a Toolbar. The included layout is
 * wrapped in its own binding object, so callers get typed access to the included views instead of
 * a bare View. inflate produces the hierarchy and delegates to bind, which checks every id in
 * order and throws naming the first one missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterSenderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This holds the nested binding for the included layout, not the view itself; that binding wraps
   * the view found under id includeLayoutToolbar.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  @NonNull
  public final RadioButton nonKyc;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar senderToolbar;

  private RegisterSenderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar,
      @NonNull RadioButton nonKyc, @NonNull RadioGroup radioGroup, @NonNull Toolbar senderToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.nonKyc = nonKyc;
    this.radioGroup = radioGroup;
    this.senderToolbar = senderToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's own root. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.register_sender_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSenderActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // This is fetched as a plain View because the nested binding's bind handles typing the
      // included layout's own children.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before nonKyc, radioGroup and sender_toolbar are checked.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      id = R.id.nonKyc;
      RadioButton nonKyc = ViewBindings.findChildViewById(rootView, id);
      if (nonKyc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The layout id is sender_toolbar while the field is senderToolbar, so a failure message
      // here shows id/sender_toolbar.
      id = R.id.sender_toolbar;
      Toolbar senderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (senderToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new RegisterSenderActivityBinding((LinearLayout) rootView, container,
          binding_includeLayoutToolbar, nonKyc, radioGroup, senderToolbar);
    }
    // Example: if radioGroup is absent but container, the included toolbar and nonKyc were found,
    // id still holds R.id.radioGroup, so the message ends in id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

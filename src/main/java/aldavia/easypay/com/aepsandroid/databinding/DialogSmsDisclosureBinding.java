/*
 * Binds the dialog_sms_disclosure layout, rooted in a LinearLayout, to an object exposing its
 * single button; inflate produces the root and bind checks that button before building the object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSmsDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoted;

  private DialogSmsDisclosureBinding(@NonNull LinearLayout rootView, @NonNull Button btnNoted) {
    this.rootView = rootView;
    this.btnNoted = btnNoted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the LinearLayout root itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sms_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsDisclosureBinding bind(@NonNull View rootView) {
    // With only one required view, the null check throws directly instead of breaking out of a
    // labelled block.
    int id = R.id.btnNoted;
    Button btnNoted = ViewBindings.findChildViewById(rootView, id);
    if (btnNoted == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast, after the button
    // check has passed.
    return new DialogSmsDisclosureBinding((LinearLayout) rootView, btnNoted);
  }
}

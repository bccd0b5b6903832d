/*
 * Binds the raw_radiobuttons_payu layout, whose RelativeLayout root holds a divider view, a
 * RadioButton, an inner LinearLayout and a RecyclerView. inflate creates the tree and passes it to
 * bind. bind looks up the four children in order and returns the binding only when all exist.
 * Otherwise it throws NullPointerException with the resource name of the first missing one.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawRadiobuttonsPayuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries the layLine id, and callers
   * get only View methods on it.
   */
  @NonNull
  public final View layLine;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final RecyclerView rvConsentItem;

  private RawRadiobuttonsPayuBinding(@NonNull RelativeLayout rootView, @NonNull View layLine,
      @NonNull RadioButton radioButton, @NonNull LinearLayout rootLinear,
      @NonNull RecyclerView rvConsentItem) {
    this.rootView = rootView;
    this.layLine = layLine;
    this.radioButton = radioButton;
    this.rootLinear = rootLinear;
    this.rvConsentItem = rvConsentItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawRadiobuttonsPayuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawRadiobuttonsPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The separate addView attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_radiobuttons_payu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawRadiobuttonsPayuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with layLine and radioButton present but rootLinear absent, id is R.id.rootLinear
    // at the break, and rvConsentItem is never looked up.
    missingId: {
      id = R.id.layLine;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rootLinear;
      LinearLayout rootLinear = ViewBindings.findChildViewById(rootView, id);
      if (rootLinear == null) {
        break missingId;
      }

      id = R.id.rvConsentItem;
      RecyclerView rvConsentItem = ViewBindings.findChildViewById(rootView, id);
      if (rvConsentItem == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new RawRadiobuttonsPayuBinding((RelativeLayout) rootView, layLine, radioButton,
          rootLinear, rvConsentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

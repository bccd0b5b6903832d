/*
 * Holds references to the two RelativeLayout containers and the included toolbar of the
 * activity_additional_details layout. inflate expands the layout and passes its root to bind. bind
 * finds each child by id, wraps the toolbar view in ToolbarCaBinding and then builds the instance;
 * a missing child ends in an exception naming its id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAdditionalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fragment;

  @NonNull
  public final RelativeLayout include;

  /**
   * Stores the toolbar as its own binding, so its children are reached through toolbarCA rather
   * than by fresh lookups.
   */
  @NonNull
  public final ToolbarCaBinding toolbarCA;

  private ActivityAdditionalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fragment, @NonNull RelativeLayout include,
      @NonNull ToolbarCaBinding toolbarCA) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.include = include;
    this.toolbarCA = toolbarCA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attachment happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_additional_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fragment;
      RelativeLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.toolbarCA;
      // The include is fetched as a plain View and handed to ToolbarCaBinding.bind, which resolves
      // the toolbar's own children.
      View toolbarCA = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCA == null) {
        break missingId;
      }
      ToolbarCaBinding binding_toolbarCA = ToolbarCaBinding.bind(toolbarCA);

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ActivityAdditionalDetailsBinding((ConstraintLayout) rootView, fragment, include,
          binding_toolbarCA);
    }
    // id holds the last id tried, so the message names the first of fragment, include and
    // toolbarCA that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

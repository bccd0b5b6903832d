/*
 * Holds typed references to the four views of the toolbar_ca layout: a LinearLayout root with a
 * back image, a Toolbar and two text views. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or call bind on a view they already inflated. bind
 * looks up each view by id in a fixed order, then either builds the holder or throws, naming the
 * first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarCaBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarCaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvProgressCount,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.registrationToolBar = registrationToolBar;
    this.tvProgressCount = tvProgressCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout parameters.
   * When attachToParent is true, addView attaches the view afterwards, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static ToolbarCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // This labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tv_progressCount;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCaBinding((LinearLayout) rootView, ivBack, registrationToolBar,
          tvProgressCount, tvToolbarTitle);
    }
    // Example: if ivBack is found but registrationToolBar is not, id still equals
    // R.id.registrationToolBar here, so the message names that resource and the two later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.activity_ondc_static_journey under a LinearLayout root, exposing a
 * FrameLayout container and a nested binding for an included toolbar layout. bind looks up both
 * ids and builds the toolbar binding from the included view before it constructs this object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class ActivityOndcStaticJourneyBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout; otherwise the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentRootView;

  /**
   * Wraps the included toolbar layout; callers reach its views through this nested binding, not
   * through fields on this class.
   */
  @NonNull
  public final LayoutCommonToolbarBinding includeToolbar;

  private ActivityOndcStaticJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentRootView, @NonNull LayoutCommonToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.fragmentRootView = fragmentRootView;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcStaticJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added; attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityOndcStaticJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ondc_static_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndcStaticJourneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentRootView;
      FrameLayout fragmentRootView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRootView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Looked up as a plain View because the typing of the included layout's root is left to
      // LayoutCommonToolbarBinding.bind.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method instead of reaching the
      // message below.
      LayoutCommonToolbarBinding binding_includeToolbar = LayoutCommonToolbarBinding.bind(includeToolbar);

      return new ActivityOndcStaticJourneyBinding((LinearLayout) rootView, fragmentRootView,
          binding_includeToolbar);
    }
    // Reached only when one of the two lookups returns null; id then holds the id of
    // fragmentRootView or includeToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

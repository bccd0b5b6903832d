/*
 * Binds the loading-screen layout, whose root is a FrameLayout holding one required RelativeLayout
 * panel. Inflation goes through bind, which throws a NullPointerException naming the panel's
 * resource id when the panel cannot be found.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code fragment_loading.xml}.
 * This class provides direct view access and handles inflation automatically.
 */
public final class FragmentLoadingBinding implements ViewBinding {
  /** The root layout of the binded view. */
  private final FrameLayout rootView;

  /** Relative layout that holds loading view. */
  public final RelativeLayout loadingPanel;

  private FragmentLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout loadingPanel) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so layout params still come from parent while
    // attaching stays under this method's control; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed; a null result goes straight to the
    // error naming loadingPanel's resource.
    int id = R.id.loadingPanel;
    RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
    if (loadingPanel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException unless the layout's root is a FrameLayout.
    return new FragmentLoadingBinding((FrameLayout) rootView, loadingPanel);
  }
}

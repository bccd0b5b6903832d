/*
 * Binds the help screen layout, whose ConstraintLayout root must contain one FragmentContainerView
 * under fragment_nav_help_host. Inflation passes the new root to bind, which returns the binding
 * or throws naming that id when the container is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNavHelpHost;

  /**
   * Private so that instances come only from bind, after the container lookup has succeeded.
   */
  private ActivityMainHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentNavHelpHost) {
    this.rootView = rootView;
    this.fragmentNavHelpHost = fragmentNavHelpHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the root afterwards
   * when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHelpBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block: a failed lookup throws right away
    // with this id's resource name.
    int id = R.id.fragment_nav_help_host;
    FragmentContainerView fragmentNavHelpHost = ViewBindings.findChildViewById(rootView, id);
    if (fragmentNavHelpHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given root to be a ConstraintLayout and throws ClassCastException
    // otherwise.
    return new ActivityMainHelpBinding((ConstraintLayout) rootView, fragmentNavHelpHost);
  }
}

/*
 * Wraps the view tree of the activity_printable_banner layout, exposing its root ConstraintLayout
 * and the fragment container with ID fragment_nav_banner_host. Both inflate overloads end in bind,
 * which looks the container up beneath the given root and throws NullPointerException naming the
 * ID when it is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrintableBannerBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentNavBannerHost;

  public final ConstraintLayout main;

  private ActivityPrintableBannerBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentNavBannerHost, ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentNavBannerHost = fragmentNavBannerHost;
    this.main = main;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static ActivityPrintableBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrintableBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                       boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so parent only supplies layout
    // parameters here; passing true with a null parent fails at addView.
    final View view = inflater.inflate(R.layout.activity_printable_banner, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityPrintableBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_nav_banner_host;
      FragmentContainerView fragmentNavBannerHost =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavBannerHost == null) {
        break missingId;
      }
      // main is the root view itself, not a separate child lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPrintableBannerBinding((ConstraintLayout) rootView,
          fragmentNavBannerHost, main);
    }
    // Reached only through the break, with id still holding the failed lookup's ID, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_tab layout to typed fields. inflate builds the view tree, and bind finds
 * the ViewPager2 and TabLayout children by id and wraps them together with the root. If either id
 * is absent from the tree, bind throws rather than returning a partly filled binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeTabBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 pagertabs;

  @NonNull
  public final TabLayout tabslogin;

  private FragmentHomeTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 pagertabs, @NonNull TabLayout tabslogin) {
    this.rootView = rootView;
    this.pagertabs = pagertabs;
    this.tabslogin = tabslogin;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params. The view is attached by hand below, so
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, a missing tabslogin makes the message name that view.
    missingId: {
      id = R.id.pagertabs;
      ViewPager2 pagertabs = ViewBindings.findChildViewById(rootView, id);
      if (pagertabs == null) {
        break missingId;
      }

      id = R.id.tabslogin;
      TabLayout tabslogin = ViewBindings.findChildViewById(rootView, id);
      if (tabslogin == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new FragmentHomeTabBinding((LinearLayoutCompat) rootView, pagertabs, tabslogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

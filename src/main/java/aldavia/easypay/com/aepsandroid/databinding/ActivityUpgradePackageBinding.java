/*
 * Binds the activity_upgrade_package layout: a Toolbar with an image and a title, a ProgressBar,
 * and a ViewPager alongside a TabLayout. inflate creates the view tree and defers to bind. bind
 * checks five child IDs and takes main from the root itself, so the main field and getRoot return
 * the same ConstraintLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityUpgradePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * The same object as rootView; it is never looked up by ID, so it can't trigger the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabsIndicator;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final Toolbar upgradePkgToolBar;

  @NonNull
  public final ViewPager viewPagerPackage;

  private ActivityUpgradePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabsIndicator,
      @NonNull TextView tvToolbarTitle, @NonNull Toolbar upgradePkgToolBar,
      @NonNull ViewPager viewPagerPackage) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.main = main;
    this.progressBar = progressBar;
    this.tabsIndicator = tabsIndicator;
    this.tvToolbarTitle = tvToolbarTitle;
    this.upgradePkgToolBar = upgradePkgToolBar;
    this.viewPagerPackage = viewPagerPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, only when attachToParent is
    // true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradePackageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed check breaks out here with id set to the failing ID. The cast of the root to main
    // happens between the first and second checks, so a root that is not a ConstraintLayout throws
    // ClassCastException only once ivHomeBack has been found.
    missingId: {
      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      // The root layout itself carries the "main" ID.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabsIndicator;
      TabLayout tabsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicator == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.upgradePkgToolBar;
      Toolbar upgradePkgToolBar = ViewBindings.findChildViewById(rootView, id);
      if (upgradePkgToolBar == null) {
        break missingId;
      }

      id = R.id.viewPagerPackage;
      // The type comes from the declared variable, so a view with this ID that is not a ViewPager
      // fails at this assignment with ClassCastException rather than at the null check.
      ViewPager viewPagerPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPackage == null) {
        break missingId;
      }

      return new ActivityUpgradePackageBinding((ConstraintLayout) rootView, ivHomeBack, main,
          progressBar, tabsIndicator, tvToolbarTitle, upgradePkgToolBar, viewPagerPackage);
    }
    // Builds the message from the resource name of the ID that failed, for example the name of
    // R.id.tabsIndicator when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

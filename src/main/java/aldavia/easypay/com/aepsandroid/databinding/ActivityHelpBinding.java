package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_help.xml}.
 *
 * <p>Its root view is a {@link CoordinatorLayout}.</p>
 *
 * @see ActivityHelpBinding#inflate
 * @see ActivityHelpBinding#bind
 */
@SuppressWarnings("unused")
public final class ActivityHelpBinding {
  /**
   * Root of activity_help; getRoot and getRootView both return this view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /** The view binding for the included toolbar layout. */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  /** {@code #id} for the view with the ID {@code linearLayoutAppInfo}. */
  @NonNull
  public final LinearLayout linearLayoutAppInfo;

  /** {@code #id} for the view with the ID {@code linearLayoutContactUs}. */
  @NonNull
  public final LinearLayout linearLayoutContactUs;

  /** {@code #id} for the view with the ID {@code linearLayoutFAQ}. */
  @NonNull
  public final LinearLayout linearLayoutFAQ;

  /** {@code #id} for the view with the ID {@code linearLayoutTermsAndPrivacy}. */
  @NonNull
  public final LinearLayout linearLayoutTermsAndPrivacy;

  /** {@code #id} for the view with the ID {@code linearLayoutVideoTut}. */
  @NonNull
  public final LinearLayout linearLayoutVideoTut;

  /** {@code #id} for the view with the ID {@code tvAppVersionName}. */
  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Only bind creates instances, and only after every required view has been found.
   */
  private ActivityHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar,
      @NonNull LinearLayout linearLayoutAppInfo, @NonNull LinearLayout linearLayoutContactUs,
      @NonNull LinearLayout linearLayoutFAQ, @NonNull LinearLayout linearLayoutTermsAndPrivacy,
      @NonNull LinearLayout linearLayoutVideoTut, @NonNull TextView tvAppVersionName) {
    this.rootView = rootView;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.linearLayoutAppInfo = linearLayoutAppInfo;
    this.linearLayoutContactUs = linearLayoutContactUs;
    this.linearLayoutFAQ = linearLayoutFAQ;
    this.linearLayoutTermsAndPrivacy = linearLayoutTermsAndPrivacy;
    this.linearLayoutVideoTut = linearLayoutVideoTut;
    this.tvAppVersionName = tvAppVersionName;
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater}.
   *
   * @param inflater The {@code LayoutInflater} object that can be used to inflate any views
   *     in the layout.
   * @return A view binding for the inflated views.
   *
   * @throws NullPointerException if {@code inflater} is {@code null}.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against one
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and attaches
   * it to {@code root} if {@code attachToRoot} is {@code true}.
   *
   * @param inflater The {@code LayoutInflater} object that can be used to inflate any views
   *     in the layout.
   * @param root The view group that will be the parent. Used to properly inflate the
   *     layout_* parameters.
   * @param attachToRoot {@code true} to attach the inflated views to {@code root}, or
   *     {@code false} to leave them detached.
   * @return A view binding for the inflated views.
   *
   * @throws NullPointerException if {@code inflater} is {@code null}.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // the parent. Attaching is done by hand below.
    View rootView = inflater.inflate(R.layout.activity_help, root, false);
    // Passing true with a null root makes addView throw NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the specified view to a new view binding.
   *
   * @param rootView The root view of the view hierarchy to bind to.
   * @return A view binding for the view hierarchy.
   *
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view
   *     is missing from it.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after the block names the first missing view.
    int id;
    // Each lookup breaks out of this block on the first missing view. The return is reached only
    // when all views are present.
    missingId: {
      id = R.id.includeLayoutToolbar;
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding, which can throw for views missing
      // inside the included layout.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      id = R.id.linearLayoutAppInfo;
      LinearLayout linearLayoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutContactUs;
      LinearLayout linearLayoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContactUs == null) {
        break missingId;
      }

      id = R.id.linearLayoutFAQ;
      LinearLayout linearLayoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFAQ == null) {
        break missingId;
      }

      id = R.id.linearLayoutTermsAndPrivacy;
      LinearLayout linearLayoutTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTermsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.linearLayoutVideoTut;
      LinearLayout linearLayoutVideoTut = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoTut == null) {
        break missingId;
      }

      id = R.id.tvAppVersionName;
      TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityHelpBinding((CoordinatorLayout) rootView, binding_includeLayoutToolbar,
          linearLayoutAppInfo, linearLayoutContactUs, linearLayoutFAQ, linearLayoutTermsAndPrivacy,
          linearLayoutVideoTut, tvAppVersionName);
    }
    // Gives the full resource name, in the form package:id/entry, for the message. Throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the views of the activity_card_control layout: a LinearLayout root, a
 * button, a tab strip, a ViewPager2 for paged content and a nested toolbar binding. Callers create
 * it through inflate or bind, and bind checks each required child in order and throws on the first
 * one missing. The toolbar view is not exposed directly but wrapped in a ToolbarPayUBinding, so
 * callers reach its parts through that object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityCardControlBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTabCard;

  @NonNull
  public final ConstraintLayout layMain;

  /**
   * The same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCardControlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTabCard, @NonNull ConstraintLayout layMain,
      @NonNull LinearLayout main, @NonNull TabLayout tabLayout, @NonNull ToolbarPayUBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnTabCard = btnTabCard;
    this.layMain = layMain;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout's top element; attaching, which needs a
    // non-null parent, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_card_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnTabCard;
      AppCompatButton btnTabCard = ViewBindings.findChildViewById(rootView, id);
      if (btnTabCard == null) {
        break missingId;
      }

      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // The child search skips the root itself, so the view bound as main is taken by casting the
      // root instead of by a lookup, and it can never be reported missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // bound by ToolbarPayUBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the nested toolbar binding is passed in
      // place of the raw toolbar view.
      return new ActivityCardControlBinding((LinearLayout) rootView, btnTabCard, layMain, main,
          tabLayout, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

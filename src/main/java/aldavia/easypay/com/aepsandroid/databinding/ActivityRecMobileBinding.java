/*
 * Binds the views of the activity_rec_mobile layout, a ConstraintLayout root holding a toolbar, a
 * tab layout, a ViewPager2, a RecyclerView and a search field, to typed final fields. The inflate
 * methods build the tree and hand its root to bind. bind finds each child by id in a fixed order
 * and either constructs the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityRecMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from the ids in camelCase, e.g. R.id.emptyMsg_txtView becomes emptyMsgTxtView
   * and R.id.view_pager becomes viewPager.
   */
  @NonNull
  public final TextView emptyMsgTxtView;

  @NonNull
  public final ImageView ivHomeBack2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mobileOperator;

  @NonNull
  public final RecyclerView rvRecmobileActivity;

  @NonNull
  public final EditText searchPlan;

  @NonNull
  public final TextView setNumber;

  @NonNull
  public final LinearLayout simData;

  @NonNull
  public final ImageView simLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvToolbarTitle1;

  @NonNull
  public final View view9;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only reached from bind once all fifteen lookups are non-null, so every field is set.
   */
  private ActivityRecMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMsgTxtView, @NonNull ImageView ivHomeBack2, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull TextView mobileOperator,
      @NonNull RecyclerView rvRecmobileActivity, @NonNull EditText searchPlan,
      @NonNull TextView setNumber, @NonNull LinearLayout simData, @NonNull ImageView simLogo,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar1, @NonNull TextView tvToolbarTitle1,
      @NonNull View view9, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyMsgTxtView = emptyMsgTxtView;
    this.ivHomeBack2 = ivHomeBack2;
    this.line = line;
    this.linearLayout = linearLayout;
    this.mobileOperator = mobileOperator;
    this.rvRecmobileActivity = rvRecmobileActivity;
    this.searchPlan = searchPlan;
    this.setNumber = setNumber;
    this.simData = simData;
    this.simLogo = simLogo;
    this.tabLayout = tabLayout;
    this.toolbar1 = toolbar1;
    this.tvToolbarTitle1 = tvToolbarTitle1;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root is the layout's own root view; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_rec_mobile, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the view that was missing; the
    // first absent id in this order is the one reported.
    missingId: {
      id = R.id.emptyMsg_txtView;
      // Returns null rather than throwing when no view under the root has this id.
      TextView emptyMsgTxtView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgTxtView == null) {
        break missingId;
      }

      id = R.id.ivHomeBack2;
      ImageView ivHomeBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mobile_operator;
      TextView mobileOperator = ViewBindings.findChildViewById(rootView, id);
      if (mobileOperator == null) {
        break missingId;
      }

      id = R.id.rv_recmobileActivity;
      RecyclerView rvRecmobileActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvRecmobileActivity == null) {
        break missingId;
      }

      id = R.id.search_plan;
      EditText searchPlan = ViewBindings.findChildViewById(rootView, id);
      if (searchPlan == null) {
        break missingId;
      }

      id = R.id.set_number;
      TextView setNumber = ViewBindings.findChildViewById(rootView, id);
      if (setNumber == null) {
        break missingId;
      }

      id = R.id.sim_data;
      LinearLayout simData = ViewBindings.findChildViewById(rootView, id);
      if (simData == null) {
        break missingId;
      }

      id = R.id.sim_logo;
      ImageView simLogo = ViewBindings.findChildViewById(rootView, id);
      if (simLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      // This is the androidx Toolbar type, so the layout's view with this id must be that class or
      // a subclass.
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle1;
      TextView tvToolbarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle1 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No lookup here matches the root, so unlike views found by id, the root's type is checked
      // only by this cast, which throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRecMobileBinding((ConstraintLayout) rootView, emptyMsgTxtView, ivHomeBack2,
          line, linearLayout, mobileOperator, rvRecmobileActivity, searchPlan, setNumber, simData,
          simLogo, tabLayout, toolbar1, tvToolbarTitle1, view9, viewPager);
    }
    // getResourceName gives the package-qualified name, e.g. a missing set_number yields
    // aldavia.easypay.com.aepsandroid:id/set_number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

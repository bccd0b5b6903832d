/*
 * Keeps typed references to the views of the activity_micro_atm_mvp layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from that resource and passes it to bind, or bind can
 * be called directly on an existing tree. bind resolves thirteen ids in the order listed, stops at
 * the first one absent, and constructs the binding only when all are present. Fields are final, so
 * each binding refers to exactly one tree, and inflating again yields a separate binding with
 * separate views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.common.CustomUnswipablePagerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMicroAtmMvpBinding implements ViewBinding {
  /**
   * Root given to bind, cast there to CoordinatorLayout; getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as AppCompatButton, so the view at this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnBalanceInfo;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final ConstraintLayout constraintLayoutMicro;

  @NonNull
  public final ConstraintLayout constraintLayoutTabView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final RelativeLayout layCard;

  @NonNull
  public final LinearLayout layTab;

  @NonNull
  public final ProgressBar progressBarMicro;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TabLayout tablayoutAeps;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A ViewPager2; the layout also carries a second pager, viewPagerMicroAtm, and bind requires
   * both ids to be present.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as this app's CustomUnswipablePagerView, so the layout must declare that class or a
   * subclass at this id for bind's assignment to succeed.
   */
  @NonNull
  public final CustomUnswipablePagerView viewPagerMicroAtm;

  /**
   * Private and called only from bind, so every field is non-null once an instance exists; the
   * argument order must match the call at the end of bind.
   */
  private ActivityMicroAtmMvpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnBalanceInfo, @NonNull AppCompatButton btnWithdraw,
      @NonNull ConstraintLayout constraintLayoutMicro,
      @NonNull ConstraintLayout constraintLayoutTabView, @NonNull ImageView ivHomeBack,
      @NonNull RelativeLayout layCard, @NonNull LinearLayout layTab,
      @NonNull ProgressBar progressBarMicro, @NonNull Toolbar registrationToolBar,
      @NonNull TabLayout tablayoutAeps, @NonNull TextView tvToolbarTitle,
      @NonNull ViewPager2 viewPager, @NonNull CustomUnswipablePagerView viewPagerMicroAtm) {
    this.rootView = rootView;
    this.btnBalanceInfo = btnBalanceInfo;
    this.btnWithdraw = btnWithdraw;
    this.constraintLayoutMicro = constraintLayoutMicro;
    this.constraintLayoutTabView = constraintLayoutTabView;
    this.ivHomeBack = ivHomeBack;
    this.layCard = layCard;
    this.layTab = layTab;
    this.progressBarMicro = progressBarMicro;
    this.registrationToolBar = registrationToolBar;
    this.tablayoutAeps = tablayoutAeps;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
    this.viewPagerMicroAtm = viewPagerMicroAtm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; attaching is done by hand below so the
    // flag alone decides it.
    View root = inflater.inflate(R.layout.activity_micro_atm_mvp, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmMvpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block ends in a return, so code after it runs only after a break, with id
    // holding the id that was not found; e.g. a layout lacking layTab but holding the six views
    // before it breaks at the seventh check and reports layTab.
    missingId: {
      id = R.id.btnBalanceInfo;
      AppCompatButton btnBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceInfo == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMicro;
      ConstraintLayout constraintLayoutMicro = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMicro == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTabView;
      ConstraintLayout constraintLayoutTabView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTabView == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.layCard;
      RelativeLayout layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.layTab;
      LinearLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.progressBarMicro;
      ProgressBar progressBarMicro = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMicro == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tablayoutAeps;
      TabLayout tablayoutAeps = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutAeps == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerMicroAtm;
      // findChildViewById looks only below rootView, so a view at this id that is the root itself
      // would not be found and would be reported as missing.
      CustomUnswipablePagerView viewPagerMicroAtm = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMicroAtm == null) {
        break missingId;
      }

      return new ActivityMicroAtmMvpBinding((CoordinatorLayout) rootView, btnBalanceInfo,
          btnWithdraw, constraintLayoutMicro, constraintLayoutTabView, ivHomeBack, layCard, layTab,
          progressBarMicro, registrationToolBar, tablayoutAeps, tvToolbarTitle, viewPager,
          viewPagerMicroAtm);
    }
    // Converts the failing numeric id into its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

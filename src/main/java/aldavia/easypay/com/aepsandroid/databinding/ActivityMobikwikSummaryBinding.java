/*
 * Holds typed references to the views of a summary screen layout, so callers do not repeat id
 * lookups. Instances come from inflate, which inflates the layout and passes its root to bind, or
 * from bind called directly on a tree that is already inflated. bind resolves each required view
 * by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The included toolbar is exposed as its own binding
 * object rather than as a raw view, and the root view also serves as mainClMobikwik.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all of
 * its lookups succeed, so a returned instance holds no null view.
 */
public final class ActivityMobikwikSummaryBinding implements ViewBinding {
  @NonNull
  public final Button btnRechargeAgain;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  /**
   * This is the same object as mainClMobikwik; getRoot returns it typed as ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainClMobikwik;

  @NonNull
  public final Toolbar mobikwikSummaryToolBar;

  /**
   * This is a nested binding for an included layout, not a view; the included layout's own views
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding toolbar;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNotitle;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalTitle;

  @NonNull
  public final TextView tvSuccessful;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after checking every argument for null.
   */
  private ActivityMobikwikSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRechargeAgain, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull ConstraintLayout mainClMobikwik, @NonNull Toolbar mobikwikSummaryToolBar,
      @NonNull ToolbarTitleWithBackBinding toolbar, @NonNull TextView tvChargeTitle,
      @NonNull TextView tvCharges, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNotitle,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvOrderTotalTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull AppCompatTextView tvProblemWithTransaction,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeAmount, @NonNull TextView tvSubTotal,
      @NonNull TextView tvSubTotalTitle, @NonNull TextView tvSuccessful, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnRechargeAgain = btnRechargeAgain;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.mainClMobikwik = mainClMobikwik;
    this.mobikwikSummaryToolBar = mobikwikSummaryToolBar;
    this.toolbar = toolbar;
    this.tvChargeTitle = tvChargeTitle;
    this.tvCharges = tvCharges;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNotitle = tvOrderNotitle;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalTitle = tvOrderTotalTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvRecharge = tvRecharge;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalTitle = tvSubTotalTitle;
    this.tvSuccessful = tvSuccessful;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobikwikSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobikwikSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so its layout params apply to
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mobikwik_summary, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the error is raised after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMobikwikSummaryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; id holds the one that was missing when the block is left.
    int id;
    // Any break jumps past the return at the end of the block to the error path below. The only
    // way to finish the block normally is that return.
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id of the view that
      // was just searched for and not found.
      id = R.id.btnRechargeAgain;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when no descendant has the id or when the root is not a ViewGroup.
      Button btnRechargeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeAgain == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root is this element, so it is cast instead of looked up. A root of another type fails
      // here with ClassCastException rather than the missing-view error.
      ConstraintLayout mainClMobikwik = (ConstraintLayout) rootView;

      id = R.id.mobikwikSummaryToolBar;
      Toolbar mobikwikSummaryToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mobikwikSummaryToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is fetched as a plain View because it is the root of an included layout; the next
      // step wraps it in its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout's children are resolved by that binding's bind, not by the lookups in
      // this method.
      ToolbarTitleWithBackBinding binding_toolbar = ToolbarTitleWithBackBinding.bind(toolbar);

      id = R.id.tvChargeTitle;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvCharges;
      TextView tvCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNotitle;
      TextView tvOrderNotitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotitle == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalTitle;
      TextView tvOrderTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      // The lookup result is assigned to the AppCompat type, so the layout element must be that
      // type or a subclass of it.
      AppCompatTextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSubTotalTitle;
      TextView tvSubTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvSuccessful;
      TextView tvSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessful == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. rootView is passed twice, once as the
      // root and once as mainClMobikwik.
      return new ActivityMobikwikSummaryBinding((ConstraintLayout) rootView, btnRechargeAgain,
          cardView1, cardView2, mainClMobikwik, mobikwikSummaryToolBar, binding_toolbar,
          tvChargeTitle, tvCharges, tvOrderNo, tvOrderNotitle, tvOrderTotal, tvOrderTotalTitle,
          tvPrice, tvPriceTitle, tvProblemWithTransaction, tvRecharge, tvRechargeAmount, tvSubTotal,
          tvSubTotalTitle, tvSuccessful, tvTitle, tvTitle2, view1, view2);
    }
    // getResourceName turns the id left by the failed lookup into a package:type/entry string. For
    // example, a missing tvPrice gives <package>:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

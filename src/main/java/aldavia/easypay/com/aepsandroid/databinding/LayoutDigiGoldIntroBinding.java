/*
 * Wraps the layout_digi_gold_intro layout in an object with one final field per named view.
 * Callers reach its button, containers, images, Lottie animation and text views without their own
 * lookups. Both inflate methods create the view tree and delegate to bind. bind resolves twenty
 * ids one after another and throws at the first absent one. Each field is assigned once in the
 * private constructor and never changes afterwards.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDigiGoldIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ConstraintLayout clAccess;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clBuySell;

  /**
   * Same object as rootView, because bind fills this field from the root itself rather than from a
   * child lookup. Changes made through clIntro therefore act on the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final MaterialTextView tvAccessible;

  @NonNull
  public final MaterialTextView tvBuyDesc;

  @NonNull
  public final MaterialTextView tvBuyTitle;

  @NonNull
  public final MaterialTextView tvFewSteps;

  /**
   * Typed as a plain TextView, unlike the MaterialTextView fields around it. Since
   * MaterialTextView extends TextView, either class in the layout satisfies this field's type.
   */
  @NonNull
  public final TextView tvGold;

  @NonNull
  public final MaterialTextView tvIntro1;

  @NonNull
  public final MaterialTextView tvSellDesc;

  @NonNull
  public final MaterialTextView tvSellTitle;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Takes the root plus all twenty-one views in field order. Only bind calls it, once every lookup
   * has returned non-null.
   */
  private LayoutDigiGoldIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetStarted, @NonNull ConstraintLayout clAccess,
      @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clBuySell,
      @NonNull ConstraintLayout clIntro, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView ivBack, @NonNull ImageView ivBuy, @NonNull ImageView ivSell,
      @NonNull LottieAnimationView lottieGold, @NonNull MaterialTextView tvAccessible,
      @NonNull MaterialTextView tvBuyDesc, @NonNull MaterialTextView tvBuyTitle,
      @NonNull MaterialTextView tvFewSteps, @NonNull TextView tvGold,
      @NonNull MaterialTextView tvIntro1, @NonNull MaterialTextView tvSellDesc,
      @NonNull MaterialTextView tvSellTitle, @NonNull MaterialTextView tvSubTitle,
      @NonNull MaterialTextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.clAccess = clAccess;
    this.clBuy = clBuy;
    this.clBuySell = clBuySell;
    this.clIntro = clIntro;
    this.constraintLayout3 = constraintLayout3;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivSell = ivSell;
    this.lottieGold = lottieGold;
    this.tvAccessible = tvAccessible;
    this.tvBuyDesc = tvBuyDesc;
    this.tvBuyTitle = tvBuyTitle;
    this.tvFewSteps = tvFewSteps;
    this.tvGold = tvGold;
    this.tvIntro1 = tvIntro1;
    this.tvSellDesc = tvSellDesc;
    this.tvSellTitle = tvSellTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigiGoldIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigiGoldIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_digi_gold_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigiGoldIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if both btnGetStarted and tvTitle are
      // absent, the break happens here and the message names btnGetStarted only.
      id = R.id.btnGetStarted;
      // findChildViewById is generic, so the target type comes from this assignment. A view of an
      // unrelated class under this id throws ClassCastException here rather than returning null.
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.clAccess;
      ConstraintLayout clAccess = ViewBindings.findChildViewById(rootView, id);
      if (clAccess == null) {
        break missingId;
      }

      id = R.id.clBuy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.clBuySell;
      ConstraintLayout clBuySell = ViewBindings.findChildViewById(rootView, id);
      if (clBuySell == null) {
        break missingId;
      }

      // No lookup and no null check here. findChildViewById searches beneath the root, not the
      // root itself, so this field is taken from the root directly. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clIntro = (ConstraintLayout) rootView;

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivSell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.lottieGold;
      LottieAnimationView lottieGold = ViewBindings.findChildViewById(rootView, id);
      if (lottieGold == null) {
        break missingId;
      }

      id = R.id.tvAccessible;
      MaterialTextView tvAccessible = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessible == null) {
        break missingId;
      }

      id = R.id.tvBuyDesc;
      MaterialTextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDesc == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      MaterialTextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvFewSteps;
      MaterialTextView tvFewSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvFewSteps == null) {
        break missingId;
      }

      // The lookup is the same as for the MaterialTextView fields. Only the assignment's TextView
      // type differs, which accepts any TextView subclass.
      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvIntro1;
      MaterialTextView tvIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro1 == null) {
        break missingId;
      }

      id = R.id.tvSellDesc;
      MaterialTextView tvSellDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDesc == null) {
        break missingId;
      }

      id = R.id.tvSellTitle;
      MaterialTextView tvSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clIntro, which is why those two fields are
      // identical.
      return new LayoutDigiGoldIntroBinding((ConstraintLayout) rootView, btnGetStarted, clAccess,
          clBuy, clBuySell, clIntro, constraintLayout3, ivBack, ivBuy, ivSell, lottieGold,
          tvAccessible, tvBuyDesc, tvBuyTitle, tvFewSteps, tvGold, tvIntro1, tvSellDesc,
          tvSellTitle, tvSubTitle, tvTitle, tvToolbarTitle);
    }
    // Reached only by a break. id still holds the value set just before the failed lookup, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_ondcfinance_intro layout to typed, final fields. inflate creates
 * the layout and passes its root to bind, which looks up thirteen ids beneath it and builds the
 * holder only if every one is found. On the first miss it throws a NullPointerException with that
 * id's resource name. The root ConstraintLayout is stored apart from a nested view whose id
 * happens to be rootView, and getRoot returns the former.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOndcfinanceIntroBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout and the value getRoot returns. It is held under this
   * name because the public rootView field is taken by a child with that id.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton btnNextEnqForm;

  @NonNull
  public final AppCompatImageView imageViewMoneyBag;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final AppCompatImageView ivLendingPartnerLogo;

  @NonNull
  public final LinearLayout llCheckboxContainer;

  @NonNull
  public final LinearLayout llLendingPartnerLogoContainer;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView ondcbannerImg;

  /**
   * A child RelativeLayout found by R.id.rootView. It is not the root returned by getRoot, so code
   * that needs the top-level view must use getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDocumentsRequired;

  @NonNull
  public final AppCompatTextView textViewGrowBusiness;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The first parameter is the bind argument cast to ConstraintLayout, and rootView is the child
   * found by id. Swapping them would make getRoot return the nested RelativeLayout.
   */
  private ActivityOndcfinanceIntroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton btnNextEnqForm, @NonNull AppCompatImageView imageViewMoneyBag,
      @NonNull ImageView ivHomeBack, @NonNull AppCompatImageView ivLendingPartnerLogo,
      @NonNull LinearLayout llCheckboxContainer,
      @NonNull LinearLayout llLendingPartnerLogoContainer, @NonNull NestedScrollView nsv,
      @NonNull ImageView ondcbannerImg, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textViewDocumentsRequired,
      @NonNull AppCompatTextView textViewGrowBusiness, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootLayout = rootLayout;
    this.btnNextEnqForm = btnNextEnqForm;
    this.imageViewMoneyBag = imageViewMoneyBag;
    this.ivHomeBack = ivHomeBack;
    this.ivLendingPartnerLogo = ivLendingPartnerLogo;
    this.llCheckboxContainer = llCheckboxContainer;
    this.llLendingPartnerLogoContainer = llLendingPartnerLogoContainer;
    this.nsv = nsv;
    this.ondcbannerImg = ondcbannerImg;
    this.rootView = rootView;
    this.textViewDocumentsRequired = textViewDocumentsRequired;
    this.textViewGrowBusiness = textViewGrowBusiness;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns rootLayout, the view handed to bind, never the rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates unattached and without parent layout params.
   */
  @NonNull
  public static ActivityOndcfinanceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is invoked on it.
   */
  @NonNull
  public static ActivityOndcfinanceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind needs. Had it been
    // true, the parent would come back instead and the cast in bind would see the wrong view.
    View root = inflater.inflate(R.layout.activity_ondcfinance_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, say, both nsv and toolbar are missing, the search stops at nsv, so the message names nsv
   * only.
   */
  @NonNull
  public static ActivityOndcfinanceIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Every assignment to id precedes its lookup, so after a break id identifies the failed view.
    missingId: {
      id = R.id.btnNextEnqForm;
      AppCompatButton btnNextEnqForm = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEnqForm == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyBag;
      AppCompatImageView imageViewMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyBag == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivLendingPartnerLogo;
      AppCompatImageView ivLendingPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLendingPartnerLogo == null) {
        break missingId;
      }

      id = R.id.llCheckboxContainer;
      LinearLayout llCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.llLendingPartnerLogoContainer;
      LinearLayout llLendingPartnerLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLendingPartnerLogoContainer == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.ondcbannerImg;
      ImageView ondcbannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ondcbannerImg == null) {
        break missingId;
      }

      // The local is named rootViewLayout because rootView is already this method's parameter. It
      // then fills the rootView field through the constructor.
      id = R.id.rootView;
      RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.textViewDocumentsRequired;
      AppCompatTextView textViewDocumentsRequired = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentsRequired == null) {
        break missingId;
      }

      id = R.id.textViewGrowBusiness;
      AppCompatTextView textViewGrowBusiness = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrowBusiness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The bind argument becomes rootLayout
      // through the cast, which fails if it is not a ConstraintLayout.
      return new ActivityOndcfinanceIntroBinding((ConstraintLayout) rootView, btnNextEnqForm,
          imageViewMoneyBag, ivHomeBack, ivLendingPartnerLogo, llCheckboxContainer,
          llLendingPartnerLogoContainer, nsv, ondcbannerImg, rootViewLayout,
          textViewDocumentsRequired, textViewGrowBusiness, toolbar, tvToolbarTitle);
    }
    // Resolves the failing id to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

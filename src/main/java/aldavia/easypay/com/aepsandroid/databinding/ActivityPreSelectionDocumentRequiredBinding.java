/*
 * Gives typed access to the views of the activity_pre_selection_document_required layout. Either
 * inflate overload inflates that layout and then calls bind. bind checks nine required IDs in
 * order, wraps the included toolbar in its own binding, and stops at the first missing view with a
 * NullPointerException. The private field rootLayout is the root passed to bind, while the public
 * field rootView is a separate child view whose ID is rootView.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreSelectionDocumentRequiredBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is returned by getRoot. It is not the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView imageViewMoneyBag;

  @NonNull
  public final LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivLendingPartnerLogo;

  @NonNull
  public final LinearLayout llCheckboxContainer;

  @NonNull
  public final LinearLayout llLendingPartnerLogoContainer;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Found by ID among the descendants of the root, not the root itself, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDocumentsRequired;

  @NonNull
  public final AppCompatTextView textViewGrowBusiness;

  /**
   * The parameter named rootView is stored in rootLayout, and rootView_ is stored in the public
   * rootView field. Swapping the two would still compile because both are RelativeLayouts.
   */
  private ActivityPreSelectionDocumentRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView imageViewMoneyBag,
      @NonNull LayoutCommonToolbarBinding includeToolbar,
      @NonNull AppCompatImageView ivLendingPartnerLogo, @NonNull LinearLayout llCheckboxContainer,
      @NonNull LinearLayout llLendingPartnerLogoContainer, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rootView_, @NonNull AppCompatTextView textViewDocumentsRequired,
      @NonNull AppCompatTextView textViewGrowBusiness) {
    this.rootLayout = rootView;
    this.btnNext = btnNext;
    this.imageViewMoneyBag = imageViewMoneyBag;
    this.includeToolbar = includeToolbar;
    this.ivLendingPartnerLogo = ivLendingPartnerLogo;
    this.llCheckboxContainer = llCheckboxContainer;
    this.llLendingPartnerLogoContainer = llLendingPartnerLogoContainer;
    this.nsv = nsv;
    this.rootView = rootView_;
    this.textViewDocumentsRequired = textViewDocumentsRequired;
    this.textViewGrowBusiness = textViewGrowBusiness;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPreSelectionDocumentRequiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSelectionDocumentRequiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view itself is returned and bound. Attaching
    // happens below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_pre_selection_document_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSelectionDocumentRequiredBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing ends in an
    // exception naming its ID.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyBag;
      AppCompatImageView imageViewMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyBag == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups run. A later missing view throws, and this binding is
      // discarded.
      LayoutCommonToolbarBinding binding_includeToolbar = LayoutCommonToolbarBinding.bind(includeToolbar);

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

      id = R.id.rootView;
      // Uses a trailing underscore because the name rootView is already taken by bind's parameter,
      // the whole tree being searched.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The cast fails with a ClassCastException if the root is not a RelativeLayout, even though
      // all nine lookups succeeded.
      return new ActivityPreSelectionDocumentRequiredBinding((RelativeLayout) rootView, btnNext,
          imageViewMoneyBag, binding_includeToolbar, ivLendingPartnerLogo, llCheckboxContainer,
          llLendingPartnerLogoContainer, nsv, rootView_, textViewDocumentsRequired,
          textViewGrowBusiness);
    }
    // If only textViewGrowBusiness is absent, the first eight lookups pass, id holds
    // R.id.textViewGrowBusiness, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the agreement screen's layout, whose outer element
 * is a ConstraintLayout. The flow is the same in both entry paths: inflate builds the tree, bind
 * finds each required child by id, and the included loan-details section is wrapped in its own
 * binding. A missing id makes bind throw instead of returning a partial result. The layout also
 * contains a FrameLayout with id rootView, which is kept separate from the actual root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityArthmateAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LayoutLoanCreditedDetailsBinding layoutLoanCreditedDetails;

  @NonNull
  public final LinearLayout llCheckBoxAgreeTerms;

  @NonNull
  public final LinearLayout llDownloadAgreement;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbarAgreement;

  @NonNull
  public final TextView tvAgreementError;

  @NonNull
  public final ImageView tvDownloadDoc;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, with every view already checked as non-null.
   */
  private ActivityArthmateAgreementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appLayout, @NonNull AppCompatButton btnProceed,
      @NonNull CheckBox checkboxAgree, @NonNull ImageView ivBack, @NonNull ImageView ivPlaceHolder,
      @NonNull LayoutLoanCreditedDetailsBinding layoutLoanCreditedDetails,
      @NonNull LinearLayout llCheckBoxAgreeTerms, @NonNull LinearLayout llDownloadAgreement,
      @NonNull FrameLayout rootView, @NonNull Toolbar toolbarAgreement,
      @NonNull TextView tvAgreementError, @NonNull ImageView tvDownloadDoc, @NonNull TextView tvIAgree,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvToolbarTitle,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.appLayout = appLayout;
    this.btnProceed = btnProceed;
    this.checkboxAgree = checkboxAgree;
    this.ivBack = ivBack;
    this.ivPlaceHolder = ivPlaceHolder;
    this.layoutLoanCreditedDetails = layoutLoanCreditedDetails;
    this.llCheckBoxAgreeTerms = llCheckBoxAgreeTerms;
    this.llDownloadAgreement = llDownloadAgreement;
    this.rootView = rootView;
    this.toolbarAgreement = toolbarAgreement;
    this.tvAgreementError = tvAgreementError;
    this.tvDownloadDoc = tvDownloadDoc;
    this.tvIAgree = tvIAgree;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, not the FrameLayout held in the rootView field.
    return rootLayout;
  }

  @NonNull
  public static ActivityArthmateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArthmateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent, so its layout parameters apply while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_arthmate_agreement, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArthmateAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the throw below.
    int id;
    // Each break leaves this block early and reaches the error path, with id holding the last
    // identifier tried.
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutLoanCreditedDetails;
      View layoutLoanCreditedDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoanCreditedDetails == null) {
        break missingId;
      }
      // Bound only after its root is found. The nested bind may throw if the included layout lacks
      // one of its own views.
      LayoutLoanCreditedDetailsBinding binding_layoutLoanCreditedDetails = LayoutLoanCreditedDetailsBinding.bind(layoutLoanCreditedDetails);

      id = R.id.llCheckBoxAgreeTerms;
      LinearLayout llCheckBoxAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxAgreeTerms == null) {
        break missingId;
      }

      id = R.id.llDownloadAgreement;
      LinearLayout llDownloadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAgreement == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter already uses rootView. This child with id rootView,
      // not the parameter, becomes the rootView field.
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.toolbarAgreement;
      Toolbar toolbarAgreement = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementError;
      TextView tvAgreementError = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementError == null) {
        break missingId;
      }

      id = R.id.tvDownloadDoc;
      ImageView tvDownloadDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDoc == null) {
        break missingId;
      }

      id = R.id.tvIAgree;
      TextView tvIAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgree == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ActivityArthmateAgreementBinding((ConstraintLayout) rootView, appLayout,
          btnProceed, checkboxAgree, ivBack, ivPlaceHolder, binding_layoutLoanCreditedDetails,
          llCheckBoxAgreeTerms, llDownloadAgreement, rootView2, toolbarAgreement, tvAgreementError,
          tvDownloadDoc, tvIAgree, tvTermsAndConditions, tvToolbarTitle, webView);
    }
    // Resolves the failed numeric id to its resource name so that the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the application-status screen, so callers do not repeat
 * id lookups. Either inflate overload builds the layout's view tree and passes its root to bind.
 * bind finds each required child by id, wraps the included upload-spinner section in its own
 * binding, and hands all of them to the private constructor. A missing view stops the process with
 * an exception that names the id. All fields are final and set once, so an instance always
 * reflects a single inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityApplicationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToDashBoard;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final LayoutSpinnerUploadDocBinding includeSpinnerUploadDoc;

  @NonNull
  public final LottieAnimationView ivApplicationStatus;

  @NonNull
  public final ImageView ivShowPdfThumbnail;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llBusinessStatementContainer;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApplicationMessage;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusMessage;

  @NonNull
  public final MaterialTextView tvDocTitle;

  @NonNull
  public final MaterialTextView tvShowFileName;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is a
   * non-null view found in the same tree.
   */
  private ActivityApplicationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGoToDashBoard, @NonNull AppCompatButton btnProceed,
      @NonNull LayoutSpinnerUploadDocBinding includeSpinnerUploadDoc,
      @NonNull LottieAnimationView ivApplicationStatus, @NonNull ImageView ivShowPdfThumbnail,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llBusinessStatementContainer,
      @NonNull LinearLayout llInstructions, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llSeparator, @NonNull NestedScrollView nv,
      @NonNull RecyclerView rvOffers, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvApplicationMessage, @NonNull TextView tvApplicationStatus,
      @NonNull TextView tvApplicationStatusMessage, @NonNull MaterialTextView tvDocTitle,
      @NonNull MaterialTextView tvShowFileName) {
    this.rootView = rootView;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.btnProceed = btnProceed;
    this.includeSpinnerUploadDoc = includeSpinnerUploadDoc;
    this.ivApplicationStatus = ivApplicationStatus;
    this.ivShowPdfThumbnail = ivShowPdfThumbnail;
    this.llBottomButton = llBottomButton;
    this.llBusinessStatementContainer = llBusinessStatementContainer;
    this.llInstructions = llInstructions;
    this.llRootView = llRootView;
    this.llSeparator = llSeparator;
    this.nv = nv;
    this.rvOffers = rvOffers;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApplicationMessage = tvApplicationMessage;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusMessage = tvApplicationStatusMessage;
    this.tvDocTitle = tvDocTitle;
    this.tvShowFileName = tvShowFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind. After inflate, that is the freshly inflated layout, not the
    // parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must put getRoot() into a hierarchy
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is left off, so the parent can supply layout parameters
    // while the inflater returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_application_status, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    // Attaching by hand means the returned root is the inflated view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the throw below.
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor call and lands on
    // the error path, with id still holding the identifier that failed.
    missingId: {
      id = R.id.btnGoToDashBoard;
      AppCompatButton btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.includeSpinnerUploadDoc;
      View includeSpinnerUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerUploadDoc == null) {
        break missingId;
      }
      // The included layout is bound only after its root view is found. The nested bind can throw
      // on its own if one of the included layout's views is absent.
      LayoutSpinnerUploadDocBinding binding_includeSpinnerUploadDoc = LayoutSpinnerUploadDocBinding.bind(includeSpinnerUploadDoc);

      id = R.id.ivApplicationStatus;
      LottieAnimationView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.ivShowPdfThumbnail;
      ImageView ivShowPdfThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPdfThumbnail == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llBusinessStatementContainer;
      LinearLayout llBusinessStatementContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessStatementContainer == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.llSeparator;
      LinearLayout llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvApplicationMessage;
      TextView tvApplicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationMessage == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessage;
      TextView tvApplicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessage == null) {
        break missingId;
      }

      id = R.id.tvDocTitle;
      MaterialTextView tvDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tvShowFileName;
      MaterialTextView tvShowFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFileName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout, for example when bind is handed a view from another
      // layout.
      return new ActivityApplicationStatusBinding((RelativeLayout) rootView, btnGoToDashBoard,
          btnProceed, binding_includeSpinnerUploadDoc, ivApplicationStatus, ivShowPdfThumbnail,
          llBottomButton, llBusinessStatementContainer, llInstructions, llRootView, llSeparator, nv,
          rvOffers, tvAdditionalInfo, tvApplicationMessage, tvApplicationStatus,
          tvApplicationStatusMessage, tvDocTitle, tvShowFileName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. For example, it ends in id/rvOffers when the offers list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

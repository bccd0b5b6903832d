/*
 * Holds final references to the views of the activity_ondc_finance_issues_details layout and
 * offers static factories that go through ViewDataBinding. The inflate overloads without a
 * component call DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads with a null component. Those overloads call inflateInternal with this layout's id.
 * bind(View) works the same way: it delegates to bind(view, null), which asks ViewDataBinding.bind
 * to map the view by that same layout id and casts the result.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the id-carrying views of activity_ondc_finance_issues_details: the ticket summary, the
 * uploaded image, the resolver's details and the thumbs-up / thumbs-down feedback card. The
 * concrete instance is built by inflateInternal or bind from the layout id, not by calling this
 * constructor directly.
 */
public abstract class ActivityOndcFinanceIssuesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFeedback;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvResolvedsection;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final ImageView ivUploadIssueImage;

  @NonNull
  public final TextView tvIssueCategory;

  @NonNull
  public final TextView tvIssueSubCategory;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLblDateTime;

  @NonNull
  public final TextView tvLongdesRes;

  @NonNull
  public final TextView tvResEmailDtl;

  @NonNull
  public final TextView tvResNamedtl;

  @NonNull
  public final TextView tvResPhonDtl;

  @NonNull
  public final TextView tvResolvedDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentLong;

  @NonNull
  public final TextView tvUserLblCommentLong;

  @NonNull
  public final TextView tvUserLblUpload;

  @NonNull
  public final TextView tvfeedBack;

  @NonNull
  public final TextView tvresolutionShortDescriptionDtl;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a caller must line
   * its arguments up by name; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityOndcFinanceIssuesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvFeedback, CardView cvImage, CardView cvResolvedsection,
      ImageView ivHomeBack, ImageView ivThumbsDown, ImageView ivThumbsUp,
      ImageView ivUploadIssueImage, TextView tvIssueCategory, TextView tvIssueSubCategory,
      TextView tvItemName, TextView tvLblDateTime, TextView tvLongdesRes, TextView tvResEmailDtl,
      TextView tvResNamedtl, TextView tvResPhonDtl, TextView tvResolvedDetails, TextView tvStatus,
      TextView tvTicketId, TextView tvUserComment, TextView tvUserCommentLong,
      TextView tvUserLblCommentLong, TextView tvUserLblUpload, TextView tvfeedBack,
      TextView tvresolutionShortDescriptionDtl) {
    // ViewDataBinding is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFeedback = cvFeedback;
    this.cvImage = cvImage;
    this.cvResolvedsection = cvResolvedsection;
    this.ivHomeBack = ivHomeBack;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.ivUploadIssueImage = ivUploadIssueImage;
    this.tvIssueCategory = tvIssueCategory;
    this.tvIssueSubCategory = tvIssueSubCategory;
    this.tvItemName = tvItemName;
    this.tvLblDateTime = tvLblDateTime;
    this.tvLongdesRes = tvLongdesRes;
    this.tvResEmailDtl = tvResEmailDtl;
    this.tvResNamedtl = tvResNamedtl;
    this.tvResPhonDtl = tvResPhonDtl;
    this.tvResolvedDetails = tvResolvedDetails;
    this.tvStatus = tvStatus;
    this.tvTicketId = tvTicketId;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentLong = tvUserCommentLong;
    this.tvUserLblCommentLong = tvUserLblCommentLong;
    this.tvUserLblUpload = tvUserLblUpload;
    this.tvfeedBack = tvfeedBack;
    this.tvresolutionShortDescriptionDtl = tvresolutionShortDescriptionDtl;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, which must then be non-null.
   */
  @NonNull
  public static ActivityOndcFinanceIssuesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is not used; the component handed on is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOndcFinanceIssuesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's id; root and attachToRoot only decide where
    // the inflated view is placed.
    return ViewDataBinding.<ActivityOndcFinanceIssuesDetailsBinding>inflateInternal(inflater, R.layout.activity_ondc_finance_issues_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOndcFinanceIssuesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOndcFinanceIssuesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put the returned binding's
    // root into a hierarchy itself.
    return ViewDataBinding.<ActivityOndcFinanceIssuesDetailsBinding>inflateInternal(inflater, R.layout.activity_ondc_finance_issues_details, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_ondc_finance_issues_details layout; its tag
   * tells the mapper which binding to build.
   */
  public static ActivityOndcFinanceIssuesDetailsBinding bind(@NonNull View view) {
    // Like the inflate overloads, this reads the default component, ignores it and passes null on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOndcFinanceIssuesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the lookup yields a binding of another type, this cast throws ClassCastException.
    return (ActivityOndcFinanceIssuesDetailsBinding)bind(component, view, R.layout.activity_ondc_finance_issues_details);
  }
}

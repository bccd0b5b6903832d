/*
 * Declares the data-binding class for the ticket-detail layout: twenty-five final view fields, a
 * bindable IssueTrackViewModel slot, and static inflate and bind entry points. Subclasses fill the
 * fields through the constructor and implement setViewModel, and getViewModel reads the stored
 * field back. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id. The bind overloads go through ViewDataBinding.bind, and both paths cast the library's result
 * to this type.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.viewmodel.IssueTrackViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvTicketDetails;

  @NonNull
  public final CardView cvTicketNotice;

  @NonNull
  public final CardView cvTicketUserSubmieted;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivSuccessReported;

  /**
   * FragmentTicketDetailBindingImpl passes the layout root here, taken from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as ImageView despite its tv prefix, as is tvUploadIssueImage.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvIssueLblUserComment;

  @NonNull
  public final TextView tvIssueTitleName;

  @NonNull
  public final TextView tvLblDateTime;

  @NonNull
  public final TextView tvLblStatus;

  @NonNull
  public final TextView tvLblTicketId;

  @NonNull
  public final TextView tvReportMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ImageView tvUploadIssueImage;

  @NonNull
  public final TextView tvUserCatIssue;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserLblCatIssue;

  @NonNull
  public final TextView tvUserLblComment;

  @NonNull
  public final TextView tvUserLblUpload;

  @NonNull
  public final TextView tvUserNote;

  @Bindable
  protected IssueTrackViewModel mViewModel;

  /**
   * The parameters are positional, so a subclass must pass the views in exactly this order. The
   * Impl reorders its array slots to match.
   */
  public FragmentTicketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvImage, CardView cvTicketDetails, CardView cvTicketNotice,
      CardView cvTicketUserSubmieted, ImageView ivHomeBack, ImageView ivSuccessReported,
      ConstraintLayout main, Toolbar toolbar, ImageView tvCopy, TextView tvIssueLblUserComment,
      TextView tvIssueTitleName, TextView tvLblDateTime, TextView tvLblStatus,
      TextView tvLblTicketId, TextView tvReportMessage, TextView tvStatus, TextView tvTicketId,
      TextView tvToolbarTitle, ImageView tvUploadIssueImage, TextView tvUserCatIssue,
      TextView tvUserComment, TextView tvUserLblCatIssue, TextView tvUserLblComment,
      TextView tvUserLblUpload, TextView tvUserNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.cvTicketDetails = cvTicketDetails;
    this.cvTicketNotice = cvTicketNotice;
    this.cvTicketUserSubmieted = cvTicketUserSubmieted;
    this.ivHomeBack = ivHomeBack;
    this.ivSuccessReported = ivSuccessReported;
    this.main = main;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvIssueLblUserComment = tvIssueLblUserComment;
    this.tvIssueTitleName = tvIssueTitleName;
    this.tvLblDateTime = tvLblDateTime;
    this.tvLblStatus = tvLblStatus;
    this.tvLblTicketId = tvLblTicketId;
    this.tvReportMessage = tvReportMessage;
    this.tvStatus = tvStatus;
    this.tvTicketId = tvTicketId;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUploadIssueImage = tvUploadIssueImage;
    this.tvUserCatIssue = tvUserCatIssue;
    this.tvUserComment = tvUserComment;
    this.tvUserLblCatIssue = tvUserLblCatIssue;
    this.tvUserLblComment = tvUserLblComment;
    this.tvUserLblUpload = tvUserLblUpload;
    this.tvUserNote = tvUserNote;
  }

  /**
   * Implementations decide whether setting the model schedules a rebind; the Impl in this package
   * only stores it.
   */
  public abstract void setViewModel(@Nullable IssueTrackViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public IssueTrackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other non-deprecated overloads, this one forwards the default component instead
    // of null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument inflate call ends in this deprecated overload; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, passing null as the component.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup uses this layout's id.
   */
  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}

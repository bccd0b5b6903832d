/*
 * Declares the data-binding contract for the fragment_issue_ticket_list layout: seven typed view
 * fields plus an IssueTrackViewModel slot. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete binding for that layout. That subclass fills the
 * fields through the constructor and supplies setViewModel. getViewModel returns null until a
 * model has been set.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentIssueTicketListBinding extends ViewDataBinding {
  @NonNull
  public final Group gp1;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final RecyclerView recyclerviewIssueTrack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Holds the model last passed to setViewModel, which is the only writer. It is null until then.
   */
  @Bindable
  protected IssueTrackViewModel mViewModel;

  /**
   * Subclasses pass views already found in the inflated tree, in this parameter order.
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  public FragmentIssueTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gp1, ImageView ivHelp, ImageView ivHomeBack, RecyclerView recyclerviewIssueTrack,
      Toolbar toolbar, TextView tvNoData, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gp1 = gp1;
    this.ivHelp = ivHelp;
    this.ivHomeBack = ivHomeBack;
    this.recyclerviewIssueTrack = recyclerviewIssueTrack;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable IssueTrackViewModel viewModel);

  @Nullable
  public IssueTrackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIssueTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentIssueTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_issue_ticket_list and returns the binding made for that
    // layout. attachToRoot with a non-null root adds the tree to root.
    return ViewDataBinding.<FragmentIssueTicketListBinding>inflateInternal(inflater, R.layout.fragment_issue_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIssueTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentIssueTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<FragmentIssueTicketListBinding>inflateInternal(inflater, R.layout.fragment_issue_ticket_list, null, false, component);
  }

  @NonNull
  public static FragmentIssueTicketListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentIssueTicketListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being fragment_issue_ticket_list, so that bind produces
    // this type.
    return (FragmentIssueTicketListBinding)bind(component, view, R.layout.fragment_issue_ticket_list);
  }
}

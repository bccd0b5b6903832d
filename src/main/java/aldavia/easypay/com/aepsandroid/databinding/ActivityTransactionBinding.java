/*
 * Binds the transaction screen layout: an app bar, two included layouts (toolbarMvp and
 * includeLay) exposed as nested bindings, a date filter text, a history filter text and a divider
 * view. The root LinearLayout doubles as the main field. bind looks up each child in order and
 * builds the binding only if none is missing; the first absent ID is named in the exception.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. It is created by handing the view found under R.id.includeLay to
   * LayoutTransactionMainBinding.bind.
   */
  @NonNull
  public final LayoutTransactionMainBinding includeLay;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final ToolbarMvpBinding toolbarMvp;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvTransactionHistoryFilter;

  /**
   * Typed as plain View, so the element under R.id.viewLine may be of any view class.
   */
  @NonNull
  public final View viewLine;

  private ActivityTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTransactionMainBinding includeLay, @NonNull LinearLayout main,
      @NonNull AppBarLayout toolbar, @NonNull ToolbarMvpBinding toolbarMvp,
      @NonNull TextView tvDateFilter, @NonNull TextView tvTransactionHistoryFilter,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeLay = includeLay;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarMvp = toolbarMvp;
    this.tvDateFilter = tvDateFilter;
    this.tvTransactionHistoryFilter = tvTransactionHistoryFilter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.includeLay;;
      View includeLay = ViewBindings.findChildViewById(rootView, id);
      if (includeLay == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the later lookups run. Its own
      // children are checked inside that bind call.
      LayoutTransactionMainBinding binding_includeLay = LayoutTransactionMainBinding.bind(includeLay);

      // main needs no lookup because it is the root itself. This cast runs before the toolbar
      // lookup, so a root of another type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarMvp;
      View toolbarMvp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMvp == null) {
        break missingId;
      }
      // Same pattern as includeLay: the view is found as a plain View, then wrapped in its nested
      // binding.
      ToolbarMvpBinding binding_toolbarMvp = ToolbarMvpBinding.bind(toolbarMvp);

      id = R.id.tvDateFilter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryFilter;
      TextView tvTransactionHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryFilter == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so both fields refer to one
      // LinearLayout.
      return new ActivityTransactionBinding((LinearLayout) rootView, binding_includeLay, main,
          toolbar, binding_toolbarMvp, tvDateFilter, tvTransactionHistoryFilter, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

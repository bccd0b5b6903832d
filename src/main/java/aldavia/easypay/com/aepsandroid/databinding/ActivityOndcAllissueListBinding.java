/*
 * Binds the views of the activity_ondc_allissue_list layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every required child by id in a fixed order and calls the private
 * constructor only when none is missing. getRoot later returns the same ConstraintLayout that bind
 * received, and the fields never change after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOndcAllissueListBinding implements ViewBinding {
  /**
   * The field is private and reached only through getRoot, which the ViewBinding interface
   * requires. It holds the exact view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton imglogo;

  @NonNull
  public final Toolbar issueListToolbar;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LottieAnimationView lottieNotrn;

  /**
   * This field and tvNoLoan are camel-cased forms of the layout ids lottie_notrn and tv_noLoan
   * that bind looks up. The other fields match their ids unchanged.
   */
  @NonNull
  public final RecyclerView rvAllIssues;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvNoLoan;

  private ActivityOndcAllissueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton imglogo, @NonNull Toolbar issueListToolbar,
      @NonNull ImageView ivHomeBack, @NonNull LottieAnimationView lottieNotrn,
      @NonNull RecyclerView rvAllIssues, @NonNull TextView toolBarTitle, @NonNull TextView tvNoLoan) {
    this.rootView = rootView;
    this.imglogo = imglogo;
    this.issueListToolbar = issueListToolbar;
    this.ivHomeBack = ivHomeBack;
    this.lottieNotrn = lottieNotrn;
    this.rvAllIssues = rvAllIssues;
    this.toolBarTitle = toolBarTitle;
    this.tvNoLoan = tvNoLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcAllissueListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOndcAllissueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and addView below
    // does the attaching, so inflate returns the layout's own root instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_ondc_allissue_list, parent, false);
    // attachToParent true requires a non-null parent, because a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndcAllissueListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the first view not found.
    // For example, if ivHomeBack is absent, lottie_notrn, rvAllIssues, toolBarTitle and tv_noLoan
    // are never searched.
    missingId: {
      id = R.id.imglogo;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. Its result is cast to the declared type, so a view with the right id but an
      // unrelated class fails with ClassCastException instead.
      AppCompatButton imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.issueListToolbar;
      Toolbar issueListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (issueListToolbar == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.lottie_notrn;
      LottieAnimationView lottieNotrn = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotrn == null) {
        break missingId;
      }

      id = R.id.rvAllIssues;
      RecyclerView rvAllIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvAllIssues == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_noLoan;
      TextView tvNoLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all seven children were found.
      return new ActivityOndcAllissueListBinding((ConstraintLayout) rootView, imglogo,
          issueListToolbar, ivHomeBack, lottieNotrn, rvAllIssues, toolBarTitle, tvNoLoan);
    }
    // getResourceName turns the int id into its full package:id/name form, so a missing tv_noLoan
    // yields a message ending in ":id/tv_noLoan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

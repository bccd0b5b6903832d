/*
 * Binds the NSDL form info screen's layout, inflated from R.layout.activity_nsdl_form_info, to
 * sixteen typed child fields plus the root. The inflate methods produce the view tree and pass its
 * root to bind, which resolves the children one id at a time and gives the full set to the private
 * constructor. A missing id stops the sequence at once and is reported by resource name in a
 * NullPointerException. Callers therefore get either a binding whose fields are all non-null or no
 * binding at all. Two ConstraintLayout Group fields are included, which drive the visibility of
 * the views they reference.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityNsdlFormInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; the nested ConstraintLayout in
   * cvNsdlFromButtonProcess is a different view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyForBranch;

  @NonNull
  public final ConstraintLayout cvNsdlFromButtonProcess;

  /**
   * A ConstraintLayout Group is a helper, not a container. It is found by id like the other
   * children, and changing its visibility applies to the views it references.
   */
  @NonNull
  public final Group gpPendingPayment;

  @NonNull
  public final Group gpSuccess;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivNsdlBanners;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar progressBarNsdl;

  @NonNull
  public final ProgressBar progressBarStatus;

  @NonNull
  public final ScrollView scrollviewNsdlFormInfo;

  /**
   * An AppCompat Toolbar found directly in this layout, so it is bound as a plain view with no
   * nested binding.
   */
  @NonNull
  public final Toolbar toolBarNsdl;

  @NonNull
  public final TextView tvApplylbl;

  @NonNull
  public final TextView tvLblapplyed;

  @NonNull
  public final TextView tvProcessStatus;

  @NonNull
  public final TextView tvProcessStatusDesc;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private and reached only from bind after all sixteen lookups succeed. The argument order must
   * match the call in bind, since many parameters share a type and a swap would still compile.
   */
  private ActivityNsdlFormInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyForBranch, @NonNull ConstraintLayout cvNsdlFromButtonProcess,
      @NonNull Group gpPendingPayment, @NonNull Group gpSuccess, @NonNull ImageView ivHomeBack,
      @NonNull ImageView ivNsdlBanners, @NonNull ImageView ivStatus,
      @NonNull ProgressBar progressBarNsdl, @NonNull ProgressBar progressBarStatus,
      @NonNull ScrollView scrollviewNsdlFormInfo, @NonNull Toolbar toolBarNsdl,
      @NonNull TextView tvApplylbl, @NonNull TextView tvLblapplyed,
      @NonNull TextView tvProcessStatus, @NonNull TextView tvProcessStatusDesc,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnApplyForBranch = btnApplyForBranch;
    this.cvNsdlFromButtonProcess = cvNsdlFromButtonProcess;
    this.gpPendingPayment = gpPendingPayment;
    this.gpSuccess = gpSuccess;
    this.ivHomeBack = ivHomeBack;
    this.ivNsdlBanners = ivNsdlBanners;
    this.ivStatus = ivStatus;
    this.progressBarNsdl = progressBarNsdl;
    this.progressBarStatus = progressBarStatus;
    this.scrollviewNsdlFormInfo = scrollviewNsdlFormInfo;
    this.toolBarNsdl = toolBarNsdl;
    this.tvApplylbl = tvApplylbl;
    this.tvLblapplyed = tvLblapplyed;
    this.tvProcessStatus = tvProcessStatus;
    this.tvProcessStatusDesc = tvProcessStatusDesc;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNsdlFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNsdlFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_nsdl_form_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNsdlFormInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.btnApplyForBranch;
      MaterialButton btnApplyForBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyForBranch == null) {
        break missingId;
      }

      id = R.id.cvNsdlFromButtonProcess;
      ConstraintLayout cvNsdlFromButtonProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvNsdlFromButtonProcess == null) {
        break missingId;
      }

      id = R.id.gpPendingPayment;
      Group gpPendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (gpPendingPayment == null) {
        break missingId;
      }

      id = R.id.gpSuccess;
      Group gpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (gpSuccess == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivNsdlBanners;
      ImageView ivNsdlBanners = ViewBindings.findChildViewById(rootView, id);
      if (ivNsdlBanners == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The id resource is progressBar_nsdl while the field is progressBarNsdl, so an error
      // message shows the underscore form.
      id = R.id.progressBar_nsdl;
      ProgressBar progressBarNsdl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNsdl == null) {
        break missingId;
      }

      id = R.id.progressBarStatus;
      ProgressBar progressBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatus == null) {
        break missingId;
      }

      id = R.id.scrollviewNsdlFormInfo;
      ScrollView scrollviewNsdlFormInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewNsdlFormInfo == null) {
        break missingId;
      }

      id = R.id.toolBarNsdl;
      Toolbar toolBarNsdl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNsdl == null) {
        break missingId;
      }

      id = R.id.tvApplylbl;
      TextView tvApplylbl = ViewBindings.findChildViewById(rootView, id);
      if (tvApplylbl == null) {
        break missingId;
      }

      id = R.id.tvLblapplyed;
      TextView tvLblapplyed = ViewBindings.findChildViewById(rootView, id);
      if (tvLblapplyed == null) {
        break missingId;
      }

      id = R.id.tvProcessStatus;
      TextView tvProcessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessStatus == null) {
        break missingId;
      }

      id = R.id.tvProcessStatusDesc;
      TextView tvProcessStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is unchecked, so a layout whose root has another type
      // fails with ClassCastException here.
      return new ActivityNsdlFormInfoBinding((ConstraintLayout) rootView, btnApplyForBranch,
          cvNsdlFromButtonProcess, gpPendingPayment, gpSuccess, ivHomeBack, ivNsdlBanners, ivStatus,
          progressBarNsdl, progressBarStatus, scrollviewNsdlFormInfo, toolBarNsdl, tvApplylbl,
          tvLblapplyed, tvProcessStatus, tvProcessStatusDesc, tvToolbarTitle);
    }
    // getResourceName gives the full package:id/entry name; for example, a missing toolBarNsdl
    // yields a message ending in id/toolBarNsdl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

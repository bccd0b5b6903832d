/*
 * Wraps the activity_select_beneficiary layout in an object with typed, final references to its
 * ConstraintLayout root and eleven children: three buttons, a ConstraintLayout Group, an image, a
 * LinearLayout, a RecyclerView, an EditText, two TextViews and the included toolbar, which is
 * wrapped in its own ToolbarTitleWithBackBinding. Both inflate overloads end in bind, which can
 * also take an existing view tree. bind resolves the views in a fixed order and either returns an
 * object with every field set or throws, naming the first view it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button fundTransfer;

  @NonNull
  public final Group groupNoDateFound;

  @NonNull
  public final ImageView ivNoHistoryFound;

  @NonNull
  public final LinearLayout linearLayoutbene;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ToolbarTitleWithBackBinding toolBar;

  @NonNull
  public final TextView tvAddSelectBene;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivitySelectBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull Button delete, @NonNull Button fundTransfer,
      @NonNull Group groupNoDateFound, @NonNull ImageView ivNoHistoryFound,
      @NonNull LinearLayout linearLayoutbene, @NonNull RecyclerView recycleView,
      @NonNull EditText search, @NonNull ToolbarTitleWithBackBinding toolBar,
      @NonNull TextView tvAddSelectBene, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.delete = delete;
    this.fundTransfer = fundTransfer;
    this.groupNoDateFound = groupNoDateFound;
    this.ivNoHistoryFound = ivNoHistoryFound;
    this.linearLayoutbene = linearLayoutbene;
    this.recycleView = recycleView;
    this.search = search;
    this.toolBar = toolBar;
    this.tvAddSelectBene = tvAddSelectBene;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked, is done by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBeneficiaryBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.btnProceed;
      // findChildViewById searches below rootView, not rootView itself; the first id that does not
      // resolve breaks out and leaves the remaining ids unchecked.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fundTransfer;
      Button fundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (fundTransfer == null) {
        break missingId;
      }

      id = R.id.groupNoDateFound;
      Group groupNoDateFound = ViewBindings.findChildViewById(rootView, id);
      if (groupNoDateFound == null) {
        break missingId;
      }

      id = R.id.ivNoHistoryFound;
      ImageView ivNoHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHistoryFound == null) {
        break missingId;
      }

      id = R.id.linearLayoutbene;
      LinearLayout linearLayoutbene = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutbene == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Only the included root is found here, as a plain View; its children are resolved when
      // ToolbarTitleWithBackBinding.bind runs on it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested binding is built before the last two lookups, so if tvAddSelectBene or
      // tvNoDataFound is missing it is discarded and the exception names that later id.
      ToolbarTitleWithBackBinding binding_toolBar = ToolbarTitleWithBackBinding.bind(toolBar);

      id = R.id.tvAddSelectBene;
      TextView tvAddSelectBene = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelectBene == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySelectBeneficiaryBinding((ConstraintLayout) rootView, btnProceed, delete,
          fundTransfer, groupNoDateFound, ivNoHistoryFound, linearLayoutbene, recycleView, search,
          binding_toolBar, tvAddSelectBene, tvNoDataFound);
    }
    // id still holds the id that failed: when only tvNoDataFound is missing, it is
    // R.id.tvNoDataFound and the message ends in id/tvNoDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

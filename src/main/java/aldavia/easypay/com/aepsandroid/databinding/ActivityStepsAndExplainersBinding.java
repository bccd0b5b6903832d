/*
 * Binds the activity_steps_and_explainers layout to typed fields for a FrameLayout, a back image,
 * an appcompat Toolbar and a title text. inflate creates the tree and passes it to bind, which
 * checks the four ids in order. The object is built only when all four are present, so callers can
 * use the fields without null checks.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStepsAndExplainersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under
   * tb_activateAccount would throw ClassCastException in bind.
   */
  @NonNull
  public final Toolbar tbActivateAccount;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityStepsAndExplainersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull Toolbar tbActivateAccount, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tbActivateAccount = tbActivateAccount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepsAndExplainersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsAndExplainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with any attaching done by hand next; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_steps_and_explainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepsAndExplainersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // XML ids keep their own spelling: fl_container and tb_activateAccount feed the fields
      // flContainer and tbActivateAccount.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_activateAccount;
      Toolbar tbActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tbActivateAccount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityStepsAndExplainersBinding((ConstraintLayout) rootView, flContainer, ivBack,
          tbActivateAccount, tvToolbarTitle);
    }
    // Names the id of the lookup that broke the block. For example, if fl_container is absent it
    // is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

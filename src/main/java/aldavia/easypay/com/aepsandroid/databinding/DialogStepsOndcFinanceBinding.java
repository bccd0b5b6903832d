/*
 * Ties the dialog_steps_ondc_finance layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up six required child views by id and only then calls
 * the private constructor. Because bind is the only path to the constructor, every public view
 * field of a returned instance is non-null, and a missing id ends in an exception instead of a
 * partly filled binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStepsOndcFinanceBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final AppCompatButton next;

  public final Toolbar registrationToolBar;

  public final RecyclerView rvSteps;

  public final TextView tvHeader;

  public final TextView tvToolbarTitle;

  private DialogStepsOndcFinanceBinding(LinearLayout rootView, ImageView ivBack,
      AppCompatButton next, Toolbar registrationToolBar, RecyclerView rvSteps, TextView tvHeader,
      TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.next = next;
    this.registrationToolBar = registrationToolBar;
    this.rvSteps = rvSteps;
    this.tvHeader = tvHeader;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepsOndcFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes get no container to produce layout
    // params, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepsOndcFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become params for that container;
    // inflating with attach false keeps the return value as the root itself, and attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_steps_ondc_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepsOndcFinanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null test, so after a break id holds the first missing view
    // in this order; with ivBack present but next absent, the exception names next.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.rvSteps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new DialogStepsOndcFinanceBinding((LinearLayout) rootView, ivBack, next,
          registrationToolBar, rvSteps, tvHeader, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

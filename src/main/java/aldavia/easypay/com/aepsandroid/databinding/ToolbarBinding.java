/*
 * Gives typed fields for the toolbar layout's back icon, Toolbar and two text views, with a
 * LinearLayout root. It shares the ivHomeBack and registrationToolBar IDs with ToolbarBbpsBinding,
 * but it binds R.layout.toolbar and has no footer, logo or balance field. bind checks the four IDs
 * in order and throws NullPointerException naming the first one absent, so a returned object has
 * every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * Must be the androidx Toolbar class, because bind assigns the lookup to this type.
   */
  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvNumbering;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvNumbering,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.registrationToolBar = registrationToolBar;
    this.tvNumbering = tvNumbering;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned for bind; parent, if given, only supplies
    // layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if tvNumbering is absent, the first two lookups pass and the third break leaves
    // id as R.id.tvNumbering.
    missingId: {
      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvNumbering;
      TextView tvNumbering = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbering == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and only then is rootView cast to
      // LinearLayout.
      return new ToolbarBinding((LinearLayout) rootView, ivHomeBack, registrationToolBar,
          tvNumbering, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

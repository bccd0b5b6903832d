/*
 * Binds the views of the activity_setting layout to typed final fields: inflate builds the tree
 * and passes it to bind, or bind is called on an existing tree. bind resolves each required child
 * by id and turns the includeLayoutToolbar child into a nested LayoutToolbarSimpleBinding. It uses
 * the root itself for main and constructs the instance only after every lookup has returned a
 * view. getRoot hands back the ConstraintLayout at the top of the tree.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnHindi;

  @NonNull
  public final ConstraintLayout clCurrentDeviceAeps;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout cldeactivateaccount;

  /**
   * A nested binding rather than a view, built by LayoutToolbarSimpleBinding.bind from the child
   * with id includeLayoutToolbar.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  /**
   * Not looked up: bind fills it with the root view cast to ConstraintLayout, so it equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCurrentAepsDevice;

  @NonNull
  public final TextView tvlanguageName;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnglish,
      @NonNull Button btnHindi, @NonNull ConstraintLayout clCurrentDeviceAeps,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout cldeactivateaccount,
      @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar, @NonNull ConstraintLayout main,
      @NonNull TextView tvCurrentAepsDevice, @NonNull TextView tvlanguageName) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnHindi = btnHindi;
    this.clCurrentDeviceAeps = clCurrentDeviceAeps;
    this.clLanguage = clLanguage;
    this.cldeactivateaccount = cldeactivateaccount;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.main = main;
    this.tvCurrentAepsDevice = tvCurrentAepsDevice;
    this.tvlanguageName = tvlanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so inflate returns the layout root that bind expects; a true
    // flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field names, so only the first missing view in that
      // order is reported.
      id = R.id.btnEnglish;
      Button btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnHindi;
      Button btnHindi = ViewBindings.findChildViewById(rootView, id);
      if (btnHindi == null) {
        break missingId;
      }

      id = R.id.clCurrentDeviceAeps;
      ConstraintLayout clCurrentDeviceAeps = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentDeviceAeps == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cldeactivateaccount;
      ConstraintLayout cldeactivateaccount = ViewBindings.findChildViewById(rootView, id);
      if (cldeactivateaccount == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and wrapped in its own binding, so callers
      // reach its children through this field.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      // A cast instead of a lookup, so no null check; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvCurrentAepsDevice;
      TextView tvCurrentAepsDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAepsDevice == null) {
        break missingId;
      }

      id = R.id.tvlanguageName;
      TextView tvlanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvlanguageName == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root fills both rootView and main.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnEnglish, btnHindi,
          clCurrentDeviceAeps, clLanguage, cldeactivateaccount, binding_includeLayoutToolbar, main,
          tvCurrentAepsDevice, tvlanguageName);
    }
    // id holds the value set just before the failing lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the new_onboarding_custom_checkbox layout, a RelativeLayout root with a CheckBox and an
 * ImageView, into a holder with final fields. The inflate overloads create the tree and call bind.
 * bind finds the two children by ID and throws NullPointerException naming whichever is missing
 * first.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewOnboardingCustomCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxNewOnboarding;

  @NonNull
  public final ImageView ivInfoIcon;

  /**
   * Reached only from bind after both lookups returned non-null views.
   */
  private NewOnboardingCustomCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxNewOnboarding, @NonNull ImageView ivInfoIcon) {
    this.rootView = rootView;
    this.checkboxNewOnboarding = checkboxNewOnboarding;
    this.ivInfoIcon = ivInfoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOnboardingCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it
   * directly after inflation.
   */
  @NonNull
  public static NewOnboardingCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_onboarding_custom_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOnboardingCustomCheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The XML ID is checkbox_newOnboarding, mapped to the field checkboxNewOnboarding.
      id = R.id.checkbox_newOnboarding;
      CheckBox checkboxNewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewOnboarding == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      return new NewOnboardingCustomCheckboxBinding((RelativeLayout) rootView,
          checkboxNewOnboarding, ivInfoIcon);
    }
    // Example: with the CheckBox present but ivInfoIcon absent, id is R.id.ivInfoIcon when
    // execution reaches here, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

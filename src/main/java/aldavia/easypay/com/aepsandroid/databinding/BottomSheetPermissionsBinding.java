/*
 * Collects the nine required children of the bottom_sheet_permissions layout, a ConstraintLayout
 * root holding buttons, a checkbox, text views and layout containers, behind final fields. Either
 * inflate overload builds the tree and calls bind, or callers call bind on a tree they inflated
 * themselves. bind looks up each child in turn and stops at the first missing one, throwing with
 * that id's resource name. Once built, the instance only hands out the views it found.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are non-null on any instance, because the constructor is reached only after every lookup
 * in bind has succeeded.
 */
public final class BottomSheetPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final MaterialCheckBox checkBoxDeclaration;

  @NonNull
  public final RelativeLayout layAgree;

  @NonNull
  public final LinearLayout permissionsContainer;

  @NonNull
  public final RelativeLayout rlTnC;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView tvIAgreeTo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  /**
   * Stores the references bind found; private, so bind's checks cannot be bypassed.
   */
  private BottomSheetPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllow, @NonNull MaterialCheckBox checkBoxDeclaration,
      @NonNull RelativeLayout layAgree, @NonNull LinearLayout permissionsContainer,
      @NonNull RelativeLayout rlTnC, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView tvIAgreeTo, @NonNull TextView tvLabel,
      @NonNull MaterialTextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.layAgree = layAgree;
    this.permissionsContainer = permissionsContainer;
    this.rlTnC = rlTnC;
    this.toolbar = toolbar;
    this.tvIAgreeTo = tvIAgreeTo;
    this.tvLabel = tvLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView dereferences it.
   */
  @NonNull
  public static BottomSheetPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent, if given, only supplies LayoutParams, and the value passed
    // to bind is this layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found. The
    // order of lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.checkBoxDeclaration;
      // The found view is cast to MaterialCheckBox on assignment, so a plain CheckBox under this
      // id would throw ClassCastException instead of being reported as missing.
      MaterialCheckBox checkBoxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeclaration == null) {
        break missingId;
      }

      id = R.id.layAgree;
      RelativeLayout layAgree = ViewBindings.findChildViewById(rootView, id);
      if (layAgree == null) {
        break missingId;
      }

      id = R.id.permissionsContainer;
      LinearLayout permissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContainer == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      // Bound directly as a RelativeLayout; unlike a layout whose toolbar id has its own nested
      // binding, it has no binding of its own here.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvIAgreeTo;
      MaterialTextView tvIAgreeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeTo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      MaterialTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new BottomSheetPermissionsBinding((ConstraintLayout) rootView, btnAllow,
          checkBoxDeclaration, layAgree, permissionsContainer, rlTnC, toolbar, tvIAgreeTo, tvLabel,
          tvPrivacyPolicy);
    }
    // Example: if tvPrivacyPolicy were missing, the eight earlier lookups would succeed, id would
    // hold R.id.tvPrivacyPolicy, and the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a dialog layout whose root is a ScrollView to typed, non-null fields.
 * Inflation goes through bind, which looks up thirteen child ids in a fixed order. bind returns
 * the binding only if all of them are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind after every lookup succeeds, so every public field refers to a view in the
 * bound tree.
 */
public final class DialogAepsaddBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView, so callers can use scrolling methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReady;

  @NonNull
  public final LinearLayout framDocImageLight;

  @NonNull
  public final LinearLayout framDocImageTwo;

  @NonNull
  public final LinearLayout framDocRight;

  @NonNull
  public final TextView tvImportantLabel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabelDocumentGuid;

  @NonNull
  public final TextView tvLabelDocumentImageGuid;

  @NonNull
  public final TextView tvLabelDocumentLightGuid;

  @NonNull
  public final TextView tvLabelGuidline;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  /**
   * Private so that no binding can exist unless bind has found all thirteen views.
   */
  private DialogAepsaddBinding(@NonNull ScrollView rootView, @NonNull Button btnReady,
      @NonNull LinearLayout framDocImageLight, @NonNull LinearLayout framDocImageTwo,
      @NonNull LinearLayout framDocRight, @NonNull TextView tvImportantLabel,
      @NonNull TextView tvInfo, @NonNull TextView tvLabelDocumentGuid,
      @NonNull TextView tvLabelDocumentImageGuid, @NonNull TextView tvLabelDocumentLightGuid,
      @NonNull TextView tvLabelGuidline, @NonNull View viewone, @NonNull View viewthree,
      @NonNull View viewtwo) {
    this.rootView = rootView;
    this.btnReady = btnReady;
    this.framDocImageLight = framDocImageLight;
    this.framDocImageTwo = framDocImageTwo;
    this.framDocRight = framDocRight;
    this.tvImportantLabel = tvImportantLabel;
    this.tvInfo = tvInfo;
    this.tvLabelDocumentGuid = tvLabelDocumentGuid;
    this.tvLabelDocumentImageGuid = tvLabelDocumentImageGuid;
    this.tvLabelDocumentLightGuid = tvLabelDocumentLightGuid;
    this.tvLabelGuidline = tvLabelGuidline;
    this.viewone = viewone;
    this.viewthree = viewthree;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout's root layout params are not resolved against any container.
   */
  @NonNull
  public static DialogAepsaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DialogAepsaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the view is added here only
    // when the caller asks.
    View root = inflater.inflate(R.layout.dialog_aepsadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAepsaddBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and the return inside
    // it is skipped.
    missingId: {
      // Checks start with btnReady. If several views are missing, the error names the earliest one
      // in this order.
      id = R.id.btnReady;
      Button btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.framDocImageLight;
      LinearLayout framDocImageLight = ViewBindings.findChildViewById(rootView, id);
      if (framDocImageLight == null) {
        break missingId;
      }

      id = R.id.framDocImageTwo;
      LinearLayout framDocImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (framDocImageTwo == null) {
        break missingId;
      }

      id = R.id.framDocRight;
      LinearLayout framDocRight = ViewBindings.findChildViewById(rootView, id);
      if (framDocRight == null) {
        break missingId;
      }

      id = R.id.tvImportantLabel;
      TextView tvImportantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantLabel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelDocumentGuid;
      TextView tvLabelDocumentGuid = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDocumentGuid == null) {
        break missingId;
      }

      id = R.id.tvLabelDocumentImageGuid;
      TextView tvLabelDocumentImageGuid = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDocumentImageGuid == null) {
        break missingId;
      }

      id = R.id.tvLabelDocumentLightGuid;
      TextView tvLabelDocumentLightGuid = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDocumentLightGuid == null) {
        break missingId;
      }

      id = R.id.tvLabelGuidline;
      TextView tvLabelGuidline = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuidline == null) {
        break missingId;
      }

      // The three divider-style views are typed as plain View, so any view class in the layout
      // satisfies the lookup.
      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewthree;
      View viewthree = ViewBindings.findChildViewById(rootView, id);
      if (viewthree == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root makes this cast throw ClassCastException.
      return new DialogAepsaddBinding((ScrollView) rootView, btnReady, framDocImageLight,
          framDocImageTwo, framDocRight, tvImportantLabel, tvInfo, tvLabelDocumentGuid,
          tvLabelDocumentImageGuid, tvLabelDocumentLightGuid, tvLabelGuidline, viewone, viewthree,
          viewtwo);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

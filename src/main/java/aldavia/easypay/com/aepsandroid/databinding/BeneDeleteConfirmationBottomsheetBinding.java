/*
 * Binds a bottom sheet that confirms deleting a beneficiary: a ScrollView root with yes and no
 * buttons, a close icon, a status icon, a LinearLayout section and three TextViews. The inflate
 * overloads inflate the resource and feed it to bind. bind checks eight child IDs one by one and
 * builds the binding through the private constructor only after all of them are found. Callers
 * read the public final fields to set text and click handlers.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BeneDeleteConfirmationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDeleteBene;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  private BeneDeleteConfirmationBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llDeleteBene, @NonNull TextView tvBeneName,
      @NonNull TextView tvHeader, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivCloseDialog = ivCloseDialog;
    this.ivStatus = ivStatus;
    this.llDeleteBene = llDeleteBene;
    this.tvBeneName = tvBeneName;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneDeleteConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneDeleteConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. If attachToParent is true, addView places the
    // root as the parent's last child.
    View root = inflater.inflate(R.layout.bene_delete_confirmation_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneDeleteConfirmationBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order: btn_no, btn_yes, ivCloseDialog, iv_status, ll_deleteBene,
    // tvBeneName, tvHeader, tvInstruction. If btn_yes and tvHeader were both missing, the
    // exception would name btn_yes, because the block is left at the first null.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Resource IDs keep the layout's own snake or camel case, for example ll_deleteBene, while
      // the fields use camel case. The error message therefore shows the layout name, not the
      // field name.
      id = R.id.ll_deleteBene;
      LinearLayout llDeleteBene = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteBene == null) {
        break missingId;
      }

      id = R.id.tvBeneName;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new BeneDeleteConfirmationBottomsheetBinding((ScrollView) rootView, btnNo, btnYes,
          ivCloseDialog, ivStatus, llDeleteBene, tvBeneName, tvHeader, tvInstruction);
    }
    // Reached only through a break, so id still holds the resource ID of the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the four views of the toolbar_title_with_back layout as final fields: a LinearLayout
 * root with two images, a Toolbar and a title text. Both inflate overloads end in bind, which can
 * also be called directly on a tree inflated elsewhere. bind fills the fields only once every id
 * resolves; otherwise it throws with the name of the first id that did not resolve.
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

public final class ToolbarTitleWithBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * This field is looked up by R.id.iv_send_money_type. The field name does not match how the id
   * is spelled, so a search for the id needs the underscored form.
   */
  @NonNull
  public final ImageView ivSendMoneyType;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarTitleWithBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivSendMoneyType,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivSendMoneyType = ivSendMoneyType;
    this.registrationToolBar = registrationToolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters, and attaching is done by addView. Passing
   * true with a null parent is therefore not supported.
   */
  @NonNull
  public static ToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_title_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleWithBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The four lookups run in order; a null from any of them breaks out of this block with id
    // still set to that lookup's id.
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_send_money_type;
      ImageView ivSendMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMoneyType == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarTitleWithBackBinding((LinearLayout) rootView, ivCloseDialog,
          ivSendMoneyType, registrationToolBar, tvTitle);
    }
    // Example: if ivCloseDialog is missing, id is still R.id.ivCloseDialog, and none of the three
    // later lookups run before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the toolbar_bbps layout in typed fields for its footer, logo, back icon, Toolbar and two
 * text views. inflate creates the view tree and passes it to bind; bind may also be called
 * directly on a tree already built, whose root must be a LinearLayout. bind checks six IDs in a
 * fixed order and throws NullPointerException naming the first one not found, so a returned object
 * never holds a null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBbpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * Holds the androidx Toolbar, not android.widget.Toolbar, so the view with this ID must be the
   * AppCompat class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView toolBarBalance;

  @NonNull
  public final TextView toolBarTitle;

  private ToolbarBbpsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout footer,
      @NonNull ImageView imglogo, @NonNull ImageView ivHomeBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView toolBarBalance,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.imglogo = imglogo;
    this.ivHomeBack = ivHomeBack;
    this.registrationToolBar = registrationToolBar;
    this.toolBarBalance = toolBarBalance;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBbpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBbpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned for bind. parent still shapes
    // its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_bbps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBbpsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run footer first and toolBarTitle last. If only toolBarBalance is absent, the first
    // four pass and id is left as R.id.toolBarBalance for the message below.
    missingId: {
      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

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

      id = R.id.toolBarBalance;
      TextView toolBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBalance == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only once all six children have been found.
      return new ToolbarBbpsBinding((LinearLayout) rootView, footer, imglogo, ivHomeBack,
          registrationToolBar, toolBarBalance, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

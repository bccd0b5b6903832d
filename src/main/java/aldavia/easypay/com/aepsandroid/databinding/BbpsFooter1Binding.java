/*
 * Wraps the first BBPS footer layout, whose root is a RelativeLayout, and exposes its logo
 * ImageView and its title TextView as final fields. The inflate overloads inflate the footer
 * resource, attach it on request and delegate to bind. bind resolves the children in declaration
 * order and stops at the first absent one.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BbpsFooter1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final TextView toolBarTitle;

  private BbpsFooter1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imglogo,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.imglogo = imglogo;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbpsFooter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsFooter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately lets bind run the
    // same way whether or not the view is placed in parent.
    View root = inflater.inflate(R.layout.bbps_footer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbpsFooter1Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The logo is checked first, so a layout lacking both views reports imglogo rather than
      // toolBarTitle.
      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new BbpsFooter1Binding((RelativeLayout) rootView, imglogo, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the literal prefix followed by the full resource name in the form
    // package:id/entry, for example ending in id/toolBarTitle when the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

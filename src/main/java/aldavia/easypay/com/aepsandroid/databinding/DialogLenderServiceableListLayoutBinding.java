/*
 * Gives typed access to the views of one dialog layout whose root is a CardView: a close image, a
 * LinearLayout container, a ScrollView and a title. Both inflate overloads end in bind. bind looks
 * up four child IDs in order and builds the binding only when none is missing. The container is
 * exposed as a plain LinearLayout, so children added to it at runtime are not tracked by this
 * class.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLenderServiceableListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llTextViewDropDownContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  private DialogLenderServiceableListLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llTextViewDropDownContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llTextViewDropDownContainer = llTextViewDropDownContainer;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLenderServiceableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses null and false, so no parent is touched and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLenderServiceableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lender_serviceable_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLenderServiceableListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the same order as the fields. With both scrollView and tvTitle absent, id
    // ends as R.id.scrollView and only that name appears in the exception.
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llTextViewDropDownContainer;
      LinearLayout llTextViewDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewDropDownContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLenderServiceableListLayoutBinding((CardView) rootView, ivCloseDialog,
          llTextViewDropDownContainer, scrollView, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the ID. If the ID cannot be resolved,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the operator_item layout, a LinearLayout row with an image and an operator-name text, to
 * typed fields. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the two children by ID and fails with the missing ID's resource name if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OperatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final ImageView operatorItemImg;

  @NonNull
  public final TextView tvOperatorName;

  private OperatorItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMenu,
      @NonNull ImageView operatorItemImg, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.linearMenu = linearMenu;
    this.operatorItemImg = operatorItemImg;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.operator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearMenu is the root itself, cast rather than looked up, so linearMenu and getRoot()
      // return the same object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.operator_item_img;
      ImageView operatorItemImg = ViewBindings.findChildViewById(rootView, id);
      if (operatorItemImg == null) {
        break missingId;
      }

      // If operator_item_img were also missing, the earlier lookup would already have broken out,
      // so only that ID would be reported.
      id = R.id.tvOperatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      return new OperatorItemBinding((LinearLayout) rootView, linearMenu, operatorItemImg,
          tvOperatorName);
    }
    // Reached only through a break, with id holding the first ID in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

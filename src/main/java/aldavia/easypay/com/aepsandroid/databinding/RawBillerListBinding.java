/*
 * Turns the raw_biller_list layout into an object with one final field for each required view, so
 * callers reach the views without repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id and either builds the binding or
 * throws. The root LinearLayout is held twice, privately as rootView for getRoot and publicly as
 * linearMenu. The line field is a SingleLineWithDotBinding made from the child with id line.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawBillerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final SingleLineWithDotBinding line;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final RadioButton rbState;

  private RawBillerListBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryTitle,
      @NonNull ImageView imgCategory, @NonNull SingleLineWithDotBinding line,
      @NonNull LinearLayout linearMenu, @NonNull RadioButton rbState) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.imgCategory = imgCategory;
    this.line = line;
    this.linearMenu = linearMenu;
    this.rbState = rbState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBillerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBillerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with attach
    // left false. With true, inflate would return the parent rather than the row root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.raw_biller_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null despite @Nullable. A null parent here
      // ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBillerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order categoryTitle, img_category, line, rbState. For example, if both
    // img_category and rbState are absent, the error names img_category. Success returns from
    // inside the block, so the throw below runs only after a break.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // The field line holds this wrapping binding, not the raw View that was found.
      SingleLineWithDotBinding binding_line = SingleLineWithDotBinding.bind(line);

      // linearMenu needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.rbState;
      RadioButton rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      return new RawBillerListBinding((LinearLayout) rootView, categoryTitle, imgCategory,
          binding_line, linearMenu, rbState);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    // Throwing here keeps the @NonNull return contract, since bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the raw_biller_details layout: a text view, a
 * TextInputLayout and two EditText fields under a LinearLayout root. inflate builds the tree from
 * that layout and passes its root to bind, which finds four children by id in order and throws a
 * NullPointerException naming the first missing one. The root is exposed both through getRoot and
 * as linearMenu.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class RawBillerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout linearMenu;

  /**
   * Typed as TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView textInputLayoutBiller;

  @NonNull
  public final TextInputLayout textInputLayoutBillerDetail;

  @NonNull
  public final EditText tvBillerDetail;

  @NonNull
  public final EditText tvBillerDetail1;

  private RawBillerDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMenu,
      @NonNull TextView textInputLayoutBiller,
      @NonNull TextInputLayout textInputLayoutBillerDetail, @NonNull EditText tvBillerDetail,
      @NonNull EditText tvBillerDetail1) {
    this.rootView = rootView;
    this.linearMenu = linearMenu;
    this.textInputLayoutBiller = textInputLayoutBiller;
    this.textInputLayoutBillerDetail = textInputLayoutBillerDetail;
    this.tvBillerDetail = tvBillerDetail;
    this.tvBillerDetail1 = tvBillerDetail1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBillerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBillerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.raw_biller_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBillerDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // No lookup here, so this cannot trigger the missing-id error; the cast requires a
      // LinearLayout root, or a ClassCastException is thrown.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.textInputLayoutBiller;
      TextView textInputLayoutBiller = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBiller == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBillerDetail;
      TextInputLayout textInputLayoutBillerDetail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBillerDetail == null) {
        break missingId;
      }

      // Found by its own id, separate from tvBillerDetail1 below; both must exist or bind fails.
      id = R.id.tvBillerDetail;
      EditText tvBillerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerDetail == null) {
        break missingId;
      }

      id = R.id.tvBillerDetail1;
      EditText tvBillerDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerDetail1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linearMenu.
      return new RawBillerDetailsBinding((LinearLayout) rootView, linearMenu,
          textInputLayoutBiller, textInputLayoutBillerDetail, tvBillerDetail, tvBillerDetail1);
    }
    // getResourceName gives the package:type/entry form of the id that broke out of the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

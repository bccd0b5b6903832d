/*
 * Binds the show_recharge_plans layout, a ConstraintLayout holding a back-arrow image, a linear
 * layout and five text views, into typed fields. inflate creates the tree from that layout and
 * always finishes in bind. bind searches for the seven children in a fixed order and returns a
 * binding only when all are present. Otherwise it throws with the resource name of the first one
 * missing. The fields are final, so each binding keeps the views found at bind time for its whole
 * life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowRechargePlansBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other views are reached through the public fields instead of fresh
   * lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackarrow;

  @NonNull
  public final TextView recAmount;

  @NonNull
  public final TextView recDes;

  @NonNull
  public final LinearLayout recLinearLayout4;

  @NonNull
  public final TextView recLocation;

  @NonNull
  public final TextView recV;

  @NonNull
  public final TextView recValidity;

  private ShowRechargePlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackarrow, @NonNull TextView recAmount, @NonNull TextView recDes,
      @NonNull LinearLayout recLinearLayout4, @NonNull TextView recLocation, @NonNull TextView recV,
      @NonNull TextView recValidity) {
    this.rootView = rootView;
    this.imgBackarrow = imgBackarrow;
    this.recAmount = recAmount;
    this.recDes = recDes;
    this.recLinearLayout4 = recLinearLayout4;
    this.recLocation = recLocation;
    this.recV = recV;
    this.recValidity = recValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRechargePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRechargePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Adding the root to
    // parent happens separately and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.show_recharge_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRechargePlansBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    // Each of the seven lookups first stores its id. If rec_Location is absent while the four
    // before it exist, the block exits with id equal to R.id.rec_Location, and rec_v and
    // rec_validity are never searched.
    missingId: {
      id = R.id.img_backarrow;
      ImageView imgBackarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackarrow == null) {
        break missingId;
      }

      id = R.id.rec_amount;
      TextView recAmount = ViewBindings.findChildViewById(rootView, id);
      if (recAmount == null) {
        break missingId;
      }

      id = R.id.rec_des;
      TextView recDes = ViewBindings.findChildViewById(rootView, id);
      if (recDes == null) {
        break missingId;
      }

      id = R.id.rec_linearLayout4;
      LinearLayout recLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (recLinearLayout4 == null) {
        break missingId;
      }

      id = R.id.rec_Location;
      TextView recLocation = ViewBindings.findChildViewById(rootView, id);
      if (recLocation == null) {
        break missingId;
      }

      id = R.id.rec_v;
      TextView recV = ViewBindings.findChildViewById(rootView, id);
      if (recV == null) {
        break missingId;
      }

      id = R.id.rec_validity;
      TextView recValidity = ViewBindings.findChildViewById(rootView, id);
      if (recValidity == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires a ConstraintLayout
      // root, or a ClassCastException is thrown here.
      return new ShowRechargePlansBinding((ConstraintLayout) rootView, imgBackarrow, recAmount,
          recDes, recLinearLayout4, recLocation, recV, recValidity);
    }
    // Runs only after a break, and turns the id of the missing view into its resource name so the
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

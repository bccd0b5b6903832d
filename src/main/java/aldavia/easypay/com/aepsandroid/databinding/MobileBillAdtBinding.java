/*
 * Wraps the mobile_bill_adt layout so callers reach its six child views through typed final fields
 * instead of repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind resolves every id before it builds the object, so a
 * returned binding never holds a null field. The root must be a ConstraintLayout, and getRoot
 * returns it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MobileBillAdtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LyAdt;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final CardView cvParent;

  /**
   * imgAdt is typed TextView, so the view with id img_adt must be a TextView or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgAdt;

  @NonNull
  public final ImageView imgurlOperatorIcon;

  @NonNull
  public final TextView myContactNumber;

  private MobileBillAdtBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LyAdt,
      @NonNull TextView contactName, @NonNull CardView cvParent, @NonNull TextView imgAdt,
      @NonNull ImageView imgurlOperatorIcon, @NonNull TextView myContactNumber) {
    this.rootView = rootView;
    this.LyAdt = LyAdt;
    this.contactName = contactName;
    this.cvParent = cvParent;
    this.imgAdt = imgAdt;
    this.imgurlOperatorIcon = imgurlOperatorIcon;
    this.myContactNumber = myContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileBillAdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileBillAdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The explicit addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_bill_adt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileBillAdtBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the block, it names the first
    // view found missing. For example, a layout without contact_name stops at the second lookup,
    // and the message ends in id/contact_name.
    int id;
    missingId: {
      id = R.id.Ly_adt;
      LinearLayout LyAdt = ViewBindings.findChildViewById(rootView, id);
      if (LyAdt == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.cvParent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.img_adt;
      TextView imgAdt = ViewBindings.findChildViewById(rootView, id);
      if (imgAdt == null) {
        break missingId;
      }

      id = R.id.imgurl_operatorIcon;
      ImageView imgurlOperatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgurlOperatorIcon == null) {
        break missingId;
      }

      id = R.id.my_contact_number;
      TextView myContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (myContactNumber == null) {
        break missingId;
      }

      return new MobileBillAdtBinding((ConstraintLayout) rootView, LyAdt, contactName, cvParent,
          imgAdt, imgurlOperatorIcon, myContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

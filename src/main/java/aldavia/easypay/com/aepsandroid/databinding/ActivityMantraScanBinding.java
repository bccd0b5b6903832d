/*
 * Binds the capture screen layout, giving typed access to a text view held as edtxAdharNo and a
 * capture button beneath a ConstraintLayout root. Inflation hands the root to bind, which finds
 * both children in order and throws with the first missing id if either is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMantraScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edtxAdharNo;

  @NonNull
  public final Button mantraBtnCapture;

  /**
   * Private so instances exist only after bind has found both children.
   */
  private ActivityMantraScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edtxAdharNo, @NonNull Button mantraBtnCapture) {
    this.rootView = rootView;
    this.edtxAdharNo = edtxAdharNo;
    this.mantraBtnCapture = mantraBtnCapture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMantraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens afterwards on
   * request and then needs a non-null parent.
   */
  @NonNull
  public static ActivityMantraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mantra_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * edtxAdharNo is checked first, so when both views are absent only its id is reported.
   */
  @NonNull
  public static ActivityMantraScanBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edtxAdharNo;
      TextView edtxAdharNo = ViewBindings.findChildViewById(rootView, id);
      if (edtxAdharNo == null) {
        break missingId;
      }

      id = R.id.mantra_btnCapture;
      Button mantraBtnCapture = ViewBindings.findChildViewById(rootView, id);
      if (mantraBtnCapture == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new ActivityMantraScanBinding((ConstraintLayout) rootView, edtxAdharNo,
          mantraBtnCapture);
    }
    // id holds the last assigned value, so a missing capture button is reported as
    // package:id/mantra_btnCapture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

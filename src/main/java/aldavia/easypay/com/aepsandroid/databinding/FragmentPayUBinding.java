/*
 * Binds the fragment_pay_u layout, exposing an EditText, an AppCompatButton, a LinearLayout and
 * two TextViews as typed fields over a ConstraintLayout root. inflate builds the tree from that
 * layout and passes it to bind, which looks up the five children by ID and constructs the binding
 * only if all are found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayUBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up under R.id.aepssearch_edtaadhar, so the layout ID is spelled
   * differently from the field name.
   */
  @NonNull
  public final EditText aepssearchEdtaadhar;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout layScanQR;

  @NonNull
  public final TextView txtAadharNo;

  @NonNull
  public final TextView txtInvalidAadharNo;

  private FragmentPayUBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText aepssearchEdtaadhar, @NonNull AppCompatButton btnConfirm,
      @NonNull LinearLayout layScanQR, @NonNull TextView txtAadharNo,
      @NonNull TextView txtInvalidAadharNo) {
    this.rootView = rootView;
    this.aepssearchEdtaadhar = aepssearchEdtaadhar;
    this.btnConfirm = btnConfirm;
    this.layScanQR = layScanQR;
    this.txtAadharNo = txtAadharNo;
    this.txtInvalidAadharNo = txtInvalidAadharNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayUBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // If any lookup returns null, control leaves the block with id set to that view's ID. For
    // example, a layout lacking txtInvalidAadharNo passes the first four lookups and then fails
    // with that view named.
    missingId: {
      id = R.id.aepssearch_edtaadhar;
      EditText aepssearchEdtaadhar = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtaadhar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layScanQR;
      LinearLayout layScanQR = ViewBindings.findChildViewById(rootView, id);
      if (layScanQR == null) {
        break missingId;
      }

      id = R.id.txtAadharNo;
      TextView txtAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNo == null) {
        break missingId;
      }

      id = R.id.txtInvalidAadharNo;
      TextView txtInvalidAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidAadharNo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when all five children exist.
      return new FragmentPayUBinding((ConstraintLayout) rootView, aepssearchEdtaadhar, btnConfirm,
          layScanQR, txtAadharNo, txtInvalidAadharNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

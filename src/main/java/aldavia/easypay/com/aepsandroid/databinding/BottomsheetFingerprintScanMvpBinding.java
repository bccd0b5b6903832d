/*
 * Binds the bottomsheet_fingerprint_scan_mvp layout to typed fields. inflate builds the view tree,
 * can add it to a parent, and hands the root to bind. bind looks up each required child by id and
 * wraps them, together with the root, in one immutable object. If a child is absent, bind throws
 * NullPointerException naming the first one missing, so no partly filled binding is returned.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetFingerprintScanMvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RadioGroup rgDevices;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetFingerprintScanMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RadioGroup rgDevices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rgDevices = rgDevices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFingerprintScanMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFingerprintScanMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.bottomsheet_fingerprint_scan_mvp, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFingerprintScanMvpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block ends only by returning or by breaking out, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rgDevices;
      RadioGroup rgDevices = ViewBindings.findChildViewById(rootView, id);
      if (rgDevices == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new BottomsheetFingerprintScanMvpBinding((ConstraintLayout) rootView, ivCancel,
          rgDevices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

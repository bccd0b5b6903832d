/*
 * Binds the activity_qrcode_scan layout, exposing its root ConstraintLayout and the
 * CodeScannerView with ID scanner_view. Both inflate overloads finish in bind, which throws a
 * NullPointerException naming the ID when the scanner view is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityQrcodeScanBinding {
  private final ConstraintLayout rootView;

  public final CodeScannerView scannerView;

  private ActivityQrcodeScanBinding(ConstraintLayout rootView, CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static ActivityQrcodeScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQrcodeScanBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent) {
    // Inflates unattached and adds the view by hand only when asked; a true flag needs a non-null
    // parent.
    final View view = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityQrcodeScanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.scanner_view;
      CodeScannerView scannerView = (CodeScannerView) ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }


      // Reached only once scanner_view is found; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityQrcodeScanBinding((ConstraintLayout) rootView, scannerView);
    }
    // Runs only after the break, when id still equals R.id.scanner_view, the sole lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the esign_success_bottomsheet layout. It inflates or accepts a view tree, finds six
 * required child views by id, and returns a holder of them plus the ScrollView root. The lookups
 * run in a fixed order, and the first one that finds nothing ends binding with an exception naming
 * that id. One child is a Lottie animation view, so the layout depends on that library's view
 * class.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class EsignSuccessBottomsheetBinding {
  private final ScrollView rootView;

  public final Button btnProceed;

  public final ImageView ivCloseDialog;

  /**
   * This field is a LottieAnimationView, so the view with id iv_status must be that class or a
   * subclass. Any other view type there fails with ClassCastException when findChildViewById's
   * result is assigned.
   */
  public final LottieAnimationView ivStatus;

  public final LinearLayout layGuardianDetails;

  public final TextView tvHeader;

  public final TextView tvInstruction;

  private EsignSuccessBottomsheetBinding(ScrollView rootView, Button btnProceed,
      ImageView ivCloseDialog, LottieAnimationView ivStatus,
      LinearLayout layGuardianDetails, TextView tvHeader,
      TextView tvInstruction) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivCloseDialog = ivCloseDialog;
    this.ivStatus = ivStatus;
    this.layGuardianDetails = layGuardianDetails;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static EsignSuccessBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EsignSuccessBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. When attaching is
    // requested it is done by hand below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.esign_success_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EsignSuccessBottomsheetBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed check jumps past the return to the throw. For example, with ivCloseDialog missing,
    // id is R.id.ivCloseDialog and the four ids after it are never checked.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layGuardianDetails;
      LinearLayout layGuardianDetails = ViewBindings.findChildViewById(rootView, id);
      if (layGuardianDetails == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; all six children are non-null by
      // now.
      return new EsignSuccessBottomsheetBinding((ScrollView) rootView, btnProceed, ivCloseDialog,
          ivStatus, layGuardianDetails, tvHeader, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

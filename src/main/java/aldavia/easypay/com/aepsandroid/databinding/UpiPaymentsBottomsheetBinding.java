/*
 * Holds typed references to the views of the UPI payments bottom sheet layout, so callers can
 * reach them without repeated id lookups. A caller gets an instance in one of two ways: from
 * inflate, which builds R.layout.upi_payments_bottomsheet and hands its root to bind, or from bind
 * directly on a view that is already inflated. bind resolves all fifteen child views by id and
 * builds the object only once every one is found, so each public field is non-null afterwards.
 * getRoot returns the top-level FrameLayout that a dialog or container should display.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpiPaymentsBottomsheetBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reached only through getRoot; bind requires it to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cvBhim;

  @NonNull
  public final CardView cvGpay;

  @NonNull
  public final CardView cvPaytm;

  @NonNull
  public final CardView cvPhonePe;

  @NonNull
  public final EditText etUpiId;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llGetNumber;

  @NonNull
  public final LinearLayout llUpi1;

  @NonNull
  public final LinearLayout llUpi2;

  @NonNull
  public final ProgressBar progressBarUpi;

  @NonNull
  public final RecyclerView rlUpiIds;

  @NonNull
  public final TextView tvLinkAccount;

  @NonNull
  public final TextView tvNumberInstruction;

  @NonNull
  public final TextView tvUpiPayments;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private UpiPaymentsBottomsheetBinding(@NonNull FrameLayout rootView, @NonNull Button btnProceed,
      @NonNull CardView cvBhim, @NonNull CardView cvGpay, @NonNull CardView cvPaytm,
      @NonNull CardView cvPhonePe, @NonNull EditText etUpiId, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout llGetNumber, @NonNull LinearLayout llUpi1, @NonNull LinearLayout llUpi2,
      @NonNull ProgressBar progressBarUpi, @NonNull RecyclerView rlUpiIds,
      @NonNull TextView tvLinkAccount, @NonNull TextView tvNumberInstruction,
      @NonNull TextView tvUpiPayments) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cvBhim = cvBhim;
    this.cvGpay = cvGpay;
    this.cvPaytm = cvPaytm;
    this.cvPhonePe = cvPhonePe;
    this.etUpiId = etUpiId;
    this.ivCloseDialog = ivCloseDialog;
    this.llGetNumber = llGetNumber;
    this.llUpi1 = llUpi1;
    this.llUpi2 = llUpi2;
    this.progressBarUpi = progressBarUpi;
    this.rlUpiIds = rlUpiIds;
    this.tvLinkAccount = tvLinkAccount;
    this.tvNumberInstruction = tvNumberInstruction;
    this.tvUpiPayments = tvUpiPayments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiPaymentsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiPaymentsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; with true, inflate
    // would return the parent instead of the layout's own root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.upi_payments_bottomsheet, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiPaymentsBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path; views are checked in field order, so only the first missing one is reported.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cv_bhim;
      CardView cvBhim = ViewBindings.findChildViewById(rootView, id);
      if (cvBhim == null) {
        break missingId;
      }

      id = R.id.cv_gpay;
      CardView cvGpay = ViewBindings.findChildViewById(rootView, id);
      if (cvGpay == null) {
        break missingId;
      }

      id = R.id.cv_paytm;
      CardView cvPaytm = ViewBindings.findChildViewById(rootView, id);
      if (cvPaytm == null) {
        break missingId;
      }

      id = R.id.cv_phonePe;
      CardView cvPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (cvPhonePe == null) {
        break missingId;
      }

      id = R.id.etUpiId;
      EditText etUpiId = ViewBindings.findChildViewById(rootView, id);
      if (etUpiId == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llGetNumber;
      LinearLayout llGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGetNumber == null) {
        break missingId;
      }

      id = R.id.ll_upi1;
      LinearLayout llUpi1 = ViewBindings.findChildViewById(rootView, id);
      if (llUpi1 == null) {
        break missingId;
      }

      id = R.id.ll_upi2;
      LinearLayout llUpi2 = ViewBindings.findChildViewById(rootView, id);
      if (llUpi2 == null) {
        break missingId;
      }

      id = R.id.progressBarUpi;
      ProgressBar progressBarUpi = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpi == null) {
        break missingId;
      }

      id = R.id.rl_upiIds;
      RecyclerView rlUpiIds = ViewBindings.findChildViewById(rootView, id);
      if (rlUpiIds == null) {
        break missingId;
      }

      id = R.id.tv_linkAccount;
      TextView tvLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAccount == null) {
        break missingId;
      }

      id = R.id.tvNumberInstruction;
      TextView tvNumberInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInstruction == null) {
        break missingId;
      }

      id = R.id.tv_upiPayments;
      TextView tvUpiPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiPayments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // child was found.
      return new UpiPaymentsBottomsheetBinding((FrameLayout) rootView, btnProceed, cvBhim, cvGpay,
          cvPaytm, cvPhonePe, etUpiId, ivCloseDialog, llGetNumber, llUpi1, llUpi2, progressBarUpi,
          rlUpiIds, tvLinkAccount, tvNumberInstruction, tvUpiPayments);
    }
    // Example: if btn_proceed and cv_bhim resolve but cv_gpay does not, id still holds
    // R.id.cv_gpay here, and getResourceName gives a name of the form package:id/cv_gpay that is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

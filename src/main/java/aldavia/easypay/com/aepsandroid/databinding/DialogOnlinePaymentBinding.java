/*
 * Holds typed references to the dialog_online_payment layout's views: a submit button, two
 * ConstraintLayout containers, a cancel LinearLayout, two radio buttons and five text views.
 * inflate produces the view tree and passes its root to bind. bind resolves all eleven children by
 * ID in a fixed order and constructs the object only when none is missing. The class only holds
 * references; it sets no listeners and changes no view state, so any link between the two radio
 * buttons is not made here.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOnlinePaymentBinding implements ViewBinding {
  /**
   * Distinct from cvOnline and cvWallet, which are found among this root's descendants rather than
   * being the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout cvOnline;

  @NonNull
  public final ConstraintLayout cvWallet;

  @NonNull
  public final LinearLayout linearCancel;

  /**
   * Typed as RadioButton, so a view of another class under this ID fails with ClassCastException
   * when bind assigns it; the same holds for rbtnWalletPayment.
   */
  @NonNull
  public final RadioButton rbtnOnlinePayment;

  @NonNull
  public final RadioButton rbtnWalletPayment;

  @NonNull
  public final TextView tvFromOnline;

  @NonNull
  public final TextView tvFromOnlineInfo;

  @NonNull
  public final TextView tvFromWallet;

  @NonNull
  public final TextView tvFromWalletInfo;

  @NonNull
  public final TextView tvPaymentMethodLbl;

  /**
   * Private; bind calls it only once all eleven lookups have returned views, so no field is null.
   */
  private DialogOnlinePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout cvOnline, @NonNull ConstraintLayout cvWallet,
      @NonNull LinearLayout linearCancel, @NonNull RadioButton rbtnOnlinePayment,
      @NonNull RadioButton rbtnWalletPayment, @NonNull TextView tvFromOnline,
      @NonNull TextView tvFromOnlineInfo, @NonNull TextView tvFromWallet,
      @NonNull TextView tvFromWalletInfo, @NonNull TextView tvPaymentMethodLbl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvOnline = cvOnline;
    this.cvWallet = cvWallet;
    this.linearCancel = linearCancel;
    this.rbtnOnlinePayment = rbtnOnlinePayment;
    this.rbtnWalletPayment = rbtnWalletPayment;
    this.tvFromOnline = tvFromOnline;
    this.tvFromOnlineInfo = tvFromOnlineInfo;
    this.tvFromWallet = tvFromWallet;
    this.tvFromWalletInfo = tvFromWalletInfo;
    this.tvPaymentMethodLbl = tvPaymentMethodLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached for the caller to
    // place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so a true attachToParent requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlinePaymentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if btnSubmit, cvOnline
      // and cvWallet are found but linearCancel is missing, id is R.id.linearCancel, and the radio
      // buttons and text views are never searched.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvOnline;
      ConstraintLayout cvOnline = ViewBindings.findChildViewById(rootView, id);
      if (cvOnline == null) {
        break missingId;
      }

      id = R.id.cvWallet;
      ConstraintLayout cvWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvWallet == null) {
        break missingId;
      }

      id = R.id.linearCancel;
      LinearLayout linearCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearCancel == null) {
        break missingId;
      }

      id = R.id.rbtnOnlinePayment;
      RadioButton rbtnOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (rbtnOnlinePayment == null) {
        break missingId;
      }

      id = R.id.rbtnWalletPayment;
      RadioButton rbtnWalletPayment = ViewBindings.findChildViewById(rootView, id);
      if (rbtnWalletPayment == null) {
        break missingId;
      }

      id = R.id.tvFromOnline;
      TextView tvFromOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvFromOnline == null) {
        break missingId;
      }

      id = R.id.tvFromOnlineInfo;
      TextView tvFromOnlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromOnlineInfo == null) {
        break missingId;
      }

      id = R.id.tvFromWallet;
      TextView tvFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvFromWallet == null) {
        break missingId;
      }

      id = R.id.tvFromWalletInfo;
      TextView tvFromWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromWalletInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodLbl;
      TextView tvPaymentMethodLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLbl == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogOnlinePaymentBinding((ConstraintLayout) rootView, btnSubmit, cvOnline,
          cvWallet, linearCancel, rbtnOnlinePayment, rbtnWalletPayment, tvFromOnline,
          tvFromOnlineInfo, tvFromWallet, tvFromWalletInfo, tvPaymentMethodLbl);
    }
    // id still holds the lookup that failed, so its resource name, such as one ending in
    // id/linearCancel, identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_otp layout, whose root is a CardView. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up eleven child views by id and
 * stops at the first one that is absent, throwing an exception that names it. When all are found,
 * it hands them with the root to the private constructor. The resulting object holds fixed
 * references, read through the public fields and getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every field below is checked
 * as non-null before it is stored.
 */
public final class DialogOtpBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogotpImgclose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutbtn;

  @NonNull
  public final TextView otpBalance;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvOtpDesc;

  @NonNull
  public final TextView varifyotpBtnresend;

  @NonNull
  public final Button varifyotpBtnsubmit;

  @NonNull
  public final EditText varifyotpEdtotp;

  @NonNull
  public final TextView varifyotpTxttime;

  @NonNull
  public final TextView varifyotpTxttimedetail;

  private DialogOtpBinding(@NonNull CardView rootView, @NonNull ImageView dialogotpImgclose,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutbtn,
      @NonNull TextView otpBalance, @NonNull TextView textView, @NonNull TextView tvOtpDesc,
      @NonNull TextView varifyotpBtnresend, @NonNull Button varifyotpBtnsubmit,
      @NonNull EditText varifyotpEdtotp, @NonNull TextView varifyotpTxttime,
      @NonNull TextView varifyotpTxttimedetail) {
    // Stores the references exactly as bind found them; nothing is looked up again later.
    this.rootView = rootView;
    this.dialogotpImgclose = dialogotpImgclose;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutbtn = linearLayoutbtn;
    this.otpBalance = otpBalance;
    this.textView = textView;
    this.tvOtpDesc = tvOtpDesc;
    this.varifyotpBtnresend = varifyotpBtnresend;
    this.varifyotpBtnsubmit = varifyotpBtnsubmit;
    this.varifyotpEdtotp = varifyotpEdtotp;
    this.varifyotpTxttime = varifyotpTxttime;
    this.varifyotpTxttimedetail = varifyotpTxttimedetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_otp, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, so reaching the code after it means a
    // required view was absent.
    missingId: {
      id = R.id.dialogotp_imgclose;
      // findChildViewById is generic, so its result is cast to the declared type, and a layout
      // view of another class makes this assignment throw ClassCastException.
      ImageView dialogotpImgclose = ViewBindings.findChildViewById(rootView, id);
      if (dialogotpImgclose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutbtn;
      LinearLayout linearLayoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutbtn == null) {
        break missingId;
      }

      id = R.id.otp_balance;
      TextView otpBalance = ViewBindings.findChildViewById(rootView, id);
      if (otpBalance == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported; if both
      // tvOtpDesc and varifyotpBtnsubmit are absent, id ends as R.id.tvOtpDesc.
      id = R.id.tvOtpDesc;
      TextView tvOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpDesc == null) {
        break missingId;
      }

      id = R.id.varifyotp_btnresend;
      TextView varifyotpBtnresend = ViewBindings.findChildViewById(rootView, id);
      if (varifyotpBtnresend == null) {
        break missingId;
      }

      id = R.id.varifyotp_btnsubmit;
      Button varifyotpBtnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (varifyotpBtnsubmit == null) {
        break missingId;
      }

      id = R.id.varifyotp_edtotp;
      EditText varifyotpEdtotp = ViewBindings.findChildViewById(rootView, id);
      if (varifyotpEdtotp == null) {
        break missingId;
      }

      id = R.id.varifyotp_txttime;
      TextView varifyotpTxttime = ViewBindings.findChildViewById(rootView, id);
      if (varifyotpTxttime == null) {
        break missingId;
      }

      id = R.id.varifyotp_txttimedetail;
      TextView varifyotpTxttimedetail = ViewBindings.findChildViewById(rootView, id);
      if (varifyotpTxttimedetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root class fails here with
      // ClassCastException.
      return new DialogOtpBinding((CardView) rootView, dialogotpImgclose, linearLayout2,
          linearLayoutbtn, otpBalance, textView, tvOtpDesc, varifyotpBtnresend, varifyotpBtnsubmit,
          varifyotpEdtotp, varifyotpTxttime, varifyotpTxttimedetail);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // aldavia.easypay.com.aepsandroid:id/varifyotp_edtotp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

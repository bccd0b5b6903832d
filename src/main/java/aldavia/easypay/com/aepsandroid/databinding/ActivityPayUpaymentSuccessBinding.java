/*
 * Gives typed access to the views of the activity_pay_upayment_success layout, whose root is a
 * RelativeLayout. Both inflate overloads produce the root and delegate to bind. bind resolves
 * thirty-two child views by id in a fixed order and takes the root itself as
 * constraintTransactionMain, then passes the root and all thirty-three views to the private
 * constructor. A missing id stops bind with a NullPointerException naming that id, so no partly
 * built binding is returned. Some ids use underscores, such as btn_dashboard, while their fields
 * use camel case, so searching by id and by field name gives different results.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayUpaymentSuccessBinding implements ViewBinding {
  /**
   * Private root; constraintTransactionMain refers to this same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton rather than Button, so the view with id btn_dashboard must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnDashboard;

  @NonNull
  public final Button btnRaiseDispute;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CardView cardDetails;

  /**
   * Not found by id: bind assigns the root view itself, so constraintTransactionMain == getRoot()
   * always holds for a returned binding.
   */
  @NonNull
  public final RelativeLayout constraintTransactionMain;

  @NonNull
  public final ImageView imgStatus;

  /**
   * The TextView and LinearLayout fields that follow are all required by bind, so a view can be
   * hidden at runtime, but removing it from the layout makes bind throw.
   */
  @NonNull
  public final TextView lFees;

  @NonNull
  public final TextView lRefNo;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final LinearLayout layFee;

  @NonNull
  public final LinearLayout layPayment;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final LinearLayout layRefNo;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout layTotalPayment;

  @NonNull
  public final TextView ldate;

  @NonNull
  public final TextView lpayment;

  @NonNull
  public final TextView ltime;

  /**
   * Bound from the id profile_name; the field carries the camel-case form of that id.
   */
  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFees;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtRefNo;

  @NonNull
  public final TextView txtSendTo;

  @NonNull
  public final TextView txtSuccessMessage;

  @NonNull
  public final TextView txtTransactionDetails;

  @NonNull
  public final TextView txtTransferSuccess;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txttime;

  /**
   * Private and reached only from bind after every lookup passes; it stores each reference as
   * given, so rootView and constraintTransactionMain arrive as the same object.
   */
  private ActivityPayUpaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDashboard, @NonNull Button btnRaiseDispute,
      @NonNull Button btnShare, @NonNull CardView cardDetails,
      @NonNull RelativeLayout constraintTransactionMain, @NonNull ImageView imgStatus,
      @NonNull TextView lFees, @NonNull TextView lRefNo, @NonNull TextView lTitle,
      @NonNull LinearLayout layDate, @NonNull LinearLayout layFee, @NonNull LinearLayout layPayment,
      @NonNull LinearLayout layProfile, @NonNull LinearLayout layRefNo, @NonNull LinearLayout layTime,
      @NonNull LinearLayout layTotalPayment, @NonNull TextView ldate, @NonNull TextView lpayment,
      @NonNull TextView ltime, @NonNull TextView profileName, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvInitials, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtFees, @NonNull TextView txtPayment, @NonNull TextView txtRefNo,
      @NonNull TextView txtSendTo, @NonNull TextView txtSuccessMessage,
      @NonNull TextView txtTransactionDetails, @NonNull TextView txtTransferSuccess,
      @NonNull TextView txtValue, @NonNull TextView txttime) {
    this.rootView = rootView;
    this.btnDashboard = btnDashboard;
    this.btnRaiseDispute = btnRaiseDispute;
    this.btnShare = btnShare;
    this.cardDetails = cardDetails;
    this.constraintTransactionMain = constraintTransactionMain;
    this.imgStatus = imgStatus;
    this.lFees = lFees;
    this.lRefNo = lRefNo;
    this.lTitle = lTitle;
    this.layDate = layDate;
    this.layFee = layFee;
    this.layPayment = layPayment;
    this.layProfile = layProfile;
    this.layRefNo = layRefNo;
    this.layTime = layTime;
    this.layTotalPayment = layTotalPayment;
    this.ldate = ldate;
    this.lpayment = lpayment;
    this.ltime = ltime;
    this.profileName = profileName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvInitials = tvInitials;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtFees = txtFees;
    this.txtPayment = txtPayment;
    this.txtRefNo = txtRefNo;
    this.txtSendTo = txtSendTo;
    this.txtSuccessMessage = txtSuccessMessage;
    this.txtTransactionDetails = txtTransactionDetails;
    this.txtTransferSuccess = txtTransferSuccess;
    this.txtValue = txtValue;
    this.txttime = txttime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayUpaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayUpaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_upayment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any addView, so a missing id throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayUpaymentSuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first failure; e.g. if imgStatus and txtValue are
    // both absent, only imgStatus is named in the error.
    missingId: {
      // The id uses underscores while the local variable and field use camel case; the same holds
      // for btn_raise_dispute, btn_share and profile_name.
      id = R.id.btn_dashboard;
      AppCompatButton btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btn_raise_dispute;
      Button btnRaiseDispute = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseDispute == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when a later view such as imgStatus is also
      // missing.
      RelativeLayout constraintTransactionMain = (RelativeLayout) rootView;

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lFees;
      TextView lFees = ViewBindings.findChildViewById(rootView, id);
      if (lFees == null) {
        break missingId;
      }

      id = R.id.lRefNo;
      TextView lRefNo = ViewBindings.findChildViewById(rootView, id);
      if (lRefNo == null) {
        break missingId;
      }

      id = R.id.lTitle;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.layDate;
      // The assignment fixes the expected class, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of reaching the null check.
      LinearLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.layFee;
      LinearLayout layFee = ViewBindings.findChildViewById(rootView, id);
      if (layFee == null) {
        break missingId;
      }

      id = R.id.layPayment;
      LinearLayout layPayment = ViewBindings.findChildViewById(rootView, id);
      if (layPayment == null) {
        break missingId;
      }

      id = R.id.layProfile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.layRefNo;
      LinearLayout layRefNo = ViewBindings.findChildViewById(rootView, id);
      if (layRefNo == null) {
        break missingId;
      }

      id = R.id.layTime;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.layTotalPayment;
      LinearLayout layTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (layTotalPayment == null) {
        break missingId;
      }

      id = R.id.ldate;
      TextView ldate = ViewBindings.findChildViewById(rootView, id);
      if (ldate == null) {
        break missingId;
      }

      id = R.id.lpayment;
      TextView lpayment = ViewBindings.findChildViewById(rootView, id);
      if (lpayment == null) {
        break missingId;
      }

      id = R.id.ltime;
      TextView ltime = ViewBindings.findChildViewById(rootView, id);
      if (ltime == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFees;
      TextView txtFees = ViewBindings.findChildViewById(rootView, id);
      if (txtFees == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.txtRefNo;
      TextView txtRefNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRefNo == null) {
        break missingId;
      }

      id = R.id.txtSendTo;
      TextView txtSendTo = ViewBindings.findChildViewById(rootView, id);
      if (txtSendTo == null) {
        break missingId;
      }

      id = R.id.txtSuccessMessage;
      TextView txtSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessMessage == null) {
        break missingId;
      }

      id = R.id.txtTransactionDetails;
      TextView txtTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDetails == null) {
        break missingId;
      }

      id = R.id.txtTransferSuccess;
      TextView txtTransferSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferSuccess == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txttime;
      TextView txttime = ViewBindings.findChildViewById(rootView, id);
      if (txttime == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast here as the root and once as
      // constraintTransactionMain from the earlier cast, so both refer to the same object.
      return new ActivityPayUpaymentSuccessBinding((RelativeLayout) rootView, btnDashboard,
          btnRaiseDispute, btnShare, cardDetails, constraintTransactionMain, imgStatus, lFees,
          lRefNo, lTitle, layDate, layFee, layPayment, layProfile, layRefNo, layTime,
          layTotalPayment, ldate, lpayment, ltime, profileName, tvAccountNumber, tvInitials,
          txtAmount, txtDate, txtFees, txtPayment, txtRefNo, txtSendTo, txtSuccessMessage,
          txtTransactionDetails, txtTransferSuccess, txtValue, txttime);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

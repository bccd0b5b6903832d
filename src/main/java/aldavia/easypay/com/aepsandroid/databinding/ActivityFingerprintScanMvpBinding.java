/*
 * Holds typed references to every view of the activity_fingerprint_scan_mvp layout: toolbar,
 * transaction status area, detail text fields, scan button, check box and fragment container.
 * inflate creates the layout and delegates to bind. bind walks a fixed list of eighteen child ids,
 * stops at the first one that cannot be found, and otherwise passes all of them to the private
 * constructor. The resulting object only stores references; getRoot returns the top
 * ConstraintLayout for the caller to display.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFingerprintScanMvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkBoxRight;

  @NonNull
  public final ConstraintLayout constraintTransactionStatus;

  @NonNull
  public final Button fingerBtnscan;

  @NonNull
  public final TextView fingerSpdevices;

  @NonNull
  public final TextView fingerTxtaadhar;

  @NonNull
  public final TextView fingerTxtamount;

  @NonNull
  public final TextView fingerTxtbank;

  @NonNull
  public final TextView fingerTxtmobile;

  @NonNull
  public final FrameLayout fragmentTransition;

  @NonNull
  public final ImageView ivHomeBackFinger;

  @NonNull
  public final ImageView ivTransactionStatus;

  @NonNull
  public final TextView kycLbldevice;

  @NonNull
  public final LinearLayout linearAmountField;

  @NonNull
  public final LinearLayout linearTransactionStatus;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Only bind calls this, and only with lookups that all returned non-null, so no field of a
   * constructed instance is ever null.
   */
  private ActivityFingerprintScanMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatCheckBox checkBoxRight,
      @NonNull ConstraintLayout constraintTransactionStatus, @NonNull Button fingerBtnscan,
      @NonNull TextView fingerSpdevices, @NonNull TextView fingerTxtaadhar,
      @NonNull TextView fingerTxtamount, @NonNull TextView fingerTxtbank,
      @NonNull TextView fingerTxtmobile, @NonNull FrameLayout fragmentTransition,
      @NonNull ImageView ivHomeBackFinger, @NonNull ImageView ivTransactionStatus,
      @NonNull TextView kycLbldevice, @NonNull LinearLayout linearAmountField,
      @NonNull LinearLayout linearTransactionStatus, @NonNull Toolbar registrationToolBar,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBoxRight = checkBoxRight;
    this.constraintTransactionStatus = constraintTransactionStatus;
    this.fingerBtnscan = fingerBtnscan;
    this.fingerSpdevices = fingerSpdevices;
    this.fingerTxtaadhar = fingerTxtaadhar;
    this.fingerTxtamount = fingerTxtamount;
    this.fingerTxtbank = fingerTxtbank;
    this.fingerTxtmobile = fingerTxtmobile;
    this.fragmentTransition = fragmentTransition;
    this.ivHomeBackFinger = ivHomeBackFinger;
    this.ivTransactionStatus = ivTransactionStatus;
    this.kycLbldevice = kycLbldevice;
    this.linearAmountField = linearAmountField;
    this.linearTransactionStatus = linearTransactionStatus;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintScanMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintScanMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than the
    // parent, which bind needs. A non-null parent still supplies layout parameters, but it must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_fingerprint_scan_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintScanMvpBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when control leaves the labelled block early it names the
    // view that could not be found.
    int id;
    // Each null check breaks out of this block to the error code after it, so the first missing id
    // in this order is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBoxRight;
      AppCompatCheckBox checkBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRight == null) {
        break missingId;
      }

      id = R.id.constraintTransactionStatus;
      ConstraintLayout constraintTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransactionStatus == null) {
        break missingId;
      }

      // Layout ids here use underscores, such as finger_btnscan, while the fields use camel case,
      // so a search for a field name does not find its id constant.
      id = R.id.finger_btnscan;
      Button fingerBtnscan = ViewBindings.findChildViewById(rootView, id);
      if (fingerBtnscan == null) {
        break missingId;
      }

      id = R.id.finger_spdevices;
      TextView fingerSpdevices = ViewBindings.findChildViewById(rootView, id);
      if (fingerSpdevices == null) {
        break missingId;
      }

      id = R.id.finger_txtaadhar;
      TextView fingerTxtaadhar = ViewBindings.findChildViewById(rootView, id);
      if (fingerTxtaadhar == null) {
        break missingId;
      }

      id = R.id.finger_txtamount;
      TextView fingerTxtamount = ViewBindings.findChildViewById(rootView, id);
      if (fingerTxtamount == null) {
        break missingId;
      }

      id = R.id.finger_txtbank;
      TextView fingerTxtbank = ViewBindings.findChildViewById(rootView, id);
      if (fingerTxtbank == null) {
        break missingId;
      }

      id = R.id.finger_txtmobile;
      TextView fingerTxtmobile = ViewBindings.findChildViewById(rootView, id);
      if (fingerTxtmobile == null) {
        break missingId;
      }

      id = R.id.fragment_transition;
      FrameLayout fragmentTransition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransition == null) {
        break missingId;
      }

      id = R.id.ivHomeBackFinger;
      ImageView ivHomeBackFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackFinger == null) {
        break missingId;
      }

      id = R.id.ivTransactionStatus;
      ImageView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.kyc_lbldevice;
      TextView kycLbldevice = ViewBindings.findChildViewById(rootView, id);
      if (kycLbldevice == null) {
        break missingId;
      }

      id = R.id.linearAmountField;
      LinearLayout linearAmountField = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountField == null) {
        break missingId;
      }

      id = R.id.linearTransactionStatus;
      LinearLayout linearTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearTransactionStatus == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      // The lookup result is cast to the declared type when it is assigned, so a view of a
      // different class under this id, such as a platform Toolbar instead of the androidx one,
      // throws ClassCastException rather than reporting a missing view.
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the view passed to bind has
      // another type, even though every child lookup succeeded.
      return new ActivityFingerprintScanMvpBinding((ConstraintLayout) rootView, cardView,
          checkBoxRight, constraintTransactionStatus, fingerBtnscan, fingerSpdevices,
          fingerTxtaadhar, fingerTxtamount, fingerTxtbank, fingerTxtmobile, fragmentTransition,
          ivHomeBackFinger, ivTransactionStatus, kycLbldevice, linearAmountField,
          linearTransactionStatus, registrationToolBar, tvToolbarTitle, tvTransactionType);
    }
    // Builds the message from the full resource name. For example, if every lookup before it
    // succeeds but fragment_transition is absent, id holds R.id.fragment_transition and the
    // message ends with id/fragment_transition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the enter_otp layout that this class names, together with
 * its NestedScrollView root. Callers either call inflate, which builds the layout and then binds
 * it, or call bind on a view tree they already have. bind looks up each required id in a fixed
 * order. It then either builds the holder with all twenty-one child views or throws, naming the
 * first id it could not find. After construction the instance does not change, and getRoot returns
 * the root for the caller to attach or show.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class EnterOtpBinding {
  /**
   * The layout's top-level view stays private and is reached only through getRoot. Its type is
   * NestedScrollView because bind casts the root to that type.
   */
  private final NestedScrollView rootView;

  public final TextView aadharTitle;

  public final Button btnProceed;

  public final MaterialCheckBox checkBoxDeclaration;

  /**
   * bind requires all seven OTP fields. Removing any of them from the layout makes bind throw
   * instead of leaving a null field here.
   */
  public final EditText edtOtpFive;

  public final EditText edtOtpFour;

  public final EditText edtOtpOne;

  public final EditText edtOtpSeven;

  public final EditText edtOtpSix;

  public final EditText edtOtpThree;

  public final EditText edtOtpTwo;

  public final ImageView ivCloseDialog;

  public final LinearLayout linearFive;

  public final LinearLayout linearLayoutCode;

  public final LinearLayout linearSeven;

  public final LinearLayout linearSix;

  public final RelativeLayout rlTnC;

  public final TextView tvEnterOTP;

  public final TextView tvErrorMsg;

  public final MaterialTextView tvIAgreeTo;

  public final TextView tvResendOTP;

  public final TextView tvTimeLeft;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private EnterOtpBinding(NestedScrollView rootView, TextView aadharTitle,
      Button btnProceed, MaterialCheckBox checkBoxDeclaration,
      EditText edtOtpFive, EditText edtOtpFour, EditText edtOtpOne,
      EditText edtOtpSeven, EditText edtOtpSix, EditText edtOtpThree,
      EditText edtOtpTwo, ImageView ivCloseDialog,
      LinearLayout linearFive, LinearLayout linearLayoutCode,
      LinearLayout linearSeven, LinearLayout linearSix,
      RelativeLayout rlTnC, TextView tvEnterOTP, TextView tvErrorMsg,
      MaterialTextView tvIAgreeTo, TextView tvResendOTP,
      TextView tvTimeLeft) {
    this.rootView = rootView;
    this.aadharTitle = aadharTitle;
    this.btnProceed = btnProceed;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.edtOtpFive = edtOtpFive;
    this.edtOtpFour = edtOtpFour;
    this.edtOtpOne = edtOtpOne;
    this.edtOtpSeven = edtOtpSeven;
    this.edtOtpSix = edtOtpSix;
    this.edtOtpThree = edtOtpThree;
    this.edtOtpTwo = edtOtpTwo;
    this.ivCloseDialog = ivCloseDialog;
    this.linearFive = linearFive;
    this.linearLayoutCode = linearLayoutCode;
    this.linearSeven = linearSeven;
    this.linearSix = linearSix;
    this.rlTnC = rlTnC;
    this.tvEnterOTP = tvEnterOTP;
    this.tvErrorMsg = tvErrorMsg;
    this.tvIAgreeTo = tvIAgreeTo;
    this.tvResendOTP = tvResendOTP;
    this.tvTimeLeft = tvTimeLeft;
  }

  /**
   * Returns the same view that was passed to bind. After inflate this is the inflated layout,
   * never the parent.
   */
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must attach it.
   */
  public static EnterOtpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  public static EnterOtpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so that LayoutInflater returns the layout's own root
    // rather than the parent. The parent is still used to build the root's layout params, and
    // adding it by hand afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView. Otherwise the cast at construction throws
   * ClassCastException, and it does so only after every lookup has passed.
   */
  public static EnterOtpBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and the return inside the
    // block runs only when all twenty-one lookups succeed. For example, if aadharTitle is found
    // but btn_proceed is not, id still holds R.id.btn_proceed and the message names it. The ids
    // after it are never checked.
    missingId: {
      id = R.id.aadharTitle;
      // findChildViewById searches the views below rootView, not rootView itself. It yields null
      // when no view carries the id, which is the case each check here handles.
      TextView aadharTitle = ViewBindings.findChildViewById(rootView, id);
      if (aadharTitle == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkBoxDeclaration;
      MaterialCheckBox checkBoxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeclaration == null) {
        break missingId;
      }

      id = R.id.edtOtpFive;
      EditText edtOtpFive = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpFive == null) {
        break missingId;
      }

      id = R.id.edtOtpFour;
      EditText edtOtpFour = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpFour == null) {
        break missingId;
      }

      // The lookups follow the fields' alphabetical order, so edtOtpOne is checked after
      // edtOtpFive and edtOtpFour. An error names whichever missing id comes first in that order.
      id = R.id.edtOtpOne;
      EditText edtOtpOne = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpOne == null) {
        break missingId;
      }

      id = R.id.edtOtpSeven;
      EditText edtOtpSeven = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpSeven == null) {
        break missingId;
      }

      id = R.id.edtOtpSix;
      EditText edtOtpSix = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpSix == null) {
        break missingId;
      }

      id = R.id.edtOtpThree;
      EditText edtOtpThree = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpThree == null) {
        break missingId;
      }

      id = R.id.edtOtpTwo;
      EditText edtOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpTwo == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearFive;
      LinearLayout linearFive = ViewBindings.findChildViewById(rootView, id);
      if (linearFive == null) {
        break missingId;
      }

      id = R.id.linearLayoutCode;
      LinearLayout linearLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCode == null) {
        break missingId;
      }

      id = R.id.linearSeven;
      LinearLayout linearSeven = ViewBindings.findChildViewById(rootView, id);
      if (linearSeven == null) {
        break missingId;
      }

      id = R.id.linearSix;
      LinearLayout linearSix = ViewBindings.findChildViewById(rootView, id);
      if (linearSix == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.tvEnterOTP;
      TextView tvEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOTP == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvIAgreeTo;
      MaterialTextView tvIAgreeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeTo == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // By this point every argument is non-null, so this cast is the only step that can still
      // fail.
      return new EnterOtpBinding((NestedScrollView) rootView, aadharTitle, btnProceed,
          checkBoxDeclaration, edtOtpFive, edtOtpFour, edtOtpOne, edtOtpSeven, edtOtpSix,
          edtOtpThree, edtOtpTwo, ivCloseDialog, linearFive, linearLayoutCode, linearSeven,
          linearSix, rlTnC, tvEnterOTP, tvErrorMsg, tvIAgreeTo, tvResendOTP, tvTimeLeft);
    }
    // Turns the integer id into its resource name so the message is readable. Callers see a
    // NullPointerException for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

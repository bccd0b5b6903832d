/*
 * Binds the activity_esign layout to typed fields: seven EditTexts, four LinearLayouts, a
 * RelativeLayout, four TextViews, a Button and a nested ToolbarCaBinding for the included toolbar.
 * Creation runs through inflate into bind, or through bind alone on an existing ConstraintLayout
 * root. bind resolves eighteen children in a fixed order. It either returns a complete instance or
 * throws, naming the first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEsignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * Fields are sorted by name, so edtOtpFive comes before edtOtpOne here; go by the names, not the
   * order of declaration.
   */
  @NonNull
  public final EditText edtOtpFive;

  @NonNull
  public final EditText edtOtpFour;

  @NonNull
  public final EditText edtOtpOne;

  @NonNull
  public final EditText edtOtpSeven;

  @NonNull
  public final EditText edtOtpSix;

  @NonNull
  public final EditText edtOtpThree;

  @NonNull
  public final EditText edtOtpTwo;

  /**
   * Bound as a plain RelativeLayout with no nested binding, so its children are not exposed
   * through this class.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearLayoutCode;

  @NonNull
  public final LinearLayout linearSeven;

  @NonNull
  public final LinearLayout linearSix;

  /**
   * Nested binding for the view with id toolbar; its children are reached through
   * ToolbarCaBinding, not through fields here.
   */
  @NonNull
  public final ToolbarCaBinding toolbar;

  @NonNull
  public final TextView tvEnterOTP;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView txtMobileNo;

  /**
   * Seven parameters share the type EditText and four share LinearLayout, so arguments are matched
   * only by position; a reordered call in bind would still compile and put views in the wrong
   * fields.
   */
  private ActivityEsignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull EditText edtOtpFive, @NonNull EditText edtOtpFour, @NonNull EditText edtOtpOne,
      @NonNull EditText edtOtpSeven, @NonNull EditText edtOtpSix, @NonNull EditText edtOtpThree,
      @NonNull EditText edtOtpTwo, @NonNull RelativeLayout include,
      @NonNull LinearLayout linearFive, @NonNull LinearLayout linearLayoutCode,
      @NonNull LinearLayout linearSeven, @NonNull LinearLayout linearSix,
      @NonNull ToolbarCaBinding toolbar, @NonNull TextView tvEnterOTP,
      @NonNull TextView tvResendOTP, @NonNull TextView tvTimeLeft, @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.edtOtpFive = edtOtpFive;
    this.edtOtpFour = edtOtpFour;
    this.edtOtpOne = edtOtpOne;
    this.edtOtpSeven = edtOtpSeven;
    this.edtOtpSix = edtOtpSix;
    this.edtOtpThree = edtOtpThree;
    this.edtOtpTwo = edtOtpTwo;
    this.include = include;
    this.linearFive = linearFive;
    this.linearLayoutCode = linearLayoutCode;
    this.linearSeven = linearSeven;
    this.linearSix = linearSix;
    this.toolbar = toolbar;
    this.tvEnterOTP = tvEnterOTP;
    this.tvResendOTP = tvResendOTP;
    this.tvTimeLeft = tvTimeLeft;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes have no container to be resolved against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, comes back; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, and the first null stops the search. Example:
   * with linearSix and tvTimeLeft both absent, linearSix is checked first, so only its name
   * appears in the exception.
   */
  @NonNull
  public static ActivityEsignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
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

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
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

      // The include is first found as a plain View, so a missing toolbar takes the same missing-id
      // path before ToolbarCaBinding.bind ever sees it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCaBinding binding_toolbar = ToolbarCaBinding.bind(toolbar);

      id = R.id.tvEnterOTP;
      TextView tvEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOTP == null) {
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

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, including the
      // alphabetical run of edtOtp views.
      return new ActivityEsignBinding((ConstraintLayout) rootView, btnProceed, edtOtpFive,
          edtOtpFour, edtOtpOne, edtOtpSeven, edtOtpSix, edtOtpThree, edtOtpTwo, include,
          linearFive, linearLayoutCode, linearSeven, linearSix, binding_toolbar, tvEnterOTP,
          tvResendOTP, tvTimeLeft, txtMobileNo);
    }
    // id still holds the failed lookup's id; getResourceName expands it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

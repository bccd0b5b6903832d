/*
 * Binds the activity_verify_agent_otp layout to a typed object: a ConstraintLayout root plus 16
 * required descendants, including a button, six text inputs, a progress bar and labels. inflate
 * creates the view tree and passes it to bind. bind finds each child by id and builds the binding
 * only if every lookup succeeds. Otherwise it throws with the resource name of the first id it
 * could not find. All fields are final and are set once.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyAgentOtpBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  /**
   * Found among the root's descendants, so this is a nested ConstraintLayout distinct from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  /**
   * The six edit fields are separate views; this class gives them no ordering or link beyond their
   * names.
   */
  @NonNull
  public final AppCompatEditText edtfive;

  @NonNull
  public final AppCompatEditText edtfour;

  @NonNull
  public final AppCompatEditText edtone;

  @NonNull
  public final AppCompatEditText edtsix;

  @NonNull
  public final AppCompatEditText edtthree;

  @NonNull
  public final AppCompatEditText edttwo;

  @NonNull
  public final ImageView ivImageAlert;

  @NonNull
  public final LinearLayout linearProceed;

  @NonNull
  public final ProgressBar progressBarOtp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  @NonNull
  public final AppCompatTextView tvRemainTimeLbl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOne;

  /**
   * Only bind calls this, passing views in field order; parameters of the same type, such as the
   * six AppCompatEditText views, are not checked against each other.
   */
  private ActivityVerifyAgentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceedVerify, @NonNull ConstraintLayout constraintLayoutSelf,
      @NonNull AppCompatEditText edtfive, @NonNull AppCompatEditText edtfour,
      @NonNull AppCompatEditText edtone, @NonNull AppCompatEditText edtsix,
      @NonNull AppCompatEditText edtthree, @NonNull AppCompatEditText edttwo,
      @NonNull ImageView ivImageAlert, @NonNull LinearLayout linearProceed,
      @NonNull ProgressBar progressBarOtp, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvRemainTime, @NonNull AppCompatTextView tvRemainTimeLbl,
      @NonNull TextView tvTitle, @NonNull View viewOne) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.edtfive = edtfive;
    this.edtfour = edtfour;
    this.edtone = edtone;
    this.edtsix = edtsix;
    this.edtthree = edtthree;
    this.edttwo = edttwo;
    this.ivImageAlert = ivImageAlert;
    this.linearProceed = linearProceed;
    this.progressBarOtp = progressBarOtp;
    this.tvDesc = tvDesc;
    this.tvRemainTime = tvRemainTime;
    this.tvRemainTimeLbl = tvRemainTimeLbl;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAgentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAgentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_verify_agent_otp, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAgentOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error code after the
    // block.
    missingId: {
      id = R.id.btnProceedVerify;
      // The generic lookup casts to the declared type at this assignment, so if the layout
      // declares a different class for this id, ClassCastException is thrown here.
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelf;
      ConstraintLayout constraintLayoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelf == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not digit order: five, four, one, six, three, two.
      // If edtone and edttwo are both missing, edtone is the one reported.
      id = R.id.edtfive;
      AppCompatEditText edtfive = ViewBindings.findChildViewById(rootView, id);
      if (edtfive == null) {
        break missingId;
      }

      id = R.id.edtfour;
      AppCompatEditText edtfour = ViewBindings.findChildViewById(rootView, id);
      if (edtfour == null) {
        break missingId;
      }

      id = R.id.edtone;
      AppCompatEditText edtone = ViewBindings.findChildViewById(rootView, id);
      if (edtone == null) {
        break missingId;
      }

      id = R.id.edtsix;
      AppCompatEditText edtsix = ViewBindings.findChildViewById(rootView, id);
      if (edtsix == null) {
        break missingId;
      }

      id = R.id.edtthree;
      AppCompatEditText edtthree = ViewBindings.findChildViewById(rootView, id);
      if (edtthree == null) {
        break missingId;
      }

      id = R.id.edttwo;
      AppCompatEditText edttwo = ViewBindings.findChildViewById(rootView, id);
      if (edttwo == null) {
        break missingId;
      }

      id = R.id.ivImageAlert;
      ImageView ivImageAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAlert == null) {
        break missingId;
      }

      id = R.id.linearProceed;
      LinearLayout linearProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearProceed == null) {
        break missingId;
      }

      id = R.id.progressBarOtp;
      ProgressBar progressBarOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOtp == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      // tvRemainTime and tvRemainTimeLbl are held as AppCompatTextView, while tvDesc and tvTitle
      // use plain TextView; each layout element must match or extend the declared class.
      AppCompatTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvRemainTimeLbl;
      AppCompatTextView tvRemainTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimeLbl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is cast only after all 16 lookups pass; a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVerifyAgentOtpBinding((ConstraintLayout) rootView, btnProceedVerify,
          constraintLayoutSelf, edtfive, edtfour, edtone, edtsix, edtthree, edttwo, ivImageAlert,
          linearProceed, progressBarOtp, tvDesc, tvRemainTime, tvRemainTimeLbl, tvTitle, viewOne);
    }
    // Turns the stored int id into its "package:id/name" string, for example ending in
    // id/progressBarOtp if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

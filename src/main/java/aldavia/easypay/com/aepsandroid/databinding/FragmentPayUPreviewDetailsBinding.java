/*
 * Binds the views of one inflated screen layout to typed, final fields, so callers can reach them
 * without their own ID lookups. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by resource ID in a fixed order and
 * hands all of them to the private constructor. If any lookup returns null, bind stops at that
 * view and throws with the resource name of its ID, so an instance exists only when every field
 * refers to a real view. getRoot returns the outermost view, which must be a FrameLayout for the
 * cast in bind to succeed.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references and no other state. Every field is final and set once at construction, so
 * an instance stays tied to the view tree it was bound from. To reach the views of a newly
 * inflated tree, bind that tree and use the new instance.
 */
public final class FragmentPayUPreviewDetailsBinding {
  /**
   * The outermost view of the tree, kept private and exposed through getRoot; it is the same
   * object that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below matches one view ID that bind requires. Each is non-null after
   * construction, because bind throws before calling the constructor if any of them is absent.
   */
  @NonNull
  public final ConstraintLayout ConstraintReferCode;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final LinearLayout editAdditionalDetails;

  @NonNull
  public final LinearLayout editPersonalDetails;

  @NonNull
  public final AppCompatEditText edtReferralCode;

  @NonNull
  public final ConstraintLayout enterReferCode;

  @NonNull
  public final ImageView imgExpandAD;

  @NonNull
  public final ImageView imgExpandMoreAD;

  @NonNull
  public final ImageView imgExpandMorePD;

  @NonNull
  public final ImageView imgExpandPD;

  @NonNull
  public final AppCompatImageView imgeditPersonalDetails;

  @NonNull
  public final TextInputLayout inputEdtReferraCode;

  @NonNull
  public final ImageView ivRemoveReferCode;

  @NonNull
  public final ImageView ivRemoveReferCode1;

  @NonNull
  public final ImageView ivSuccessApply;

  @NonNull
  public final TextView lAddressLine1;

  @NonNull
  public final TextView lAddressLine2;

  @NonNull
  public final TextView lAddressLine3;

  @NonNull
  public final RelativeLayout layAD;

  @NonNull
  public final LinearLayout layAddress1;

  @NonNull
  public final LinearLayout layAddress2;

  @NonNull
  public final LinearLayout layAddress3;

  @NonNull
  public final LinearLayout layDOB;

  @NonNull
  public final LinearLayout layGender;

  @NonNull
  public final LinearLayout layMailId;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final RelativeLayout layPD;

  @NonNull
  public final LinearLayout layPanNo;

  /**
   * The two RecyclerView fields only give access to the lists. Neither an adapter nor a layout
   * manager is set here, so the caller has to attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvAdditionalDetails;

  @NonNull
  public final RecyclerView rvPersonalDetails;

  /**
   * Returned exactly as found in the layout; this class attaches no refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipToRefresh;

  @NonNull
  public final TextView tvAppliedReferralCode;

  @NonNull
  public final TextView tvAppliedReferralCodeLabel;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final TextView tvHaveReferralCode;

  @NonNull
  public final TextView txtAddress1;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtAddress3;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtMailId;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPanNumber;

  /**
   * Private, so bind is the only way to get an instance. It copies each argument into the field of
   * the same name with no checks, relying on bind having already rejected nulls. Many parameters
   * share a type such as TextView or LinearLayout, so a swapped argument in bind's call would
   * still compile but would wire the wrong view to a field.
   */
  private FragmentPayUPreviewDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ConstraintReferCode, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatButton btnProceed, @NonNull CheckBox checkboxAgree,
      @NonNull LinearLayout editAdditionalDetails, @NonNull LinearLayout editPersonalDetails,
      @NonNull AppCompatEditText edtReferralCode, @NonNull ConstraintLayout enterReferCode,
      @NonNull ImageView imgExpandAD, @NonNull ImageView imgExpandMoreAD,
      @NonNull ImageView imgExpandMorePD, @NonNull ImageView imgExpandPD,
      @NonNull AppCompatImageView imgeditPersonalDetails,
      @NonNull TextInputLayout inputEdtReferraCode, @NonNull ImageView ivRemoveReferCode,
      @NonNull ImageView ivRemoveReferCode1, @NonNull ImageView ivSuccessApply,
      @NonNull TextView lAddressLine1, @NonNull TextView lAddressLine2,
      @NonNull TextView lAddressLine3, @NonNull RelativeLayout layAD,
      @NonNull LinearLayout layAddress1, @NonNull LinearLayout layAddress2,
      @NonNull LinearLayout layAddress3, @NonNull LinearLayout layDOB,
      @NonNull LinearLayout layGender, @NonNull LinearLayout layMailId,
      @NonNull LinearLayout layMobileNo, @NonNull LinearLayout layName,
      @NonNull RelativeLayout layPD, @NonNull LinearLayout layPanNo,
      @NonNull RecyclerView rvAdditionalDetails, @NonNull RecyclerView rvPersonalDetails,
      @NonNull SwipeRefreshLayout swipToRefresh, @NonNull TextView tvAppliedReferralCode,
      @NonNull TextView tvAppliedReferralCodeLabel, @NonNull AppCompatTextView tvApply,
      @NonNull TextView tvHaveReferralCode, @NonNull TextView txtAddress1,
      @NonNull TextView txtAddress2, @NonNull TextView txtAddress3, @NonNull TextView txtDOB,
      @NonNull TextView txtGender, @NonNull TextView txtMailId, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtName, @NonNull TextView txtPanNumber) {
    this.rootView = rootView;
    this.ConstraintReferCode = ConstraintReferCode;
    this.btnApply = btnApply;
    this.btnProceed = btnProceed;
    this.checkboxAgree = checkboxAgree;
    this.editAdditionalDetails = editAdditionalDetails;
    this.editPersonalDetails = editPersonalDetails;
    this.edtReferralCode = edtReferralCode;
    this.enterReferCode = enterReferCode;
    this.imgExpandAD = imgExpandAD;
    this.imgExpandMoreAD = imgExpandMoreAD;
    this.imgExpandMorePD = imgExpandMorePD;
    this.imgExpandPD = imgExpandPD;
    this.imgeditPersonalDetails = imgeditPersonalDetails;
    this.inputEdtReferraCode = inputEdtReferraCode;
    this.ivRemoveReferCode = ivRemoveReferCode;
    this.ivRemoveReferCode1 = ivRemoveReferCode1;
    this.ivSuccessApply = ivSuccessApply;
    this.lAddressLine1 = lAddressLine1;
    this.lAddressLine2 = lAddressLine2;
    this.lAddressLine3 = lAddressLine3;
    this.layAD = layAD;
    this.layAddress1 = layAddress1;
    this.layAddress2 = layAddress2;
    this.layAddress3 = layAddress3;
    this.layDOB = layDOB;
    this.layGender = layGender;
    this.layMailId = layMailId;
    this.layMobileNo = layMobileNo;
    this.layName = layName;
    this.layPD = layPD;
    this.layPanNo = layPanNo;
    this.rvAdditionalDetails = rvAdditionalDetails;
    this.rvPersonalDetails = rvPersonalDetails;
    this.swipToRefresh = swipToRefresh;
    this.tvAppliedReferralCode = tvAppliedReferralCode;
    this.tvAppliedReferralCodeLabel = tvAppliedReferralCodeLabel;
    this.tvApply = tvApply;
    this.tvHaveReferralCode = tvHaveReferralCode;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtAddress3 = txtAddress3;
    this.txtDOB = txtDOB;
    this.txtGender = txtGender;
    this.txtMailId = txtMailId;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.txtPanNumber = txtPanNumber;
  }

  /**
   * Returns the same FrameLayout on every call; every other field refers to a view found beneath
   * it.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left detached;
   * the caller has to place it in a view hierarchy itself.
   */
  @NonNull
  public static FragmentPayUPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentPayUPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with attachToRoot false lets LayoutInflater create layout parameters
    // suited to parent's type without adding the root yet, so the add can be done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_pay_u_preview_details, parent, false);
    if (attachToParent) {
      // Added before binding, so if bind then throws for a missing ID, the root has already been
      // placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing view tree, not only one returned by inflate. rootView has to be a
   * FrameLayout and contain every ID listed below among its descendants, otherwise this method
   * throws.
   */
  @NonNull
  public static FragmentPayUPreviewDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so when a check fails it still names the
    // missing view. It is declared outside the labelled block so the error path after the block
    // can read it.
    int id;
    // A break from any failed check leaves this block at once, skipping the remaining lookups and
    // the constructor call, and continues at the error path below.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // ConstraintReferCode and btnApply are found but btn_proceed is absent, the third check
      // breaks out with id set to R.id.btn_proceed, and no later view is searched for.
      id = R.id.ConstraintReferCode;
      // findChildViewById returns null, rather than throwing, when nothing with this ID exists
      // beneath rootView; the null check right after depends on that.
      ConstraintLayout ConstraintReferCode = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintReferCode == null) {
        break missingId;
      }

      id = R.id.btnApply;
      // The generic result is cast to the declared local type at this assignment. If the view with
      // this ID has an incompatible class, the assignment throws ClassCastException instead of
      // taking the missing-ID path.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // ID spellings do not always match field names, so trace a field back to the layout through
      // its R.id constant.
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.edit_additional_details;
      LinearLayout editAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.edit_personal_details;
      LinearLayout editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDetails == null) {
        break missingId;
      }

      id = R.id.edtReferralCode;
      AppCompatEditText edtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edtReferralCode == null) {
        break missingId;
      }

      id = R.id.enterReferCode;
      ConstraintLayout enterReferCode = ViewBindings.findChildViewById(rootView, id);
      if (enterReferCode == null) {
        break missingId;
      }

      id = R.id.imgExpandAD;
      ImageView imgExpandAD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandAD == null) {
        break missingId;
      }

      id = R.id.imgExpandMoreAD;
      ImageView imgExpandMoreAD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMoreAD == null) {
        break missingId;
      }

      id = R.id.imgExpandMorePD;
      ImageView imgExpandMorePD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMorePD == null) {
        break missingId;
      }

      id = R.id.imgExpandPD;
      ImageView imgExpandPD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandPD == null) {
        break missingId;
      }

      id = R.id.imgedit_personal_details;
      AppCompatImageView imgeditPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgeditPersonalDetails == null) {
        break missingId;
      }

      id = R.id.inputEdtReferraCode;
      TextInputLayout inputEdtReferraCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEdtReferraCode == null) {
        break missingId;
      }

      id = R.id.ivRemoveReferCode;
      ImageView ivRemoveReferCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveReferCode == null) {
        break missingId;
      }

      id = R.id.ivRemoveReferCode1;
      ImageView ivRemoveReferCode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveReferCode1 == null) {
        break missingId;
      }

      id = R.id.ivSuccessApply;
      ImageView ivSuccessApply = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessApply == null) {
        break missingId;
      }

      id = R.id.lAddressLine1;
      TextView lAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (lAddressLine1 == null) {
        break missingId;
      }

      id = R.id.lAddressLine2;
      TextView lAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (lAddressLine2 == null) {
        break missingId;
      }

      id = R.id.lAddressLine3;
      TextView lAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (lAddressLine3 == null) {
        break missingId;
      }

      id = R.id.layAD;
      RelativeLayout layAD = ViewBindings.findChildViewById(rootView, id);
      if (layAD == null) {
        break missingId;
      }

      id = R.id.layAddress1;
      LinearLayout layAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress1 == null) {
        break missingId;
      }

      id = R.id.layAddress2;
      LinearLayout layAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress2 == null) {
        break missingId;
      }

      id = R.id.layAddress3;
      LinearLayout layAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress3 == null) {
        break missingId;
      }

      id = R.id.layDOB;
      LinearLayout layDOB = ViewBindings.findChildViewById(rootView, id);
      if (layDOB == null) {
        break missingId;
      }

      id = R.id.layGender;
      LinearLayout layGender = ViewBindings.findChildViewById(rootView, id);
      if (layGender == null) {
        break missingId;
      }

      id = R.id.layMailId;
      LinearLayout layMailId = ViewBindings.findChildViewById(rootView, id);
      if (layMailId == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.layPD;
      RelativeLayout layPD = ViewBindings.findChildViewById(rootView, id);
      if (layPD == null) {
        break missingId;
      }

      id = R.id.layPanNo;
      LinearLayout layPanNo = ViewBindings.findChildViewById(rootView, id);
      if (layPanNo == null) {
        break missingId;
      }

      id = R.id.rvAdditionalDetails;
      RecyclerView rvAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.rvPersonalDetails;
      RecyclerView rvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.swipToRefresh;
      SwipeRefreshLayout swipToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipToRefresh == null) {
        break missingId;
      }

      id = R.id.tvAppliedReferralCode;
      TextView tvAppliedReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedReferralCode == null) {
        break missingId;
      }

      id = R.id.tvAppliedReferralCodeLabel;
      TextView tvAppliedReferralCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedReferralCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvHaveReferralCode;
      TextView tvHaveReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveReferralCode == null) {
        break missingId;
      }

      id = R.id.txtAddress1;
      TextView txtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txtAddress2;
      TextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txtAddress3;
      TextView txtAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress3 == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtMailId;
      TextView txtMailId = ViewBindings.findChildViewById(rootView, id);
      if (txtMailId == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPanNumber;
      TextView txtPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The FrameLayout cast can still throw
      // ClassCastException if the root has another type, even though all children were found.
      // Argument order must mirror the constructor's parameter list.
      return new FragmentPayUPreviewDetailsBinding((FrameLayout) rootView, ConstraintReferCode,
          btnApply, btnProceed, checkboxAgree, editAdditionalDetails, editPersonalDetails,
          edtReferralCode, enterReferCode, imgExpandAD, imgExpandMoreAD, imgExpandMorePD,
          imgExpandPD, imgeditPersonalDetails, inputEdtReferraCode, ivRemoveReferCode,
          ivRemoveReferCode1, ivSuccessApply, lAddressLine1, lAddressLine2, lAddressLine3, layAD,
          layAddress1, layAddress2, layAddress3, layDOB, layGender, layMailId, layMobileNo, layName,
          layPD, layPanNo, rvAdditionalDetails, rvPersonalDetails, swipToRefresh,
          tvAppliedReferralCode, tvAppliedReferralCodeLabel, tvApply, tvHaveReferralCode,
          txtAddress1, txtAddress2, txtAddress3, txtDOB, txtGender, txtMailId, txtMobileNumber,
          txtName, txtPanNumber);
    }
    // Turns the numeric ID left in id into its resource name for the message. For an ID not known
    // to the app's resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here when bind runs, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the sixteen views of the raw_beneficiary_detail layout plus its root.
 * inflate builds the tree from that layout and passes the root to bind. bind looks up fifteen
 * children by id in a fixed order, stopping at the first one missing and throwing a
 * NullPointerException that names it. The root is exposed both through getRoot and as clParent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so a
 * returned binding never holds a missing view.
 */
public final class RawBeneficiaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvBeneDetails;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShowDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAcctDetails;

  @NonNull
  public final LinearLayout llBeneItem;

  @NonNull
  public final TextView tvAccNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments follow the field order; bind passes the root twice, once as rootView and once as
   * clParent.
   */
  private RawBeneficiaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvBeneDetails,
      @NonNull ImageView ivDelete, @NonNull ImageView ivShowDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llAcctDetails, @NonNull LinearLayout llBeneItem,
      @NonNull TextView tvAccNumber, @NonNull TextView tvBankName, @NonNull TextView tvCountDown,
      @NonNull TextView tvIfscCode, @NonNull TextView tvInitials, @NonNull TextView tvMail,
      @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvBeneDetails = cvBeneDetails;
    this.ivDelete = ivDelete;
    this.ivShowDetails = ivShowDetails;
    this.ivStatus = ivStatus;
    this.llAcctDetails = llAcctDetails;
    this.llBeneItem = llBeneItem;
    this.tvAccNumber = tvAccNumber;
    this.tvBankName = tvBankName;
    this.tvCountDown = tvCountDown;
    this.tvIfscCode = tvIfscCode;
    this.tvInitials = tvInitials;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBeneficiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBeneficiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent; bind
    // needs that root, and addView below attaches it.
    View root = inflater.inflate(R.layout.raw_beneficiary_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBeneficiaryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so when one fails the break leaves id on that view,
    // and the message after the block names it.
    missingId: {
      // No lookup happens here; the cast requires the layout root to be a ConstraintLayout, or a
      // ClassCastException is thrown before any id check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // First id checked, so a layout missing several views reports this one if it is among them.
      id = R.id.cv_beneDetails;
      CardView cvBeneDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBeneDetails == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_showDetails;
      ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetails == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_acctDetails;
      LinearLayout llAcctDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAcctDetails == null) {
        break missingId;
      }

      id = R.id.ll_beneItem;
      LinearLayout llBeneItem = ViewBindings.findChildViewById(rootView, id);
      if (llBeneItem == null) {
        break missingId;
      }

      id = R.id.tv_accNumber;
      TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_ifscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      // This id has no underscore, unlike the other ids looked up here, so it must stay exactly
      // tvInitials in the layout for the lookup to succeed.
      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Last id checked; it is reported only when every earlier view was found.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast repeats the one used for clParent, so both fields refer to the same root.
      return new RawBeneficiaryDetailBinding((ConstraintLayout) rootView, clParent, cvBeneDetails,
          ivDelete, ivShowDetails, ivStatus, llAcctDetails, llBeneItem, tvAccNumber, tvBankName,
          tvCountDown, tvIfscCode, tvInitials, tvMail, tvName, tvNickname, tvNumber);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

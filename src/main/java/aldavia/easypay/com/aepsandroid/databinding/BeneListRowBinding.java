/*
 * Binds one beneficiary row: a ConstraintLayout root with the account, bank and IFSC texts, a
 * CircleImageView profile picture with initials, a toggle icon and an expandable RelativeLayout
 * section. The inflate overloads inflate the row resource, optionally attach it, and call bind,
 * which resolves fourteen children in field order. One field is not looked up at all, because it
 * is the root itself. A NullPointerException naming the first absent child ID stops construction,
 * so a returned binding has every field set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BeneListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout clValues;

  /**
   * Not a child lookup; bind assigns the root here. The root's own ID therefore never has to
   * resolve through findChildViewById.
   */
  @NonNull
  public final ConstraintLayout contraintLayout;

  @NonNull
  public final AppCompatTextView exAccountNumber;

  @NonNull
  public final AppCompatTextView exBankName;

  @NonNull
  public final AppCompatTextView exIFSC;

  @NonNull
  public final AppCompatTextView exLabelIFSC;

  @NonNull
  public final RelativeLayout expandedView;

  /**
   * Comes from the de.hdodenhof circleimageview library, so the layout element with ivProfile must
   * be that class for this binding to hold.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final RelativeLayout layProfile;

  @NonNull
  public final TextView tvBaneName;

  @NonNull
  public final TextView tvBaneNameInitials;

  @NonNull
  public final AppCompatTextView tvLabelAccountNumber;

  private BeneListRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountNo,
      @NonNull TextView bankName, @NonNull ConstraintLayout clValues,
      @NonNull ConstraintLayout contraintLayout, @NonNull AppCompatTextView exAccountNumber,
      @NonNull AppCompatTextView exBankName, @NonNull AppCompatTextView exIFSC,
      @NonNull AppCompatTextView exLabelIFSC, @NonNull RelativeLayout expandedView,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivToggle,
      @NonNull RelativeLayout layProfile, @NonNull TextView tvBaneName,
      @NonNull TextView tvBaneNameInitials, @NonNull AppCompatTextView tvLabelAccountNumber) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.bankName = bankName;
    this.clValues = clValues;
    this.contraintLayout = contraintLayout;
    this.exAccountNumber = exAccountNumber;
    this.exBankName = exBankName;
    this.exIFSC = exIFSC;
    this.exLabelIFSC = exLabelIFSC;
    this.expandedView = expandedView;
    this.ivProfile = ivProfile;
    this.ivToggle = ivToggle;
    this.layProfile = layProfile;
    this.tvBaneName = tvBaneName;
    this.tvBaneNameInitials = tvBaneNameInitials;
    this.tvLabelAccountNumber = tvLabelAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the row, and attaching stays a separate step. An
    // adapter can pass its parent with false and add the row later.
    View root = inflater.inflate(R.layout.bene_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneListRowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.accountNo;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.clValues;
      ConstraintLayout clValues = ViewBindings.findChildViewById(rootView, id);
      if (clValues == null) {
        break missingId;
      }

      // The root is reused here, not searched for, so id is not changed. If exAccountNumber is
      // missing next, id still points at clValues only until the next assignment replaces it.
      ConstraintLayout contraintLayout = (ConstraintLayout) rootView;

      // From here the remaining eleven lookups follow field order. For example, if ivToggle and
      // tvBaneName were both absent, only R.id.ivToggle reaches the message.
      id = R.id.exAccountNumber;
      AppCompatTextView exAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (exAccountNumber == null) {
        break missingId;
      }

      id = R.id.exBankName;
      AppCompatTextView exBankName = ViewBindings.findChildViewById(rootView, id);
      if (exBankName == null) {
        break missingId;
      }

      id = R.id.exIFSC;
      AppCompatTextView exIFSC = ViewBindings.findChildViewById(rootView, id);
      if (exIFSC == null) {
        break missingId;
      }

      id = R.id.exLabelIFSC;
      AppCompatTextView exLabelIFSC = ViewBindings.findChildViewById(rootView, id);
      if (exLabelIFSC == null) {
        break missingId;
      }

      // The layout ID is expanded_view while the field is expandedView, so a missing section is
      // reported under the underscore name.
      id = R.id.expanded_view;
      RelativeLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.layProfile;
      RelativeLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.tvBaneName;
      TextView tvBaneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaneName == null) {
        break missingId;
      }

      id = R.id.tvBaneNameInitials;
      TextView tvBaneNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvBaneNameInitials == null) {
        break missingId;
      }

      id = R.id.tvLabelAccountNumber;
      AppCompatTextView tvLabelAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccountNumber == null) {
        break missingId;
      }

      // The cast root appears twice in this call, once as the root and once as contraintLayout,
      // which keeps the constructor's sixteen parameters aligned with the fields.
      return new BeneListRowBinding((ConstraintLayout) rootView, accountNo, bankName, clValues,
          contraintLayout, exAccountNumber, exBankName, exIFSC, exLabelIFSC, expandedView, ivProfile,
          ivToggle, layProfile, tvBaneName, tvBaneNameInitials, tvLabelAccountNumber);
    }
    // Runs only after a break, when one required child was null. It turns id into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

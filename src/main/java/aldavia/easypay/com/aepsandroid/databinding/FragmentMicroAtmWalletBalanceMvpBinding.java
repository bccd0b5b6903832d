/*
 * Holds typed references to the views of the fragment_micro_atm_wallet_balance_mvp layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so every instance comes through one checked path. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so every public field of a returned instance is non-null. Beyond these final view
 * references the class holds no state, and getRoot returns the top view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentMicroAtmWalletBalanceMvpBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout before the constructor stores it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set only by the constructor from a lookup in bind, so
   * adding a view means adding a field, a constructor parameter and a lookup together.
   */
  @NonNull
  public final TextView aepsTxttnc;

  /**
   * Declared as MaterialButton, unlike btnProceedVerify; each field's type must be the view's
   * class in the layout or a supertype of it, because bind assigns every lookup result to a local
   * of that type.
   */
  @NonNull
  public final MaterialButton btnCheckBalance;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatImageView ivMicroAtmInsertCard;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout linearManuall;

  @NonNull
  public final LinearLayout linearProceedWithManualKyc;

  @NonNull
  public final LinearLayout linearTermsAndCon;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvLabelPersonalDetail;

  @NonNull
  public final TextView tvManualKyc;

  @NonNull
  public final TextView tvManualKycDesc;

  @NonNull
  public final TextView tvMobileE;

  @NonNull
  public final TextView txtMobile;

  /**
   * Private, so bind is the only way in; it copies the already checked views into fields.
   */
  private FragmentMicroAtmWalletBalanceMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aepsTxttnc, @NonNull MaterialButton btnCheckBalance,
      @NonNull AppCompatButton btnProceedVerify, @NonNull CheckBox chkTerms,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtMobileNumber,
      @NonNull AppCompatEditText edtRemark, @NonNull AppCompatImageView ivMicroAtmInsertCard,
      @NonNull LinearLayout layMobileNo, @NonNull LinearLayout linearManuall,
      @NonNull LinearLayout linearProceedWithManualKyc, @NonNull LinearLayout linearTermsAndCon,
      @NonNull AppCompatTextView tvInfo, @NonNull TextView tvLabelPersonalDetail,
      @NonNull TextView tvManualKyc, @NonNull TextView tvManualKycDesc, @NonNull TextView tvMobileE,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.aepsTxttnc = aepsTxttnc;
    this.btnCheckBalance = btnCheckBalance;
    this.btnProceedVerify = btnProceedVerify;
    this.chkTerms = chkTerms;
    this.constraintLayout = constraintLayout;
    this.edtMobileNumber = edtMobileNumber;
    this.edtRemark = edtRemark;
    this.ivMicroAtmInsertCard = ivMicroAtmInsertCard;
    this.layMobileNo = layMobileNo;
    this.linearManuall = linearManuall;
    this.linearProceedWithManualKyc = linearProceedWithManualKyc;
    this.linearTermsAndCon = linearTermsAndCon;
    this.tvInfo = tvInfo;
    this.tvLabelPersonalDetail = tvLabelPersonalDetail;
    this.tvManualKyc = tvManualKyc;
    this.tvManualKycDesc = tvManualKycDesc;
    this.tvMobileE = tvMobileE;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroAtmWalletBalanceMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no layout parameters from a container and is not
    // attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroAtmWalletBalanceMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here: with true the inflater would return the parent, and bind
    // would then receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_micro_atm_wallet_balance_mvp, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroAtmWalletBalanceMvpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the code after it, with id still holding the
    // id that failed; a full run returns from inside and never reaches the throw. Lookups stop at
    // the first gap, so if btnCheckBalance and tvInfo are both absent only btnCheckBalance is
    // reported.
    missingId: {
      id = R.id.aeps_txttnc;
      // A view of an incompatible class under this id raises ClassCastException at this assignment
      // instead of being reported as missing.
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.btnCheckBalance;
      MaterialButton btnCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalance == null) {
        break missingId;
      }

      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.chkTerms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      AppCompatEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.ivMicroAtmInsertCard;
      AppCompatImageView ivMicroAtmInsertCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMicroAtmInsertCard == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.linearManuall;
      LinearLayout linearManuall = ViewBindings.findChildViewById(rootView, id);
      if (linearManuall == null) {
        break missingId;
      }

      id = R.id.linearProceedWithManualKyc;
      LinearLayout linearProceedWithManualKyc = ViewBindings.findChildViewById(rootView, id);
      if (linearProceedWithManualKyc == null) {
        break missingId;
      }

      id = R.id.linearTermsAndCon;
      LinearLayout linearTermsAndCon = ViewBindings.findChildViewById(rootView, id);
      if (linearTermsAndCon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelPersonalDetail;
      TextView tvLabelPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tvManualKyc;
      TextView tvManualKyc = ViewBindings.findChildViewById(rootView, id);
      if (tvManualKyc == null) {
        break missingId;
      }

      id = R.id.tvManualKycDesc;
      TextView tvManualKycDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvManualKycDesc == null) {
        break missingId;
      }

      id = R.id.tvMobileE;
      TextView tvMobileE = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileE == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentMicroAtmWalletBalanceMvpBinding((ConstraintLayout) rootView, aepsTxttnc,
          btnCheckBalance, btnProceedVerify, chkTerms, constraintLayout, edtMobileNumber, edtRemark,
          ivMicroAtmInsertCard, layMobileNo, linearManuall, linearProceedWithManualKyc,
          linearTermsAndCon, tvInfo, tvLabelPersonalDetail, tvManualKyc, tvManualKycDesc, tvMobileE,
          txtMobile);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry; this local shares its name with the block label, which Java allows since
    // labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

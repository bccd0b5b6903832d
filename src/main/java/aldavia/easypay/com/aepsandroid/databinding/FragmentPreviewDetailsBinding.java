/*
 * Holds typed references to the views of the fragment_preview_details layout: text inputs with
 * their TextInputLayout wrappers, a checkbox, a button, image views, containers and labels.
 * inflate creates the tree and passes its root to bind. bind finds all twenty-two child views by
 * ID in a fixed order and throws at the first absent one, naming its resource. A successful bind
 * yields an object whose final fields stay tied to that one tree, so each new inflation needs a
 * new binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPreviewDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given rather than by an ID
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox consent;

  @NonNull
  public final AppCompatImageView editPersonalDetails;

  @NonNull
  public final TextInputEditText edtAnnualIncome;

  @NonNull
  public final TextInputEditText edtEmailId;

  @NonNull
  public final TextInputEditText edtLoanAmount;

  @NonNull
  public final FrameLayout flSpinnerContainer;

  /**
   * A Guideline is an invisible positioning helper of ConstraintLayout, yet it is looked up and
   * required here like every visible view.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTextViewDropDownContainer;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; it must carry its own ID in
   * the layout to be found.
   */
  @NonNull
  public final ConstraintLayout personalDetailLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAnnualIncome;

  @NonNull
  public final TextInputLayout tilLoanAmt;

  @NonNull
  public final TextInputLayout tilMailId;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvPrefBrand;

  @NonNull
  public final TextView tvSpinnerText;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentPreviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatCheckBox consent,
      @NonNull AppCompatImageView editPersonalDetails, @NonNull TextInputEditText edtAnnualIncome,
      @NonNull TextInputEditText edtEmailId, @NonNull TextInputEditText edtLoanAmount,
      @NonNull FrameLayout flSpinnerContainer, @NonNull Guideline guide,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llTextViewDropDownContainer, @NonNull AppCompatTextView nameTv,
      @NonNull ConstraintLayout personalDetailLayout, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilAnnualIncome, @NonNull TextInputLayout tilLoanAmt,
      @NonNull TextInputLayout tilMailId, @NonNull AppCompatTextView tvMobileNo,
      @NonNull AppCompatTextView tvPrefBrand, @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnNext = btnNext;
    this.consent = consent;
    this.editPersonalDetails = editPersonalDetails;
    this.edtAnnualIncome = edtAnnualIncome;
    this.edtEmailId = edtEmailId;
    this.edtLoanAmount = edtLoanAmount;
    this.flSpinnerContainer = flSpinnerContainer;
    this.guide = guide;
    this.ivArrow = ivArrow;
    this.llCheck = llCheck;
    this.llTextViewDropDownContainer = llTextViewDropDownContainer;
    this.nameTv = nameTv;
    this.personalDetailLayout = personalDetailLayout;
    this.scrollView = scrollView;
    this.tilAnnualIncome = tilAnnualIncome;
    this.tilLoanAmt = tilLoanAmt;
    this.tilMailId = tilMailId;
    this.tvMobileNo = tvMobileNo;
    this.tvPrefBrand = tvPrefBrand;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the inflater build layout parameters
    // suited to that parent and keeps attaching explicit. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_preview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewDetailsBinding bind(@NonNull View rootView) {
    // After a break this holds the ID of the first missing view. For example, if consent is
    // absent, the message names R.id.consent, and the views after it are never searched.
    int id;
    // Every null check breaks out of this labeled block instead of throwing inline, so the failure
    // message is built at a single site below.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.consent;
      AppCompatCheckBox consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.edit_personal_details;
      AppCompatImageView editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDetails == null) {
        break missingId;
      }

      id = R.id.edtAnnualIncome;
      TextInputEditText edtAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtAnnualIncome == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      TextInputEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtLoanAmount;
      TextInputEditText edtLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtLoanAmount == null) {
        break missingId;
      }

      id = R.id.flSpinnerContainer;
      FrameLayout flSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerContainer == null) {
        break missingId;
      }

      // The Guideline is required like any other child; removing it from the layout makes every
      // bind of this layout fail.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llTextViewDropDownContainer;
      LinearLayout llTextViewDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewDropDownContainer == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The lookup searches the tree below rootView, so this nested layout is found at any depth;
      // the root itself is matched only by the cast below.
      id = R.id.personal_detail_layout;
      ConstraintLayout personalDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_annual_income;
      TextInputLayout tilAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilAnnualIncome == null) {
        break missingId;
      }

      id = R.id.til_loan_amt;
      TextInputLayout tilLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tilLoanAmt == null) {
        break missingId;
      }

      id = R.id.til_mail_Id;
      TextInputLayout tilMailId = ViewBindings.findChildViewById(rootView, id);
      if (tilMailId == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      AppCompatTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvPrefBrand;
      AppCompatTextView tvPrefBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefBrand == null) {
        break missingId;
      }

      id = R.id.tvSpinnerText;
      TextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Five are
      // AppCompatTextViews, three are TextInputEditTexts and three are TextInputLayouts, so
      // swapping two of the same type would compile but bind the wrong views.
      return new FragmentPreviewDetailsBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView4, btnNext, consent, editPersonalDetails, edtAnnualIncome, edtEmailId,
          edtLoanAmount, flSpinnerContainer, guide, ivArrow, llCheck, llTextViewDropDownContainer,
          nameTv, personalDetailLayout, scrollView, tilAnnualIncome, tilLoanAmt, tilMailId,
          tvMobileNo, tvPrefBrand, tvSpinnerText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

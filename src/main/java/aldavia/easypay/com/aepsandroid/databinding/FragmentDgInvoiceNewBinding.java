/*
 * Binds the views of the fragment_dg_invoice_new layout to typed fields, so callers can fill in
 * the invoice without calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated tree to bind. Both routes end in
 * bind, which looks up each required child by its R.id, stops at the first one that is absent and
 * throws, and otherwise hands all the views it found to the private constructor. The resulting
 * object is immutable: every field is final and set once, and getRoot returns the ScrollView at
 * the top of the tree.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus one reference for each view that bind looks up. The fields are public so
 * code can reach a view such as tvInvoiceNo directly, and all of them point into the single tree
 * returned by getRoot.
 */
public final class FragmentDgInvoiceNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires; its type is
   * ScrollView because bind casts the root to ScrollView before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names match their R.id names exactly, including the capital T in these three, because
   * bind looks each one up by the same identifier.
   */
  @NonNull
  public final TextView TvTaxApplied;

  @NonNull
  public final TextView TvTaxAppliedLabel;

  @NonNull
  public final TextView TvTaxAppliedPerc;

  /**
   * These ConstraintLayouts are containers found below the root, never the root itself, since
   * findChildViewById does not match the view it starts from.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final ConstraintLayout clTax;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Guidelines go through the same lookup as any other view, so removing one from the layout makes
   * bind throw even though a Guideline is only a positioning aid.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineTax;

  @NonNull
  public final ImageView ivEP;

  @NonNull
  public final LinearLayout llTitleLine;

  @NonNull
  public final TextView tvAmountPurity;

  @NonNull
  public final TextView tvAmountTitleLbl;

  @NonNull
  public final TextView tvAugmont;

  @NonNull
  public final TextView tvAuthorizedSign;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNameTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDecl;

  @NonNull
  public final TextView tvDeclTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoldGram;

  @NonNull
  public final TextView tvGramLbl;

  @NonNull
  public final TextView tvGstIn;

  @NonNull
  public final TextView tvGstInBottom;

  @NonNull
  public final TextView tvGstInTitle;

  @NonNull
  public final TextView tvGstInTitleBottom;

  @NonNull
  public final TextView tvHsnCode;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceNote;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPurity;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateLbl;

  @NonNull
  public final TextView tvSoldBy;

  @NonNull
  public final TextView tvSoldByAddress;

  @NonNull
  public final TextView tvSoldByTitle;

  @NonNull
  public final TextView tvTaxInvoice;

  @NonNull
  public final TextView tvTnc1;

  @NonNull
  public final TextView tvTnc2;

  @NonNull
  public final TextView tvTncTitle;

  @NonNull
  public final TextView tvTotalInvoiceValue;

  @NonNull
  public final TextView tvTotalInvoiceValueLabel;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * These four are typed only as View, so any widget class with the matching id satisfies bind,
   * and callers get no narrower type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to build an instance is through bind, which ensures every argument
   * was found and is non-null. The parameter order must match the call at the end of bind exactly:
   * many parameters share the TextView type, so a swapped pair would still compile and silently
   * bind the wrong views.
   */
  private FragmentDgInvoiceNewBinding(@NonNull ScrollView rootView,
      @NonNull TextView TvTaxApplied, @NonNull TextView TvTaxAppliedLabel,
      @NonNull TextView TvTaxAppliedPerc, @NonNull ConstraintLayout clDetails,
      @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clTax,
      @NonNull ConstraintLayout constraintLayout7, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineTax, @NonNull ImageView ivEP, @NonNull LinearLayout llTitleLine,
      @NonNull TextView tvAmountPurity, @NonNull TextView tvAmountTitleLbl,
      @NonNull TextView tvAugmont, @NonNull TextView tvAuthorizedSign,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerNameTitle,
      @NonNull TextView tvDate, @NonNull TextView tvDecl, @NonNull TextView tvDeclTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvGoldGram,
      @NonNull TextView tvGramLbl, @NonNull TextView tvGstIn, @NonNull TextView tvGstInBottom,
      @NonNull TextView tvGstInTitle, @NonNull TextView tvGstInTitleBottom,
      @NonNull TextView tvHsnCode, @NonNull TextView tvInvoiceNo, @NonNull TextView tvInvoiceNote,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvPurity, @NonNull TextView tvRate,
      @NonNull TextView tvRateLbl, @NonNull TextView tvSoldBy, @NonNull TextView tvSoldByAddress,
      @NonNull TextView tvSoldByTitle, @NonNull TextView tvTaxInvoice, @NonNull TextView tvTnc1,
      @NonNull TextView tvTnc2, @NonNull TextView tvTncTitle, @NonNull TextView tvTotalInvoiceValue,
      @NonNull TextView tvTotalInvoiceValueLabel, @NonNull TextView tvTransactionId,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View viewLine) {
    // Plain assignments only; no view is read or changed here, so construction has no visible
    // effect on the tree.
    this.rootView = rootView;
    this.TvTaxApplied = TvTaxApplied;
    this.TvTaxAppliedLabel = TvTaxAppliedLabel;
    this.TvTaxAppliedPerc = TvTaxAppliedPerc;
    this.clDetails = clDetails;
    this.clInvoice = clInvoice;
    this.clTax = clTax;
    this.constraintLayout7 = constraintLayout7;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineTax = guidelineTax;
    this.ivEP = ivEP;
    this.llTitleLine = llTitleLine;
    this.tvAmountPurity = tvAmountPurity;
    this.tvAmountTitleLbl = tvAmountTitleLbl;
    this.tvAugmont = tvAugmont;
    this.tvAuthorizedSign = tvAuthorizedSign;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvDate = tvDate;
    this.tvDecl = tvDecl;
    this.tvDeclTitle = tvDeclTitle;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvGoldGram = tvGoldGram;
    this.tvGramLbl = tvGramLbl;
    this.tvGstIn = tvGstIn;
    this.tvGstInBottom = tvGstInBottom;
    this.tvGstInTitle = tvGstInTitle;
    this.tvGstInTitleBottom = tvGstInTitleBottom;
    this.tvHsnCode = tvHsnCode;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceNote = tvInvoiceNote;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPurity = tvPurity;
    this.tvRate = tvRate;
    this.tvRateLbl = tvRateLbl;
    this.tvSoldBy = tvSoldBy;
    this.tvSoldByAddress = tvSoldByAddress;
    this.tvSoldByTitle = tvSoldByTitle;
    this.tvTaxInvoice = tvTaxInvoice;
    this.tvTnc1 = tvTnc1;
    this.tvTnc2 = tvTnc2;
    this.tvTncTitle = tvTncTitle;
    this.tvTotalInvoiceValue = tvTotalInvoiceValue;
    this.tvTotalInvoiceValueLabel = tvTotalInvoiceValueLabel;
    this.tvTransactionId = tvTransactionId;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding with a covariant ScrollView return, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate: the null parent means no layout params come from a container,
   * and false means nothing is attached.
   */
  @NonNull
  public static FragmentDgInvoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach goes through
   * parent.addView and a null parent would throw before bind runs.
   */
  @NonNull
  public static FragmentDgInvoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent. Parent is still passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_dg_invoice_new, parent, false);
    // Attaching after inflation keeps root as the view handed to bind. With the inflater's own
    // attach, inflate would return the parent instead, and bind would search and cast the wrong
    // tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind puts inflated trees and pre-existing trees through the same required-view
    // checks.
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is a ScrollView and that contains every listed id somewhere
   * below it. On success it returns a fully populated binding; at the first missing id it throws
   * NullPointerException, so a partly bound object never escapes. A root that is not a ViewGroup
   * fails at the very first lookup, because nothing can be found beneath it.
   */
  @NonNull
  public static FragmentDgInvoiceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the error path with a plain break while id
    // still holds the R.id being searched; the success path leaves only through the return at its
    // end.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. For example, if
      // TvTaxApplied and TvTaxAppliedLabel are present but TvTaxAppliedPerc is not, id holds
      // R.id.TvTaxAppliedPerc at the break.
      id = R.id.TvTaxApplied;
      // findChildViewById takes its return type from the assignment, so a view with this id but a
      // different class fails here with ClassCastException rather than returning null.
      TextView TvTaxApplied = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest one is reported.
      if (TvTaxApplied == null) {
        break missingId;
      }

      id = R.id.TvTaxAppliedLabel;
      TextView TvTaxAppliedLabel = ViewBindings.findChildViewById(rootView, id);
      if (TvTaxAppliedLabel == null) {
        break missingId;
      }

      id = R.id.TvTaxAppliedPerc;
      TextView TvTaxAppliedPerc = ViewBindings.findChildViewById(rootView, id);
      if (TvTaxAppliedPerc == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.clInvoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }

      id = R.id.clTax;
      ConstraintLayout clTax = ViewBindings.findChildViewById(rootView, id);
      if (clTax == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guidelineTax;
      Guideline guidelineTax = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTax == null) {
        break missingId;
      }

      id = R.id.ivEP;
      ImageView ivEP = ViewBindings.findChildViewById(rootView, id);
      if (ivEP == null) {
        break missingId;
      }

      id = R.id.llTitleLine;
      LinearLayout llTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLine == null) {
        break missingId;
      }

      id = R.id.tvAmountPurity;
      TextView tvAmountPurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPurity == null) {
        break missingId;
      }

      id = R.id.tvAmountTitleLbl;
      TextView tvAmountTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitleLbl == null) {
        break missingId;
      }

      id = R.id.tvAugmont;
      TextView tvAugmont = ViewBindings.findChildViewById(rootView, id);
      if (tvAugmont == null) {
        break missingId;
      }

      id = R.id.tvAuthorizedSign;
      TextView tvAuthorizedSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizedSign == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameTitle;
      TextView tvCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDecl;
      TextView tvDecl = ViewBindings.findChildViewById(rootView, id);
      if (tvDecl == null) {
        break missingId;
      }

      id = R.id.tvDeclTitle;
      TextView tvDeclTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGoldGram;
      TextView tvGoldGram = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldGram == null) {
        break missingId;
      }

      id = R.id.tvGramLbl;
      TextView tvGramLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvGramLbl == null) {
        break missingId;
      }

      id = R.id.tvGstIn;
      TextView tvGstIn = ViewBindings.findChildViewById(rootView, id);
      if (tvGstIn == null) {
        break missingId;
      }

      id = R.id.tvGstInBottom;
      TextView tvGstInBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGstInBottom == null) {
        break missingId;
      }

      id = R.id.tvGstInTitle;
      TextView tvGstInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGstInTitle == null) {
        break missingId;
      }

      id = R.id.tvGstInTitleBottom;
      TextView tvGstInTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGstInTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvHsnCode;
      TextView tvHsnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHsnCode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNote;
      TextView tvInvoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNote == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPurity;
      TextView tvPurity = ViewBindings.findChildViewById(rootView, id);
      if (tvPurity == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateLbl;
      TextView tvRateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLbl == null) {
        break missingId;
      }

      id = R.id.tvSoldBy;
      TextView tvSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldBy == null) {
        break missingId;
      }

      id = R.id.tvSoldByAddress;
      TextView tvSoldByAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldByAddress == null) {
        break missingId;
      }

      id = R.id.tvSoldByTitle;
      TextView tvSoldByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldByTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxInvoice;
      TextView tvTaxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxInvoice == null) {
        break missingId;
      }

      id = R.id.tvTnc1;
      TextView tvTnc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc1 == null) {
        break missingId;
      }

      id = R.id.tvTnc2;
      TextView tvTnc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc2 == null) {
        break missingId;
      }

      id = R.id.tvTncTitle;
      TextView tvTncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTncTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalInvoiceValue;
      TextView tvTotalInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tvTotalInvoiceValueLabel;
      TextView tvTotalInvoiceValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceValueLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup has succeeded. A tree that has every
      // id but a different root type therefore fails here with ClassCastException, not with the
      // missing-view error.
      return new FragmentDgInvoiceNewBinding((ScrollView) rootView, TvTaxApplied, TvTaxAppliedLabel,
          TvTaxAppliedPerc, clDetails, clInvoice, clTax, constraintLayout7, guideline1, guideline2,
          guideline3, guidelineTax, ivEP, llTitleLine, tvAmountPurity, tvAmountTitleLbl, tvAugmont,
          tvAuthorizedSign, tvCustomerName, tvCustomerNameTitle, tvDate, tvDecl, tvDeclTitle,
          tvDesc, tvEmail, tvGoldGram, tvGramLbl, tvGstIn, tvGstInBottom, tvGstInTitle,
          tvGstInTitleBottom, tvHsnCode, tvInvoiceNo, tvInvoiceNote, tvPaymentMode, tvPurity,
          tvRate, tvRateLbl, tvSoldBy, tvSoldByAddress, tvSoldByTitle, tvTaxInvoice, tvTnc1,
          tvTnc2, tvTncTitle, tvTotalInvoiceValue, tvTotalInvoiceValueLabel, tvTransactionId, view1,
          view2, view3, viewLine);
    }
    // Reached only through a break, so id always holds the failed lookup. getResourceName turns
    // the numeric id into a readable name such as aldavia.easypay.com.aepsandroid:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, and the resource name goes
    // in the message, so a caller that catches the exception can see which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

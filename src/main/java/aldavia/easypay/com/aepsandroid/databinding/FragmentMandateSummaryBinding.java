/*
 * Gives typed access to the views of the fragment_mandate_summary layout: a ConstraintLayout root
 * plus thirty-two child views, among them the accept button, the chkTemrs checkbox, amount, rate,
 * tenure, date, creditor and reference text views, and the debit-card and net-banking radio
 * buttons. An instance comes from inflate, which builds the view tree from the layout and passes
 * it on, or from bind applied to a tree the caller already holds. bind resolves every child by id
 * before calling the private constructor, so a returned binding never carries a null field. A
 * missing id instead ends in a NullPointerException that names it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once, and the class has no behavior beyond building itself and
 * handing back its root.
 */
public final class FragmentMandateSummaryBinding {
  /**
   * The layout's top-level view, reachable only through getRoot and getRootLayout; it comes from a
   * cast of the view given to bind, so that view must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public child view is assigned exactly once by the constructor, from a lookup that bind
   * has already checked for null.
   */
  public final AppCompatButton accept;

  public final AppCompatCheckBox chkTemrs;

  public final ConstraintLayout detailLayout;

  public final AppCompatTextView emiAmount;

  public final Guideline guide;

  public final AppCompatImageView ivDot1;

  public final AppCompatImageView ivDot2;

  public final AppCompatImageView ivDot3;

  public final AppCompatImageView ivNach;

  public final AppCompatImageView ivNpci;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout3;

  public final AppCompatTextView loanAmount;

  public final AppCompatTextView maximumAmount;

  public final AppCompatTextView rate;

  public final RadioButton rbDebitCard;

  public final RadioButton rbNetbanking;

  public final ScrollView scrollView;

  public final AppCompatImageView share;

  public final AppCompatTextView tenure;

  public final AppCompatTextView tvCreditorCode;

  public final AppCompatTextView tvCreditorName;

  public final AppCompatTextView tvEndDateTxt;

  public final AppCompatTextView tvFrequency;

  public final AppCompatTextView tvMandateRequestId;

  public final AppCompatTextView tvReference1;

  public final AppCompatTextView tvReference2;

  public final AppCompatTextView tvStartDateTxt;

  public final AppCompatTextView tvTermsSub1;

  public final AppCompatTextView tvTermsSub2;

  public final AppCompatTextView tvTermsSub3;

  public final AppCompatTextView tvTermsTitle;

  /**
   * Private, so bind is the only way to create a binding; it stores the references exactly as
   * given, in the order bind passes them.
   */
  private FragmentMandateSummaryBinding(ConstraintLayout rootView,
      AppCompatButton accept, AppCompatCheckBox chkTemrs,
      ConstraintLayout detailLayout, AppCompatTextView emiAmount,
      Guideline guide, AppCompatImageView ivDot1,
      AppCompatImageView ivDot2, AppCompatImageView ivDot3,
      AppCompatImageView ivNach, AppCompatImageView ivNpci,
      LinearLayout linearLayout, LinearLayout linearLayout3,
      AppCompatTextView loanAmount, AppCompatTextView maximumAmount,
      AppCompatTextView rate, RadioButton rbDebitCard,
      RadioButton rbNetbanking, ScrollView scrollView,
      AppCompatImageView share, AppCompatTextView tenure,
      AppCompatTextView tvCreditorCode, AppCompatTextView tvCreditorName,
      AppCompatTextView tvEndDateTxt, AppCompatTextView tvFrequency,
      AppCompatTextView tvMandateRequestId, AppCompatTextView tvReference1,
      AppCompatTextView tvReference2, AppCompatTextView tvStartDateTxt,
      AppCompatTextView tvTermsSub1, AppCompatTextView tvTermsSub2,
      AppCompatTextView tvTermsSub3, AppCompatTextView tvTermsTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.chkTemrs = chkTemrs;
    this.detailLayout = detailLayout;
    this.emiAmount = emiAmount;
    this.guide = guide;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivNach = ivNach;
    this.ivNpci = ivNpci;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.loanAmount = loanAmount;
    this.maximumAmount = maximumAmount;
    this.rate = rate;
    this.rbDebitCard = rbDebitCard;
    this.rbNetbanking = rbNetbanking;
    this.scrollView = scrollView;
    this.share = share;
    this.tenure = tenure;
    this.tvCreditorCode = tvCreditorCode;
    this.tvCreditorName = tvCreditorName;
    this.tvEndDateTxt = tvEndDateTxt;
    this.tvFrequency = tvFrequency;
    this.tvMandateRequestId = tvMandateRequestId;
    this.tvReference1 = tvReference1;
    this.tvReference2 = tvReference2;
    this.tvStartDateTxt = tvStartDateTxt;
    this.tvTermsSub1 = tvTermsSub1;
    this.tvTermsSub2 = tvTermsSub2;
    this.tvTermsSub3 = tvTermsSub3;
    this.tvTermsTitle = tvTermsTitle;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View for callers that need nothing
   * ConstraintLayout-specific.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not applied until the caller adds it to a container.
   */
  public static FragmentMandateSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMandateSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent then
    // only supplies layout parameters, and root stays the inflated layout rather than the parent
    // that inflate would return after attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mandate_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMandateSummaryBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error code. id is
    // assigned before every lookup, so after a break it still holds the id that was not found.
    // Lookups run in the listed order, so if several views are missing only the first is reported;
    // for example, with both rate and share absent the message names rate.
    missingId: {
      id = R.id.accept;
      // Each lookup searches the views under rootView and yields null when none has this id.
      // Because the result is assigned to the declared type, a view of a different class with this
      // id throws ClassCastException instead of breaking out.
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.chkTemrs;
      AppCompatCheckBox chkTemrs = ViewBindings.findChildViewById(rootView, id);
      if (chkTemrs == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.emi_amount;
      AppCompatTextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_dot_1;
      AppCompatImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      AppCompatImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_3;
      AppCompatImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_nach;
      AppCompatImageView ivNach = ViewBindings.findChildViewById(rootView, id);
      if (ivNach == null) {
        break missingId;
      }

      id = R.id.iv_npci;
      AppCompatImageView ivNpci = ViewBindings.findChildViewById(rootView, id);
      if (ivNpci == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      AppCompatTextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.maximum_amount;
      AppCompatTextView maximumAmount = ViewBindings.findChildViewById(rootView, id);
      if (maximumAmount == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rb_debit_card;
      RadioButton rbDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (rbDebitCard == null) {
        break missingId;
      }

      id = R.id.rb_netbanking;
      RadioButton rbNetbanking = ViewBindings.findChildViewById(rootView, id);
      if (rbNetbanking == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tenure;
      AppCompatTextView tenure = ViewBindings.findChildViewById(rootView, id);
      if (tenure == null) {
        break missingId;
      }

      id = R.id.tv_creditor_code;
      AppCompatTextView tvCreditorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorCode == null) {
        break missingId;
      }

      id = R.id.tv_creditor_name;
      AppCompatTextView tvCreditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorName == null) {
        break missingId;
      }

      id = R.id.tv_end_date_txt;
      AppCompatTextView tvEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      AppCompatTextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_mandate_request_id;
      AppCompatTextView tvMandateRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvMandateRequestId == null) {
        break missingId;
      }

      id = R.id.tv_reference_1;
      AppCompatTextView tvReference1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReference1 == null) {
        break missingId;
      }

      id = R.id.tv_reference_2;
      AppCompatTextView tvReference2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReference2 == null) {
        break missingId;
      }

      id = R.id.tv_start_date_txt;
      AppCompatTextView tvStartDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_terms_sub_1;
      AppCompatTextView tvTermsSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsSub1 == null) {
        break missingId;
      }

      id = R.id.tv_terms_sub_2;
      AppCompatTextView tvTermsSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsSub2 == null) {
        break missingId;
      }

      id = R.id.tv_terms_sub_3;
      AppCompatTextView tvTermsSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsSub3 == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      AppCompatTextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentMandateSummaryBinding((ConstraintLayout) rootView, accept, chkTemrs,
          detailLayout, emiAmount, guide, ivDot1, ivDot2, ivDot3, ivNach, ivNpci, linearLayout,
          linearLayout3, loanAmount, maximumAmount, rate, rbDebitCard, rbNetbanking, scrollView,
          share, tenure, tvCreditorCode, tvCreditorName, tvEndDateTxt, tvFrequency,
          tvMandateRequestId, tvReference1, tvReference2, tvStartDateTxt, tvTermsSub1, tvTermsSub2,
          tvTermsSub3, tvTermsTitle);
    }
    // Converts the integer id left by the failed lookup into its package:type/entry resource name,
    // so the message identifies the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate without any throws clause; it means the
    // inflated tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_paytm_bill layout, so callers need no
 * repeated findViewById calls or casts. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child ID once and hands the results to the private
 * constructor, which is reached only through bind. Every field is final and set before the object
 * is returned, so a binding is either complete or never created. The billAdt section is wrapped in
 * its own MobileBillAdtBinding rather than exposed as a plain view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.activities.recharge.model.CustomEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityPaytmBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LYNumber;

  @NonNull
  public final MobileBillAdtBinding billAdt;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final CustomEditText edMobileBill1;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LottieAnimationView lottieNotrn;

  @NonNull
  public final ImageView postpaidImgView;

  @NonNull
  public final LinearLayout postpaidUsers;

  @NonNull
  public final RecyclerView rvRechargeHistory;

  @NonNull
  public final ScrollView svHistory;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvNoRechargeHistory;

  @NonNull
  public final TextView tvNoRechargeHistoryDesc;

  @NonNull
  public final TextView tvPostPaid;

  @NonNull
  public final TextView tvRechargeHistory;

  @NonNull
  public final TextView tvToolbarHelp;

  @NonNull
  public final TextView txtMyNumber;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * arguments as given, with no checks of its own.
   */
  private ActivityPaytmBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LYNumber, @NonNull MobileBillAdtBinding billAdt,
      @NonNull RecyclerView contactList, @NonNull CustomEditText edMobileBill1,
      @NonNull TextView heading, @NonNull ImageView ivHomeBack,
      @NonNull LinearLayout linearLayout5, @NonNull LottieAnimationView lottieNotrn,
      @NonNull ImageView postpaidImgView, @NonNull LinearLayout postpaidUsers,
      @NonNull RecyclerView rvRechargeHistory, @NonNull ScrollView svHistory,
      @NonNull Toolbar toolbar1, @NonNull TextView tvNoRechargeHistory,
      @NonNull TextView tvNoRechargeHistoryDesc, @NonNull TextView tvPostPaid,
      @NonNull TextView tvRechargeHistory, @NonNull TextView tvToolbarHelp,
      @NonNull TextView txtMyNumber) {
    this.rootView = rootView;
    this.LYNumber = LYNumber;
    this.billAdt = billAdt;
    this.contactList = contactList;
    this.edMobileBill1 = edMobileBill1;
    this.heading = heading;
    this.ivHomeBack = ivHomeBack;
    this.linearLayout5 = linearLayout5;
    this.lottieNotrn = lottieNotrn;
    this.postpaidImgView = postpaidImgView;
    this.postpaidUsers = postpaidUsers;
    this.rvRechargeHistory = rvRechargeHistory;
    this.svHistory = svHistory;
    this.toolbar1 = toolbar1;
    this.tvNoRechargeHistory = tvNoRechargeHistory;
    this.tvNoRechargeHistoryDesc = tvNoRechargeHistoryDesc;
    this.tvPostPaid = tvPostPaid;
    this.tvRechargeHistory = tvRechargeHistory;
    this.tvToolbarHelp = tvToolbarHelp;
    this.txtMyNumber = txtMyNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root; with true it would return parent, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_paytm_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each child view by ID in field order and returns a fully populated binding, or throws
   * NullPointerException naming the first ID not found. Example: if the layout lacks heading, the
   * first four lookups succeed and id is left holding R.id.heading. The block is then abandoned,
   * and the message ends with a resource name of the form package:id/heading.
   */
  @NonNull
  public static ActivityPaytmBillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and breaks out on the first one missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; because
    // id is assigned before each lookup, at that point it still names the view that was not found.
    missingId: {
      id = R.id.LY_number;
      LinearLayout LYNumber = ViewBindings.findChildViewById(rootView, id);
      if (LYNumber == null) {
        break missingId;
      }

      id = R.id.billAdt;
      // Fetched as a plain View because it only hosts the nested binding; the next step turns it
      // into a MobileBillAdtBinding before the remaining lookups run.
      View billAdt = ViewBindings.findChildViewById(rootView, id);
      if (billAdt == null) {
        break missingId;
      }
      MobileBillAdtBinding billAdtBinding = MobileBillAdtBinding.bind(billAdt);

      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.ed_mobile_bill1;
      CustomEditText edMobileBill1 = ViewBindings.findChildViewById(rootView, id);
      if (edMobileBill1 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lottie_notrn;
      LottieAnimationView lottieNotrn = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotrn == null) {
        break missingId;
      }

      id = R.id.postpaidImgView;
      ImageView postpaidImgView = ViewBindings.findChildViewById(rootView, id);
      if (postpaidImgView == null) {
        break missingId;
      }

      id = R.id.postpaidUsers;
      LinearLayout postpaidUsers = ViewBindings.findChildViewById(rootView, id);
      if (postpaidUsers == null) {
        break missingId;
      }

      id = R.id.rv_rechargeHistory;
      RecyclerView rvRechargeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeHistory == null) {
        break missingId;
      }

      id = R.id.svHistory;
      ScrollView svHistory = ViewBindings.findChildViewById(rootView, id);
      if (svHistory == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.tv_no_rechargeHistory;
      TextView tvNoRechargeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRechargeHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_rechargeHistory_desc;
      TextView tvNoRechargeHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRechargeHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tvPostPaid;
      TextView tvPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPaid == null) {
        break missingId;
      }

      id = R.id.tv_rechargeHistory;
      TextView tvRechargeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHistory == null) {
        break missingId;
      }

      id = R.id.tvToolbar_help;
      TextView tvToolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHelp == null) {
        break missingId;
      }

      id = R.id.txtMyNumber;
      TextView txtMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMyNumber == null) {
        break missingId;
      }

      // All lookups have passed by this point; the root is cast rather than looked up, since it is
      // the view passed in, not one of its children.
      return new ActivityPaytmBillBinding((ConstraintLayout) rootView, LYNumber, billAdtBinding,
          contactList, edMobileBill1, heading, ivHomeBack, linearLayout5, lottieNotrn,
          postpaidImgView, postpaidUsers, rvRechargeHistory, svHistory, toolbar1,
          tvNoRechargeHistory, tvNoRechargeHistoryDesc, tvPostPaid, tvRechargeHistory,
          tvToolbarHelp, txtMyNumber);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

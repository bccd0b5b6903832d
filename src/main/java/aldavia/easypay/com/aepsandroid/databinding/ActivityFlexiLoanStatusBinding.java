/*
 * Wraps the loan-status screen layout and holds its nine required child views in final fields, so
 * callers can use them without looking each one up again. Both inflate methods end in bind; bind
 * can also be called directly on a root view that is already inflated. bind finds each child by id
 * in a fixed order and builds an instance only when all nine are found. Otherwise it throws,
 * naming the first id that was missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityFlexiLoanStatusBinding {
  /**
   * Kept private and exposed through getRootLayout with its concrete type and through getRoot as a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToDashBoard;

  @NonNull
  public final LottieAnimationView ivApplicationStatus;

  @NonNull
  public final LinearLayout llLendingPartner;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApplicationMessage;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusMessage;

  private ActivityFlexiLoanStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoToDashBoard, @NonNull LottieAnimationView ivApplicationStatus,
      @NonNull LinearLayout llLendingPartner, @NonNull RecyclerView rvOffers,
      @NonNull ScrollView scrollView, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvApplicationMessage, @NonNull TextView tvApplicationStatus,
      @NonNull TextView tvApplicationStatusMessage) {
    this.rootView = rootView;
    this.btnGoToDashBoard = btnGoToDashBoard;
    this.ivApplicationStatus = ivApplicationStatus;
    this.llLendingPartner = llLendingPartner;
    this.rvOffers = rvOffers;
    this.scrollView = scrollView;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApplicationMessage = tvApplicationMessage;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusMessage = tvApplicationStatusMessage;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    // Delegates, so both accessors always return the same object.
    return getRootLayout();
  }

  @NonNull
  public static ActivityFlexiLoanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and the addView branch in
    // the other overload is never reached with the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexiLoanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the result is the layout's own root and never
    // the parent, which bind needs. The parent is used only for layout params here, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_flexi_loan_status, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexiLoanStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. The return inside
    // the block is reached only when every lookup succeeds.
    missingId: {
      // Order matters for the error. If both rvOffers and tvAdditionalInfo are absent, the block
      // stops at rvOffers and only that id is reported.
      id = R.id.btnGoToDashBoard;
      Button btnGoToDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashBoard == null) {
        break missingId;
      }

      id = R.id.ivApplicationStatus;
      LottieAnimationView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.ll_lendingPartner;
      LinearLayout llLendingPartner = ViewBindings.findChildViewById(rootView, id);
      if (llLendingPartner == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvApplicationMessage;
      TextView tvApplicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationMessage == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessage;
      TextView tvApplicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityFlexiLoanStatusBinding((RelativeLayout) rootView, btnGoToDashBoard,
          ivApplicationStatus, llLendingPartner, rvOffers, scrollView, tvAdditionalInfo,
          tvApplicationMessage, tvApplicationStatus, tvApplicationStatusMessage);
    }
    // Turns the id where the lookups stopped into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

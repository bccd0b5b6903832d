/*
 * Binds the seven views of R.layout.activity_ondc_loan_summary, which include a Toolbar, a
 * RecyclerView, text views and a Lottie animation, into final fields. inflate creates the view
 * tree and hands it to bind. bind checks every id in turn and throws a NullPointerException naming
 * the first one it cannot find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOndcLoanSummaryBinding {
  /**
   * Returned by both getRoot and getRootView; bind casts its argument to ConstraintLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final TextView listedissue;

  @NonNull
  public final LottieAnimationView lottieNotrn;

  @NonNull
  public final Toolbar ondctoolbar;

  /**
   * Like every field here, this view is bound unconditionally, so the layout must define its id no
   * matter which views the screen shows.
   */
  @NonNull
  public final RecyclerView showAlLoansRv;

  @NonNull
  public final TextView tvNoLoan;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityOndcLoanSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull TextView listedissue,
      @NonNull LottieAnimationView lottieNotrn, @NonNull Toolbar ondctoolbar,
      @NonNull RecyclerView showAlLoansRv, @NonNull TextView tvNoLoan,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.listedissue = listedissue;
    this.lottieNotrn = lottieNotrn;
    this.ondctoolbar = ondctoolbar;
    this.showAlLoansRv = showAlLoansRv;
    this.tvNoLoan = tvNoLoan;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcLoanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root afterwards only when attachToParent is set;
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityOndcLoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ondc_loan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Some ids differ from their field names (lottie_notrn, showAlLoans_rv, tv_noLoan), and the
   * lookups use the ids, so a rename in the layout must be mirrored here. Each failed lookup
   * breaks out with id set to the id just tried.
   */
  @NonNull
  public static ActivityOndcLoanSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.listedissue;
      TextView listedissue = ViewBindings.findChildViewById(rootView, id);
      if (listedissue == null) {
        break missingId;
      }

      id = R.id.lottie_notrn;
      LottieAnimationView lottieNotrn = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotrn == null) {
        break missingId;
      }

      id = R.id.ondctoolbar;
      Toolbar ondctoolbar = ViewBindings.findChildViewById(rootView, id);
      if (ondctoolbar == null) {
        break missingId;
      }

      id = R.id.showAlLoans_rv;
      RecyclerView showAlLoansRv = ViewBindings.findChildViewById(rootView, id);
      if (showAlLoansRv == null) {
        break missingId;
      }

      id = R.id.tv_noLoan;
      TextView tvNoLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoan == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Only reached if all seven lookups returned non-null views.
      return new ActivityOndcLoanSummaryBinding((ConstraintLayout) rootView, ivHomeBack, listedissue,
          lottieNotrn, ondctoolbar, showAlLoansRv, tvNoLoan, tvToolbarTitle);
    }
    // For example, with tv_noLoan absent, the first five lookups pass and the message ends with
    // id/tv_noLoan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

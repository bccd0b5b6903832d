/*
 * Binds the loan screen's layout to typed fields: a toolbar with its back icon and title, and a
 * FrameLayout for the loan details. inflate creates the layout without attaching it and, if asked,
 * adds it to the parent; it then passes the root to bind. bind looks up all four views in order
 * and throws on the first ID it cannot find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditVidyaLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar cvToolbar;

  @NonNull
  public final FrameLayout frameLoanDetails;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final TextView tvToolbarLoan;

  private ActivityCreditVidyaLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar cvToolbar, @NonNull FrameLayout frameLoanDetails,
      @NonNull ImageView ivHomeBack, @NonNull TextView tvToolbarLoan) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.frameLoanDetails = frameLoanDetails;
    this.ivHomeBack = ivHomeBack;
    this.tvToolbarLoan = tvToolbarLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditVidyaLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditVidyaLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's own root is what reaches bind; attaching is
    // done by addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_vidya_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditVidyaLoanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.cvToolbar;
      Toolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      // The resource ID uses underscores (frame_loan_details) while the field is camelCase; a
      // change to the layout must keep this ID so the lookup still finds it.
      id = R.id.frame_loan_details;
      FrameLayout frameLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameLoanDetails == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarLoan;
      TextView tvToolbarLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLoan == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout, so bind accepts only a view whose type matches
      // this layout's root.
      return new ActivityCreditVidyaLoanBinding((ConstraintLayout) rootView, cvToolbar,
          frameLoanDetails, ivHomeBack, tvToolbarLoan);
    }
    // Reports only the first missing view, by its full resource name; for example, if ivHomeBack
    // and tvToolbarLoan are both absent, only ivHomeBack is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

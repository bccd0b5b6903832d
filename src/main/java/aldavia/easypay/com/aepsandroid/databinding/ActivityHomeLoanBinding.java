/*
 * Holds typed references to the views of the activity_home_loan layout, whose root must be a
 * ConstraintLayout with a FragmentContainerView under the id invoice_loan_navigation. Both inflate
 * overloads end in bind, which searches the views beneath the root for that id and either builds
 * the holder or throws a NullPointerException naming the id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView invoiceLoanNavigation;

  private ActivityHomeLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView invoiceLoanNavigation) {
    this.rootView = rootView;
    this.invoiceLoanNavigation = invoiceLoanNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout params, since attachToRoot is
   * always false. Attaching is a separate addView, so a null parent with attachToParent true fails
   * at that call.
   */
  @NonNull
  public static ActivityHomeLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLoanBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below,
    // which reads the id assigned last.
    missingId: {
      id = R.id.invoice_loan_navigation;
      FragmentContainerView invoiceLoanNavigation = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLoanNavigation == null) {
        break missingId;
      }

      return new ActivityHomeLoanBinding((ConstraintLayout) rootView, invoiceLoanNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

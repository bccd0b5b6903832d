/*
 * Binds the fragment_aadhaar_explainer layout to a holder rooted at a ConstraintLayout, with
 * btn_proceed as its only required child. inflate builds the layout and calls bind, which either
 * returns the holder or throws, naming btn_proceed.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentAadhaarExplainerBinding {
  private final ConstraintLayout rootView;

  public final Button btnProceed;

  private FragmentAadhaarExplainerBinding(ConstraintLayout rootView,
      Button btnProceed) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAadhaarExplainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAadhaarExplainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_aadhaar_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAadhaarExplainerBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one lookup, the only id a failure can report is R.id.btn_proceed.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAadhaarExplainerBinding((ConstraintLayout) rootView, btnProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

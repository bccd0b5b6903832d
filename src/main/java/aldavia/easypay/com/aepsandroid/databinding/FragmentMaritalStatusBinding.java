/*
 * Holds typed references to the four required children of the fragment_marital_status layout,
 * whose root is a FrameLayout: a progress bar, a next button, a recycler view and a header text.
 * inflate builds the tree and passes it to bind, which can also wrap a tree inflated elsewhere.
 * bind looks each child up in turn and constructs the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentMaritalStatusBinding {
  private final FrameLayout rootView;

  public final ProgressBar ProgressBar;

  public final MaterialButton btnNext;

  public final RecyclerView rvMaritalStatus;

  public final TextView tvHeader;

  private FragmentMaritalStatusBinding(FrameLayout rootView,
      ProgressBar ProgressBar, MaterialButton btnNext,
      RecyclerView rvMaritalStatus, TextView tvHeader) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnNext = btnNext;
    this.rvMaritalStatus = rvMaritalStatus;
    this.tvHeader = tvHeader;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static FragmentMaritalStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMaritalStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the manual addView below attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marital_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMaritalStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvMaritalStatus;
      RecyclerView rvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new FragmentMaritalStatusBinding((FrameLayout) rootView, ProgressBar, btnNext,
          rvMaritalStatus, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

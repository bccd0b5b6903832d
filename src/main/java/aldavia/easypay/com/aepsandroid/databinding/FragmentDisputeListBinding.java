/*
 * Binds the fragment_dispute_list layout, a FrameLayout root holding one RecyclerView, so callers
 * get the list as a typed field. inflate produces the root and bind looks up the RecyclerView,
 * throwing with its resource name if it is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDisputeListBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTrackTypes;

  private FragmentDisputeListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewTrackTypes) {
    this.rootView = rootView;
    this.recyclerViewTrackTypes = recyclerViewTrackTypes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisputeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisputeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dispute_list, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisputeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.recyclerViewTrackTypes;
      RecyclerView recyclerViewTrackTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrackTypes == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new FragmentDisputeListBinding((FrameLayout) rootView, recyclerViewTrackTypes);
    }
    // Only one id is checked, so any failure here names recyclerViewTrackTypes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

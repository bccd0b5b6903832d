/*
 * Binds the fragment_operator_list_outer layout: a NestedScrollView root with one required
 * LinearLayout child, topcontainer. inflate creates the tree and passes it to bind. bind returns
 * the binding once topcontainer is found and otherwise throws a NullPointerException naming the
 * missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOperatorListOuterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout topcontainer;

  private FragmentOperatorListOuterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout topcontainer) {
    this.rootView = rootView;
    this.topcontainer = topcontainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatorListOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorListOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the new scroll view, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_operator_list_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatorListOuterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can report it when the
    // lookup fails.
    int id;
    missingId: {
      id = R.id.topcontainer;
      LinearLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topcontainer == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; any other root type raises ClassCastException.
      return new FragmentOperatorListOuterBinding((NestedScrollView) rootView, topcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

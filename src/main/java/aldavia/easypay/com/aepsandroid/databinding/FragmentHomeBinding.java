/*
 * Provides a view-binding holder for layout fragment_home, with no variables or rebind tracking.
 * inflate creates the view tree and bind looks up two children by id. The child includeMain is
 * wrapped in its own LayoutMainHomeBinding, and the child layCard is kept as a RelativeLayout. If
 * a required child is absent, bind throws a NullPointerException that names the missing resource.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutMainHomeBinding includeMain;

  @NonNull
  public final RelativeLayout layCard;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMainHomeBinding includeMain, @NonNull RelativeLayout layCard) {
    this.rootView = rootView;
    this.includeMain = includeMain;
    this.layCard = layCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent is only used to build layout params. The root is
    // then added by hand when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // view's id, so the error below can name it.
    missingId: {
      id = R.id.includeMain;
      View includeMain = ViewBindings.findChildViewById(rootView, id);
      if (includeMain == null) {
        break missingId;
      }
      // The included view gets its own nested binding, built by LayoutMainHomeBinding.bind.
      LayoutMainHomeBinding binding_includeMain = LayoutMainHomeBinding.bind(includeMain);

      id = R.id.layCard;
      RelativeLayout layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout's root must be that type, or a
      // ClassCastException follows.
      return new FragmentHomeBinding((RelativeLayout) rootView, binding_includeMain, layCard);
    }
    // Turns the id into its resource name for the error; for example a missing layCard is reported
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

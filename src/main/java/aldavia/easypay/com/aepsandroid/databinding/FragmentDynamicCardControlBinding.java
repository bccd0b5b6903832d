/*
 * Binds the fragment_dynamic_card_control layout (two AppCompatButtons and a RecyclerView under a
 * ConstraintLayout root) to public final fields. inflate creates the layout root and delegates to
 * bind, which resolves the three views in order and builds an instance only when all are present.
 * The first missing view ends binding with a NullPointerException naming its id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDynamicCardControlBinding implements ViewBinding {
  /**
   * Root of the layout, stored after bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnDashboard;

  @NonNull
  public final RecyclerView recyclerViewTransactionTypes;

  private FragmentDynamicCardControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnDashboard,
      @NonNull RecyclerView recyclerViewTransactionTypes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDashboard = btnDashboard;
    this.recyclerViewTransactionTypes = recyclerViewTransactionTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicCardControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicCardControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; any attach happens on the
    // next lines instead.
    View root = inflater.inflate(R.layout.fragment_dynamic_card_control, parent, false);
    // True with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicCardControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with btnBack present but btnDashboard and the list both
      // missing, the message names btnDashboard.
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      AppCompatButton btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.recyclerViewTransactionTypes;
      RecyclerView recyclerViewTransactionTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransactionTypes == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentDynamicCardControlBinding((ConstraintLayout) rootView, btnBack, btnDashboard,
          recyclerViewTransactionTypes);
    }
    // Turns the failing id into its full resource name, so the message points at the exact entry
    // missing from fragment_dynamic_card_control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

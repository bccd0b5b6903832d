/*
 * Holds typed references to the views of the raw_bank_other_list layout. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first id it cannot find. The nested
 * layoutBankNotFound view is wrapped in its own RawBankNotFoundBinding, so its children are
 * reached through that object rather than through fields here.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field is known to point at a view that existed when the
 * binding was made.
 */
public final class RawBankOtherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupOther;

  /**
   * Wraps the child view found under layoutBankNotFound; it is built in bind after that view is
   * found.
   */
  @NonNull
  public final RawBankNotFoundBinding layoutBankNotFound;

  @NonNull
  public final RecyclerView recyclerviewOtherBanks;

  @NonNull
  public final AppCompatTextView tvOtherBankLabel;

  private RawBankOtherListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOther,
      @NonNull RawBankNotFoundBinding layoutBankNotFound,
      @NonNull RecyclerView recyclerviewOtherBanks, @NonNull AppCompatTextView tvOtherBankLabel) {
    this.rootView = rootView;
    this.groupOther = groupOther;
    this.layoutBankNotFound = layoutBankNotFound;
    this.recyclerviewOtherBanks = recyclerviewOtherBanks;
    this.tvOtherBankLabel = tvOtherBankLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBankOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBankOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the layout root, and bind needs the root. The parent is used only to
    // resolve layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.raw_bank_other_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBankOtherListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // checks run in the order shown and only the first missing view is reported.
    missingId: {
      id = R.id.groupOther;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.layoutBankNotFound;
      View layoutBankNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankNotFound == null) {
        break missingId;
      }
      RawBankNotFoundBinding binding_layoutBankNotFound = RawBankNotFoundBinding.bind(layoutBankNotFound);

      id = R.id.recyclerviewOtherBanks;
      RecyclerView recyclerviewOtherBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOtherBanks == null) {
        break missingId;
      }

      id = R.id.tvOtherBankLabel;
      AppCompatTextView tvOtherBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBankLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RawBankOtherListBinding((ConstraintLayout) rootView, groupOther,
          binding_layoutBankNotFound, recyclerviewOtherBanks, tvOtherBankLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

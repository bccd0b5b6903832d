/*
 * Holds typed references to the two views of the raw_bank_populer_list layout: a RecyclerView and
 * its label. inflate builds the tree from that layout and passes the root to bind. bind fails with
 * a NullPointerException naming the first required id it cannot find. Only bind calls the private
 * constructor, so a returned binding always has both views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawBankPopulerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewPopulerBank;

  @NonNull
  public final AppCompatTextView tvPopulerBankLabel;

  private RawBankPopulerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewPopulerBank,
      @NonNull AppCompatTextView tvPopulerBankLabel) {
    this.rootView = rootView;
    this.recyclerviewPopulerBank = recyclerviewPopulerBank;
    this.tvPopulerBankLabel = tvPopulerBankLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBankPopulerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBankPopulerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent, and
    // bind always receives that root.
    View root = inflater.inflate(R.layout.raw_bank_populer_list, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBankPopulerListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order, recycler view first, so if both views are missing the error names
    // recyclerviewPopulerBank.
    missingId: {
      id = R.id.recyclerviewPopulerBank;
      RecyclerView recyclerviewPopulerBank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPopulerBank == null) {
        break missingId;
      }

      id = R.id.tvPopulerBankLabel;
      AppCompatTextView tvPopulerBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopulerBankLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RawBankPopulerListBinding((ConstraintLayout) rootView, recyclerviewPopulerBank,
          tvPopulerBankLabel);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one card: an image, two relative layouts, a text view, a
 * SwitchCompat and a nested RecyclerView. Either inflate overload creates the layout, or the
 * caller supplies an existing root; both paths end in bind. bind looks up the six children in a
 * fixed order, then casts the root to ConstraintLayout and returns a binding whose fields are all
 * set. A missing child stops construction with an exception instead of producing a partial
 * binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTransactionCardControlTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowDetails;

  @NonNull
  public final RelativeLayout layAddBene;

  @NonNull
  public final RelativeLayout layArrow;

  @NonNull
  public final RecyclerView rvTransactionLimitChild;

  @NonNull
  public final TextView textTransactionType;

  @NonNull
  public final SwitchCompat toggleSwitch;

  private ItemTransactionCardControlTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowDetails, @NonNull RelativeLayout layAddBene,
      @NonNull RelativeLayout layArrow, @NonNull RecyclerView rvTransactionLimitChild,
      @NonNull TextView textTransactionType, @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.ivShowDetails = ivShowDetails;
    this.layAddBene = layAddBene;
    this.layArrow = layArrow;
    this.rvTransactionLimitChild = rvTransactionLimitChild;
    this.textTransactionType = textTransactionType;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionCardControlTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionCardControlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can use it for layout parameters
    // while still returning the inflated root. parent is touched only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_card_control_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionCardControlTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in this order. If both iv_showDetails and toggleSwitch are absent, the
      // break happens at iv_showDetails, so the message names it and the later ids are never
      // looked up. Reordering these blocks changes which name is reported.
      id = R.id.iv_showDetails;
      ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetails == null) {
        break missingId;
      }

      id = R.id.layAddBene;
      RelativeLayout layAddBene = ViewBindings.findChildViewById(rootView, id);
      if (layAddBene == null) {
        break missingId;
      }

      id = R.id.layArrow;
      RelativeLayout layArrow = ViewBindings.findChildViewById(rootView, id);
      if (layArrow == null) {
        break missingId;
      }

      id = R.id.rvTransactionLimitChild;
      RecyclerView rvTransactionLimitChild = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionLimitChild == null) {
        break missingId;
      }

      id = R.id.textTransactionType;
      TextView textTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionType == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type surfaces here
      // as a ClassCastException rather than as a missing id.
      return new ItemTransactionCardControlTypeBinding((ConstraintLayout) rootView, ivShowDetails,
          layAddBene, layArrow, rvTransactionLimitChild, textTransactionType, toggleSwitch);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // gives a full name of the form package:id/entry, and the failure is raised as an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

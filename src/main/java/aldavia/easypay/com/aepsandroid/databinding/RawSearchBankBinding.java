/*
 * Binds the raw_search_bank layout: a ConstraintLayout root with a Group, a circular bank image,
 * an included not-found section, a bank-name text and a view1 view. inflate creates the tree and
 * hands it to bind. bind reuses the root as clOtherBank and looks the children up in order. The
 * included section is passed to RawBankNotFoundBinding.bind, and that nested binding is stored
 * instead of the raw view. Any absent id ends in NullPointerException naming it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RawSearchBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clOtherBank;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final CircleImageView ivBankPhoto;

  /**
   * Holds the nested binding for the included section, not the View found under
   * layoutBankNotFound. Its children are reached through this object.
   */
  @NonNull
  public final RawBankNotFoundBinding layoutBankNotFound;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final View view1;

  private RawSearchBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtherBank, @NonNull Group groupOther,
      @NonNull CircleImageView ivBankPhoto, @NonNull RawBankNotFoundBinding layoutBankNotFound,
      @NonNull TextView tvBankName, @NonNull View view1) {
    this.rootView = rootView;
    this.clOtherBank = clOtherBank;
    this.groupOther = groupOther;
    this.ivBankPhoto = ivBankPhoto;
    this.layoutBankNotFound = layoutBankNotFound;
    this.tvBankName = tvBankName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens through addView. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_search_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSearchBankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the children are checked.
      ConstraintLayout clOtherBank = (ConstraintLayout) rootView;

      id = R.id.groupOther;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.ivBankPhoto;
      CircleImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      // Example: if groupOther and ivBankPhoto are found but this view is absent, id is
      // R.id.layoutBankNotFound at the break, and tvBankName and view1 are never searched.
      id = R.id.layoutBankNotFound;
      View layoutBankNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankNotFound == null) {
        break missingId;
      }
      // The nested bind runs before tvBankName and view1 are looked up. If it throws, those later
      // views are never checked.
      RawBankNotFoundBinding binding_layoutBankNotFound = RawBankNotFoundBinding.bind(layoutBankNotFound);

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The nested binding replaces the raw included view in the constructor arguments.
      return new RawSearchBankBinding((ConstraintLayout) rootView, clOtherBank, groupOther,
          ivBankPhoto, binding_layoutBankNotFound, tvBankName, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the raw_bank_not_found layout: a ConstraintLayout root with an ImageView
 * and an AppCompatTextView. inflate builds the tree and calls bind. bind finds both children by id
 * in order and returns the binding, or throws a NullPointerException naming the first one missing.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawBankNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankSearch;

  @NonNull
  public final AppCompatTextView tvBankNotFound;

  private RawBankNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankSearch, @NonNull AppCompatTextView tvBankNotFound) {
    this.rootView = rootView;
    this.ivBankSearch = ivBankSearch;
    this.tvBankNotFound = tvBankNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBankNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a container, so the root gets no LayoutParams and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBankNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_bank_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBankNotFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBankSearch;
      ImageView ivBankSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBankSearch == null) {
        break missingId;
      }

      // The local's type adds a cast to AppCompatTextView. A view with this id of any other class
      // throws ClassCastException rather than the missing-id error.
      id = R.id.tvBankNotFound;
      AppCompatTextView tvBankNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNotFound == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here.
      return new RawBankNotFoundBinding((ConstraintLayout) rootView, ivBankSearch, tvBankNotFound);
    }
    // If ivBankSearch is absent, the search stops before tvBankNotFound, and the message names
    // ivBankSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

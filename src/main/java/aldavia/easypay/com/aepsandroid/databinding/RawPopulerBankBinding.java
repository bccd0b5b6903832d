/*
 * Binds the raw_populer_bank layout: a ConstraintLayout root with a circular bank image and a
 * bank-name text. inflate creates the tree and passes it to bind. bind reuses the root as
 * clPopularBank, looks up the two children by id, and throws NullPointerException naming the first
 * one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RawPopulerBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clPopularBank;

  @NonNull
  public final CircleImageView ivBankPhoto;

  @NonNull
  public final TextView tvBankName;

  private RawPopulerBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopularBank, @NonNull CircleImageView ivBankPhoto,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.clPopularBank = clPopularBank;
    this.ivBankPhoto = ivBankPhoto;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPopulerBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPopulerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays explicit. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_populer_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPopulerBankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root fills clPopularBank, so this cast runs before any lookup. A root that is not a
      // ConstraintLayout fails with ClassCastException even when both children exist.
      ConstraintLayout clPopularBank = (ConstraintLayout) rootView;

      // Example: if ivBankPhoto is found but tvBankName is not, id holds R.id.tvBankName at the
      // break, and the message names that id.
      id = R.id.ivBankPhoto;
      CircleImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new RawPopulerBankBinding((ConstraintLayout) rootView, clPopularBank, ivBankPhoto,
          tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

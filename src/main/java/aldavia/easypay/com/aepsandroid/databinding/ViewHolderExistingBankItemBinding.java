/*
 * Binds a bank item row that has a select image and three text views. inflate builds
 * R.layout.view_holder_existing_bank_item and passes its root to bind, which looks up the four
 * child views by id and fails with the name of the first one missing. The root RelativeLayout is
 * held twice, privately as rootView_ for getRoot and publicly as the rootView field, and both
 * point to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHolderExistingBankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivSelectBtn;

  /**
   * Same object as rootView_; it is set from the bound root without any id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCustomerAccount;

  @NonNull
  public final TextView tvCustomerName;

  private ViewHolderExistingBankItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivSelectBtn, @NonNull RelativeLayout rootView,
      @NonNull TextView tvBankName, @NonNull TextView tvCustomerAccount,
      @NonNull TextView tvCustomerName) {
    this.rootView_ = rootView_;
    this.ivSelectBtn = ivSelectBtn;
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.tvCustomerAccount = tvCustomerAccount;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHolderExistingBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExistingBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself; the addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.view_holder_existing_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExistingBankItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Lookups run in field order; the first missing view breaks out before construction.
    missingId: {
      id = R.id.ivSelectBtn;
      ImageView ivSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBtn == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes the public rootView field, so this cast and the
      // one passed as the first constructor argument act on the same object and both fail if the
      // root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCustomerAccount;
      TextView tvCustomerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAccount == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      return new ViewHolderExistingBankItemBinding((RelativeLayout) rootView, ivSelectBtn,
          rootView2, tvBankName, tvCustomerAccount, tvCustomerName);
    }
    // id is left at the failed lookup, and the root cast sets no id, so a missing tvBankName after
    // ivSelectBtn is found reports tvBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

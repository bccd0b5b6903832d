/*
 * Inflates the added_bank_list_item layout and binds a checkbox and three text views under a
 * RelativeLayout root. It also exposes the root a second time as the public field rootView. Both
 * inflate overloads pass the inflated root to bind. bind checks the child ids in order and throws
 * a NullPointerException naming the first one it cannot find. getRoot returns the private
 * rootLayout, which bind fills from the same cast root as rootView, so both fields hold one
 * object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and rootLayout both end up referencing the inflated root, so layout or visibility
 * changes made through either field affect the same view.
 */
public final class AddedBankListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox ivSelectBtn;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCustomerAccount;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * bind passes the same RelativeLayout as both rootLayout and rootView.
   */
  private AddedBankListItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CheckBox ivSelectBtn, @NonNull RelativeLayout rootView, @NonNull TextView tvBankName,
      @NonNull TextView tvCustomerAccount, @NonNull TextView tvCustomerName) {
    this.rootLayout = rootLayout;
    this.ivSelectBtn = ivSelectBtn;
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.tvCustomerAccount = tvCustomerAccount;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and false, so the root is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static AddedBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater only; attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static AddedBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.added_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedBankListItemBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivSelectBtn;
      CheckBox ivSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBtn == null) {
        break missingId;
      }

      // rootView_ is the root itself, not a looked-up child, so it needs no null check. Because
      // the cast runs here, a root that is not a RelativeLayout throws ClassCastException after
      // ivSelectBtn is found but before the three text views are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // The root is cast again for rootLayout; it is the same object as rootView_, which fills the
      // public rootView field.
      return new AddedBankListItemBinding((RelativeLayout) rootView, ivSelectBtn, rootView_,
          tvBankName, tvCustomerAccount, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

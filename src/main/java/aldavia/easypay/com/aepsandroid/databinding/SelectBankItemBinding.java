/*
 * Binds the select_bank_item layout, a RelativeLayout holding a logo, a radio button, a bank
 * layout and a name text, into typed fields. inflate builds the tree and always finishes in bind.
 * bind finds each child by id and throws on the first one missing. The root appears twice: once as
 * the private field behind getRoot and once as the public rootView field, and bind sets both from
 * the same view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectBankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBnkLogo;

  @NonNull
  public final RadioButton ivSelectBtn;

  @NonNull
  public final LinearLayout layBank;

  /**
   * Refers to the same RelativeLayout as root, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBankNameONDC;

  private SelectBankItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBnkLogo,
      @NonNull RadioButton ivSelectBtn, @NonNull LinearLayout layBank,
      @NonNull RelativeLayout rootView, @NonNull TextView tvBankNameONDC) {
    this.root = root;
    this.ivBnkLogo = ivBnkLogo;
    this.ivSelectBtn = ivSelectBtn;
    this.layBank = layBank;
    this.rootView = rootView;
    this.tvBankNameONDC = tvBankNameONDC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBankItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    // Lookups run in a fixed order. If ivSelectBtn is missing, id still holds R.id.ivSelectBtn
    // when the block exits, and the error names it.
    missingId: {
      id = R.id.ivBnkLogo;
      ImageView ivBnkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBnkLogo == null) {
        break missingId;
      }

      id = R.id.ivSelectBtn;
      RadioButton ivSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBtn == null) {
        break missingId;
      }

      id = R.id.layBank;
      LinearLayout layBank = ViewBindings.findChildViewById(rootView, id);
      if (layBank == null) {
        break missingId;
      }

      // This cast runs before the last lookup. A root that is not a RelativeLayout therefore fails
      // with a ClassCastException, even when tvBankNameONDC is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;
      id = R.id.tvBankNameONDC;
      TextView tvBankNameONDC = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameONDC == null) {
        break missingId;
      }

      return new SelectBankItemBinding((RelativeLayout) rootView, ivBnkLogo, ivSelectBtn, layBank,
          rootView_, tvBankNameONDC);
    }
    // Runs only after a break, and turns the id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

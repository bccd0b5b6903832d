/*
 * Binds the select_filter_bank layout, a RelativeLayout with a checkbox, an icon and a bank name
 * text, into typed fields. inflate creates the tree from that layout and hands its root to bind.
 * bind checks the three children in order and throws on the first one it cannot find. The
 * RelativeLayout root is stored twice, privately for getRoot and publicly as rootView.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectFilterBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox checkBoxBank;

  @NonNull
  public final ImageView ivIconBanksfilter;

  /**
   * Same instance as root, because bind passes the one cast root view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBankNameONDC;

  private SelectFilterBankBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBoxBank,
      @NonNull ImageView ivIconBanksfilter, @NonNull RelativeLayout rootView,
      @NonNull TextView tvBankNameONDC) {
    this.root = root;
    this.checkBoxBank = checkBoxBank;
    this.ivIconBanksfilter = ivIconBanksfilter;
    this.rootView = rootView;
    this.tvBankNameONDC = tvBankNameONDC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectFilterBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFilterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters, so a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.select_filter_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFilterBankBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    // If checkBoxBank is found but ivIconBanksfilter is not, the block exits with id equal to
    // R.id.ivIconBanksfilter, and that id is reported.
    missingId: {
      id = R.id.checkBoxBank;
      CheckBox checkBoxBank = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBank == null) {
        break missingId;
      }

      id = R.id.ivIconBanksfilter;
      ImageView ivIconBanksfilter = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBanksfilter == null) {
        break missingId;
      }

      // The cast comes before the tvBankNameONDC lookup. A root of the wrong type therefore raises
      // ClassCastException before that child is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;
      id = R.id.tvBankNameONDC;
      TextView tvBankNameONDC = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameONDC == null) {
        break missingId;
      }

      return new SelectFilterBankBinding((RelativeLayout) rootView, checkBoxBank, ivIconBanksfilter,
          rootView_, tvBankNameONDC);
    }
    // Runs only after a break, and converts the failing id into its resource name so the thrown
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

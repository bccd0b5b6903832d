/*
 * Inflates the add_bene_bottomsheet layout and keeps typed references to four of its children (a
 * button, an image, a linear layout and a spinner) under a ScrollView root. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It builds the instance through
 * the private constructor only when every lookup succeeds, and otherwise throws. The fields are
 * final and set once, so callers read them directly after inflating or binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can reach the root view through getRoot without
 * knowing the concrete binding type.
 */
public final class AddBeneBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout layAddBene;

  @NonNull
  public final Spinner spBanks;

  private AddBeneBottomsheetBinding(@NonNull ScrollView rootView, @NonNull Button btnProceed,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout layAddBene,
      @NonNull Spinner spBanks) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivCloseDialog = ivCloseDialog;
    this.layAddBene = layAddBene;
    this.spBanks = spBanks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static AddBeneBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with false so it can supply layout params, while attaching is
   * left to the addView step; calling with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static AddBeneBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_bene_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root: after all four lookups succeed, the cast in the
   * return throws ClassCastException for any other view type.
   */
  @NonNull
  public static AddBeneBottomsheetBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layAddBene;
      LinearLayout layAddBene = ViewBindings.findChildViewById(rootView, id);
      if (layAddBene == null) {
        break missingId;
      }

      id = R.id.sp_banks;
      Spinner spBanks = ViewBindings.findChildViewById(rootView, id);
      if (spBanks == null) {
        break missingId;
      }

      return new AddBeneBottomsheetBinding((ScrollView) rootView, btnProceed, ivCloseDialog,
          layAddBene, spBanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_aeps_balance layout so callers reach its balance text views and cash-out
 * button as typed fields. An instance comes from inflate, which builds the view tree and hands it
 * to bind, or from bind on a tree the caller already has. bind looks up seven required views in a
 * fixed order and either builds the object or throws, naming the first absent id. The private
 * constructor sets every field once.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAepsBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aepsBalance;

  @NonNull
  public final Button btnCashout;

  @NonNull
  public final TextView galla;

  @NonNull
  public final TextView gallaTitle;

  @NonNull
  public final TextView microATM;

  @NonNull
  public final TextView microATMTitle;

  @NonNull
  public final TextView wbTitle;

  /**
   * Private, so bind is the only way in, and by then each argument has been checked for null.
   */
  private FragmentAepsBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aepsBalance, @NonNull Button btnCashout, @NonNull TextView galla,
      @NonNull TextView gallaTitle, @NonNull TextView microATM, @NonNull TextView microATMTitle,
      @NonNull TextView wbTitle) {
    this.rootView = rootView;
    this.aepsBalance = aepsBalance;
    this.btnCashout = btnCashout;
    this.galla = galla;
    this.gallaTitle = gallaTitle;
    this.microATM = microATM;
    this.microATMTitle = microATMTitle;
    this.wbTitle = wbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAepsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from the root's
    // layout_ attributes, so the caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAepsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because with true LayoutInflater returns the parent instead of the
    // layout's own root, which bind needs; the add is done by hand below. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_aeps_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAepsBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so if aepsBalance is found but btnCashout is
      // not, id holds R.id.btnCashout when the block is left.
      id = R.id.aepsBalance;
      TextView aepsBalance = ViewBindings.findChildViewById(rootView, id);
      if (aepsBalance == null) {
        break missingId;
      }

      id = R.id.btnCashout;
      Button btnCashout = ViewBindings.findChildViewById(rootView, id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.galla;
      TextView galla = ViewBindings.findChildViewById(rootView, id);
      if (galla == null) {
        break missingId;
      }

      id = R.id.gallaTitle;
      TextView gallaTitle = ViewBindings.findChildViewById(rootView, id);
      if (gallaTitle == null) {
        break missingId;
      }

      id = R.id.microATM;
      TextView microATM = ViewBindings.findChildViewById(rootView, id);
      if (microATM == null) {
        break missingId;
      }

      id = R.id.microATMTitle;
      TextView microATMTitle = ViewBindings.findChildViewById(rootView, id);
      if (microATMTitle == null) {
        break missingId;
      }

      id = R.id.wbTitle;
      TextView wbTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new FragmentAepsBalanceBinding((ConstraintLayout) rootView, aepsBalance, btnCashout,
          galla, gallaTitle, microATM, microATMTitle, wbTitle);
    }
    // getResourceName gives the id's package:type/name form, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

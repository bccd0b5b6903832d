/*
 * Turns the select_bank_bottomsheet layout into one object whose fields point straight at its
 * views, so callers need no findViewById calls of their own. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up six required children by id and
 * returns a binding holding all of them, or throws on the first one it cannot find. The fields are
 * final and set only in bind, so they keep pointing at the views found then, and the ScrollView
 * root is reached through getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectBankBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is how callers attach the inflated tree to a
   * window or dialog.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llNsdlBank;

  @NonNull
  public final LinearLayout llOtherBank;

  @NonNull
  public final RadioButton rbNsdl;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final TextView tvHeader;

  private SelectBankBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llNsdlBank,
      @NonNull LinearLayout llOtherBank, @NonNull RadioButton rbNsdl,
      @NonNull RadioButton rbOther, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llNsdlBank = llNsdlBank;
    this.llOtherBank = llOtherBank;
    this.rbNsdl = rbNsdl;
    this.rbOther = rbOther;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBankBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating lets the inflater build layout parameters for the root from
    // it. Attaching is left to the next step, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_bank_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBankBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id looked up last.
    int id;
    // Each lookup stores its id before searching. If rbNsdl were absent after the first three
    // views were found, the block would exit with id equal to R.id.rbNsdl, and the exception would
    // name that resource.
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_nsdlBank;
      LinearLayout llNsdlBank = ViewBindings.findChildViewById(rootView, id);
      if (llNsdlBank == null) {
        break missingId;
      }

      id = R.id.ll_otherBank;
      LinearLayout llOtherBank = ViewBindings.findChildViewById(rootView, id);
      if (llOtherBank == null) {
        break missingId;
      }

      id = R.id.rbNsdl;
      RadioButton rbNsdl = ViewBindings.findChildViewById(rootView, id);
      if (rbNsdl == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ScrollView; otherwise a ClassCastException is thrown here rather than the missing-view
      // error.
      return new SelectBankBottomsheetBinding((ScrollView) rootView, ivCloseDialog, llNsdlBank,
          llOtherBank, rbNsdl, rbOther, tvHeader);
    }
    // Runs only after a break, and turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_cash_debit layout in an object whose public fields point straight at its views,
 * so callers reach each view without repeated lookups. Both inflate overloads end in bind, which
 * looks up all twelve required children once, in a fixed order. It builds the instance only when
 * every child is present; otherwise it throws, naming the first absent id. getRoot returns the
 * ScrollView root, which is the view a caller attaches or shows.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCashDebitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, whose return type
   * narrows View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout layAmount;

  @NonNull
  public final LinearLayout layBank;

  @NonNull
  public final LinearLayout layMobile;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvLabelGuidline;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final View viewone;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there.
   */
  private DialogCashDebitBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout layAmount, @NonNull LinearLayout layBank,
      @NonNull LinearLayout layMobile, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvLabelGuidline, @NonNull TextView txtAmount, @NonNull TextView txtBank,
      @NonNull TextView txtMobile, @NonNull View viewone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layAmount = layAmount;
    this.layBank = layBank;
    this.layMobile = layMobile;
    this.text1 = text1;
    this.text2 = text2;
    this.tvLabelGuidline = tvLabelGuidline;
    this.txtAmount = txtAmount;
    this.txtBank = txtBank;
    this.txtMobile = txtMobile;
    this.viewone = viewone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. The parent is passed only so the
    // root's layout parameters suit that container, and the separate add below keeps root as the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_cash_debit, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashDebitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and falls through to the throw, with id still
    // holding the failed id. For example, if btnCancel and btnOk are found but layAmount is not,
    // id is R.id.layAmount at the break, and no later view is looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layAmount;
      LinearLayout layAmount = ViewBindings.findChildViewById(rootView, id);
      if (layAmount == null) {
        break missingId;
      }

      id = R.id.layBank;
      LinearLayout layBank = ViewBindings.findChildViewById(rootView, id);
      if (layBank == null) {
        break missingId;
      }

      id = R.id.layMobile;
      LinearLayout layMobile = ViewBindings.findChildViewById(rootView, id);
      if (layMobile == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvLabelGuidline;
      TextView tvLabelGuidline = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuidline == null) {
        break missingId;
      }

      // The id is txt_amount, so an error message names txt_amount, not the field name txtAmount.
      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_bank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when all children
      // were found.
      return new DialogCashDebitBinding((ScrollView) rootView, btnCancel, btnOk, layAmount, layBank,
          layMobile, text1, text2, tvLabelGuidline, txtAmount, txtBank, txtMobile, viewone);
    }
    // getResourceName gives the package-qualified name, so the message shows exactly which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout whose root is a ConstraintLayout to typed references for its twelve child
 * views: one button, one image, six text views, three linear layouts and one plain view. Both
 * inflate overloads hand the inflated root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each child by ID and either returns a binding with every field set or
 * throws, naming the first ID it could not find. The binding keeps no other state, so one instance
 * belongs to one inflated view tree.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayuTotalChargesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind builds the object only after every lookup has succeeded, so none of the public view
   * fields is null in an instance.
   */
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView lAmount;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final LinearLayout layAmount;

  @NonNull
  public final LinearLayout layConvenienceFee;

  @NonNull
  public final View layDottedLine;

  @NonNull
  public final LinearLayout layTotalPayment;

  @NonNull
  public final TextView lpayment;

  @NonNull
  public final TextView txtCAmount;

  @NonNull
  public final TextView txtConvenienceFee;

  @NonNull
  public final TextView txtTotalPayable;

  private DialogPayuTotalChargesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull ImageView ivCancel, @NonNull TextView lAmount,
      @NonNull TextView lTitle, @NonNull LinearLayout layAmount,
      @NonNull LinearLayout layConvenienceFee, @NonNull View layDottedLine,
      @NonNull LinearLayout layTotalPayment, @NonNull TextView lpayment,
      @NonNull TextView txtCAmount, @NonNull TextView txtConvenienceFee,
      @NonNull TextView txtTotalPayable) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivCancel = ivCancel;
    this.lAmount = lAmount;
    this.lTitle = lTitle;
    this.layAmount = layAmount;
    this.layConvenienceFee = layConvenienceFee;
    this.layDottedLine = layDottedLine;
    this.layTotalPayment = layTotalPayment;
    this.lpayment = lpayment;
    this.txtCAmount = txtCAmount;
    this.txtConvenienceFee = txtConvenienceFee;
    this.txtTotalPayable = txtTotalPayable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayuTotalChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayuTotalChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because the parent only supplies
    // layout params; with false, the inflater returns the layout's own root instead of the parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_payu_total_charges, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayuTotalChargesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view; if lAmount and txtTotalPayable are both absent, lAmount is reported because it is
    // looked up first.
    missingId: {
      id = R.id.btn_proceed;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the ID; a view with the ID but another type throws ClassCastException on
      // assignment instead of breaking.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lAmount;
      TextView lAmount = ViewBindings.findChildViewById(rootView, id);
      if (lAmount == null) {
        break missingId;
      }

      id = R.id.lTitle;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.layAmount;
      LinearLayout layAmount = ViewBindings.findChildViewById(rootView, id);
      if (layAmount == null) {
        break missingId;
      }

      id = R.id.layConvenienceFee;
      LinearLayout layConvenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (layConvenienceFee == null) {
        break missingId;
      }

      id = R.id.layDottedLine;
      View layDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (layDottedLine == null) {
        break missingId;
      }

      id = R.id.layTotalPayment;
      LinearLayout layTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (layTotalPayment == null) {
        break missingId;
      }

      id = R.id.lpayment;
      TextView lpayment = ViewBindings.findChildViewById(rootView, id);
      if (lpayment == null) {
        break missingId;
      }

      id = R.id.txtCAmount;
      TextView txtCAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCAmount == null) {
        break missingId;
      }

      id = R.id.txtConvenienceFee;
      TextView txtConvenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (txtConvenienceFee == null) {
        break missingId;
      }

      id = R.id.txtTotalPayable;
      TextView txtTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayable == null) {
        break missingId;
      }

      return new DialogPayuTotalChargesBinding((ConstraintLayout) rootView, btnProceed, ivCancel,
          lAmount, lTitle, layAmount, layConvenienceFee, layDottedLine, layTotalPayment, lpayment,
          txtCAmount, txtConvenienceFee, txtTotalPayable);
    }
    // Only reached through a break; getResourceName turns the stored int into a package:id/entry
    // string, such as one ending in id/txtConvenienceFee when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_upi_payment layout: a UPI id entry field inside a text input layout, a
 * proceed button, a progress bar, a toolbar, several labels and a Group, each exposed as a final
 * field. inflate creates the view tree and passes its root to bind. bind resolves the ten children
 * one after another and then wraps them together with the root, which it casts to
 * ConstraintLayout. If any child is absent, the binding is never built and a NullPointerException
 * names that child's id. Callers get either a fully populated binding or an exception, never a
 * partly filled one.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUpiPaymentBinding implements ViewBinding {
  /**
   * The view that inflate or bind was given, kept so getRoot can return it as the screen's
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final AppCompatEditText edtUpiId;

  /**
   * A ConstraintLayout Group is a View subclass, so it is looked up and null-checked like any
   * other child.
   */
  @NonNull
  public final Group groupVpaName;

  @NonNull
  public final TextInputLayout inputLayoutUpiId;

  @NonNull
  public final ProgressBar progressBarUpi;

  @NonNull
  public final TextView tvLblAddExistingUpiId;

  @NonNull
  public final TextView tvNoteUpi;

  @NonNull
  public final AppCompatTextView tvUpiAssociatedWith;

  @NonNull
  public final AppCompatTextView tvlblUpiAssociatedWith;

  @NonNull
  public final Toolbar upiTxnToolBar;

  /**
   * Only bind calls this constructor, after all ten lookups have succeeded, so none of the fields
   * can hold null.
   */
  private ActivityUpiPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceedVerify, @NonNull AppCompatEditText edtUpiId,
      @NonNull Group groupVpaName, @NonNull TextInputLayout inputLayoutUpiId,
      @NonNull ProgressBar progressBarUpi, @NonNull TextView tvLblAddExistingUpiId,
      @NonNull TextView tvNoteUpi, @NonNull AppCompatTextView tvUpiAssociatedWith,
      @NonNull AppCompatTextView tvlblUpiAssociatedWith, @NonNull Toolbar upiTxnToolBar) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.edtUpiId = edtUpiId;
    this.groupVpaName = groupVpaName;
    this.inputLayoutUpiId = inputLayoutUpiId;
    this.progressBarUpi = progressBarUpi;
    this.tvLblAddExistingUpiId = tvLblAddExistingUpiId;
    this.tvNoteUpi = tvNoteUpi;
    this.tvUpiAssociatedWith = tvUpiAssociatedWith;
    this.tvlblUpiAssociatedWith = tvlblUpiAssociatedWith;
    this.upiTxnToolBar = upiTxnToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value is handled by the explicit
    // addView below, so the return value is always the layout root. A true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_upi_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpiPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The lookup order, from btnProceedVerify to upiTxnToolBar, decides which id is reported: only
    // the first missing view is named, even if later ones are also missing.
    missingId: {
      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.edtUpiId;
      AppCompatEditText edtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiId == null) {
        break missingId;
      }

      id = R.id.groupVpaName;
      Group groupVpaName = ViewBindings.findChildViewById(rootView, id);
      if (groupVpaName == null) {
        break missingId;
      }

      id = R.id.inputLayoutUpiId;
      TextInputLayout inputLayoutUpiId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUpiId == null) {
        break missingId;
      }

      id = R.id.progressBarUpi;
      ProgressBar progressBarUpi = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpi == null) {
        break missingId;
      }

      id = R.id.tvLblAddExistingUpiId;
      TextView tvLblAddExistingUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAddExistingUpiId == null) {
        break missingId;
      }

      id = R.id.tvNoteUpi;
      TextView tvNoteUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteUpi == null) {
        break missingId;
      }

      id = R.id.tvUpiAssociatedWith;
      AppCompatTextView tvUpiAssociatedWith = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiAssociatedWith == null) {
        break missingId;
      }

      id = R.id.tvlblUpiAssociatedWith;
      AppCompatTextView tvlblUpiAssociatedWith = ViewBindings.findChildViewById(rootView, id);
      if (tvlblUpiAssociatedWith == null) {
        break missingId;
      }

      id = R.id.upiTxnToolBar;
      Toolbar upiTxnToolBar = ViewBindings.findChildViewById(rootView, id);
      if (upiTxnToolBar == null) {
        break missingId;
      }

      // All ten children were found, so this is the only successful exit; the cast still fails if
      // the root is not a ConstraintLayout.
      return new ActivityUpiPaymentBinding((ConstraintLayout) rootView, btnProceedVerify, edtUpiId,
          groupVpaName, inputLayoutUpiId, progressBarUpi, tvLblAddExistingUpiId, tvNoteUpi,
          tvUpiAssociatedWith, tvlblUpiAssociatedWith, upiTxnToolBar);
    }
    // Reached only through a break. getResourceName turns the stored int id into a readable name,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

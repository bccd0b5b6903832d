/*
 * Binds the dialog_upi_details_dialog layout, whose root is a ScrollView, to ten typed child
 * views. inflate hands the new tree to bind, which resolves the ids in a fixed order and
 * constructs the binding only if all are present. A missing one ends in a NullPointerException
 * carrying its resource name. getRoot returns the ScrollView type directly, so callers need no
 * cast.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogUpiDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnProceedVerify;

  @NonNull
  public final EditText edtUpiId;

  /**
   * A ConstraintLayout Group is a View subclass, so it is found and required like the visible
   * views.
   */
  @NonNull
  public final Group groupVpaName;

  @NonNull
  public final LinearLayout layupi;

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

  /**
   * Held as the TextInputLayout itself, separate from edtUpiId; the binding does not relate the
   * two.
   */
  @NonNull
  public final TextInputLayout txtError;

  /**
   * Assigned once from bind; there are no setters, so the fields always refer to the tree passed
   * to bind.
   */
  private DialogUpiDetailsDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnProceedVerify, @NonNull EditText edtUpiId,
      @NonNull Group groupVpaName, @NonNull LinearLayout layupi, @NonNull ProgressBar progressBarUpi,
      @NonNull TextView tvLblAddExistingUpiId, @NonNull TextView tvNoteUpi,
      @NonNull AppCompatTextView tvUpiAssociatedWith,
      @NonNull AppCompatTextView tvlblUpiAssociatedWith, @NonNull TextInputLayout txtError) {
    this.rootView = rootView;
    this.btnProceedVerify = btnProceedVerify;
    this.edtUpiId = edtUpiId;
    this.groupVpaName = groupVpaName;
    this.layupi = layupi;
    this.progressBarUpi = progressBarUpi;
    this.tvLblAddExistingUpiId = tvLblAddExistingUpiId;
    this.tvNoteUpi = tvNoteUpi;
    this.tvUpiAssociatedWith = tvUpiAssociatedWith;
    this.tvlblUpiAssociatedWith = tvlblUpiAssociatedWith;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpiDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is created detached, with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpiDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ScrollView itself even when attaching; addView then
    // attaches it, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upi_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpiDetailsDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // All ten lookups run before anything is built: if only txtError were missing, nine views are
    // found and then discarded, id ends at R.id.txtError, and the exception names it.
    missingId: {
      id = R.id.btnProceedVerify;
      AppCompatButton btnProceedVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedVerify == null) {
        break missingId;
      }

      id = R.id.edtUpiId;
      EditText edtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiId == null) {
        break missingId;
      }

      id = R.id.groupVpaName;
      // A lookup that finds the wrong view class fails here with ClassCastException, not through
      // the null check.
      Group groupVpaName = ViewBindings.findChildViewById(rootView, id);
      if (groupVpaName == null) {
        break missingId;
      }

      id = R.id.layupi;
      LinearLayout layupi = ViewBindings.findChildViewById(rootView, id);
      if (layupi == null) {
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

      id = R.id.txtError;
      TextInputLayout txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new DialogUpiDetailsDialogBinding((ScrollView) rootView, btnProceedVerify, edtUpiId,
          groupVpaName, layupi, progressBarUpi, tvLblAddExistingUpiId, tvNoteUpi,
          tvUpiAssociatedWith, tvlblUpiAssociatedWith, txtError);
    }
    // Reached only by the break; the message uses the resource name of the id recorded just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout whose root is a CardView to nine child views: a RadioGroup and two
 * RadioButtons, a button, an image, three text views and a plain view. Both inflate overloads pass
 * the inflated root to bind, which looks up each ID under that root. bind returns a binding only
 * when all nine views are found; otherwise it throws with the name of the first missing ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRegProcessSelectBinding implements ViewBinding {
  /**
   * Unlike the fields below, the root is private and exposed through getRoot; it is typed as
   * CardView because bind casts the given view to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnProceedKyc;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  /**
   * The two radio buttons and the group are bound as separate fields, each found directly under
   * rootView rather than through the group; nothing here reads which button is checked.
   */
  @NonNull
  public final RadioButton rbtnEkycRegistraion;

  @NonNull
  public final RadioButton rbtnManuallRegistraion;

  @NonNull
  public final TextView tvLabelMobile;

  @NonNull
  public final TextView tvLabelRegProcess;

  @NonNull
  public final RadioGroup tvRadioGroupRegProcess;

  private DialogRegProcessSelectBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnProceedKyc, @NonNull TextView info, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull RadioButton rbtnEkycRegistraion,
      @NonNull RadioButton rbtnManuallRegistraion, @NonNull TextView tvLabelMobile,
      @NonNull TextView tvLabelRegProcess, @NonNull RadioGroup tvRadioGroupRegProcess) {
    this.rootView = rootView;
    this.btnProceedKyc = btnProceedKyc;
    this.info = info;
    this.ivClose = ivClose;
    this.line = line;
    this.rbtnEkycRegistraion = rbtnEkycRegistraion;
    this.rbtnManuallRegistraion = rbtnManuallRegistraion;
    this.tvLabelMobile = tvLabelMobile;
    this.tvLabelRegProcess = tvLabelRegProcess;
    this.tvRadioGroupRegProcess = tvRadioGroupRegProcess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegProcessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegProcessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the parent, so the returned view is the CardView root itself
    // and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_reg_process_select, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegProcessSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so the exception names the
    // earliest missing view; a layout lacking only ivClose reports ivClose, while one that also
    // lacks btnProceedKyc reports btnProceedKyc.
    missingId: {
      id = R.id.btnProceedKyc;
      AppCompatButton btnProceedKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedKyc == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rbtnEkycRegistraion;
      RadioButton rbtnEkycRegistraion = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEkycRegistraion == null) {
        break missingId;
      }

      id = R.id.rbtnManuallRegistraion;
      RadioButton rbtnManuallRegistraion = ViewBindings.findChildViewById(rootView, id);
      if (rbtnManuallRegistraion == null) {
        break missingId;
      }

      id = R.id.tvLabelMobile;
      TextView tvLabelMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMobile == null) {
        break missingId;
      }

      id = R.id.tvLabelRegProcess;
      TextView tvLabelRegProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegProcess == null) {
        break missingId;
      }

      id = R.id.tvRadioGroupRegProcess;
      RadioGroup tvRadioGroupRegProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioGroupRegProcess == null) {
        break missingId;
      }

      return new DialogRegProcessSelectBinding((CardView) rootView, btnProceedKyc, info, ivClose,
          line, rbtnEkycRegistraion, rbtnManuallRegistraion, tvLabelMobile, tvLabelRegProcess,
          tvRadioGroupRegProcess);
    }
    // Runs only after a break; the message joins the fixed prefix to the full resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_aadhar_detail layout, whose root is a ConstraintLayout, into one
 * object with a final reference to each of sixteen child views. inflate builds the view tree and
 * hands its root to bind, and bind can also wrap a root inflated elsewhere. bind looks each child
 * up by id in a fixed order and calls the private constructor only after all sixteen are found, so
 * no field of a built instance is null. The first id that is not found is reported by resource
 * name in a NullPointerException.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAadharDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton while aadharBtncancel is a plain Button; each field's type has to
   * match, or be a supertype of, the view behind its id, because bind assigns the lookup result
   * straight to it.
   */
  @NonNull
  public final AppCompatButton aadharBtnaccept;

  @NonNull
  public final Button aadharBtncancel;

  @NonNull
  public final ImageView aadharImgperson;

  @NonNull
  public final TextView aadharTxtaadhar;

  @NonNull
  public final TextView aadharTxtaddress;

  @NonNull
  public final TextView aadharTxtdob;

  @NonNull
  public final TextView aadharTxtemail;

  @NonNull
  public final TextView aadharTxtgender;

  @NonNull
  public final TextView aadharTxtname;

  @NonNull
  public final TextView aadharTxtphone;

  @NonNull
  public final CardView cardView2;

  /**
   * These numbered text views are bound like the rest, so removing any of them from the layout
   * makes bind throw even if no code reads the field.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView8;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityAadharDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton aadharBtnaccept, @NonNull Button aadharBtncancel,
      @NonNull ImageView aadharImgperson, @NonNull TextView aadharTxtaadhar,
      @NonNull TextView aadharTxtaddress, @NonNull TextView aadharTxtdob,
      @NonNull TextView aadharTxtemail, @NonNull TextView aadharTxtgender,
      @NonNull TextView aadharTxtname, @NonNull TextView aadharTxtphone,
      @NonNull CardView cardView2, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.aadharBtnaccept = aadharBtnaccept;
    this.aadharBtncancel = aadharBtncancel;
    this.aadharImgperson = aadharImgperson;
    this.aadharTxtaadhar = aadharTxtaadhar;
    this.aadharTxtaddress = aadharTxtaddress;
    this.aadharTxtdob = aadharTxtdob;
    this.aadharTxtemail = aadharTxtemail;
    this.aadharTxtgender = aadharTxtgender;
    this.aadharTxtname = aadharTxtname;
    this.aadharTxtphone = aadharTxtphone;
    this.cardView2 = cardView2;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityAadharDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadharDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, which is
    // what bind must receive; parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_aadhar_detail, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadharDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break here jumps past the return to the throw, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.aadhar_btnaccept;
      AppCompatButton aadharBtnaccept = ViewBindings.findChildViewById(rootView, id);
      if (aadharBtnaccept == null) {
        break missingId;
      }

      id = R.id.aadhar_btncancel;
      Button aadharBtncancel = ViewBindings.findChildViewById(rootView, id);
      if (aadharBtncancel == null) {
        break missingId;
      }

      id = R.id.aadhar_imgperson;
      ImageView aadharImgperson = ViewBindings.findChildViewById(rootView, id);
      if (aadharImgperson == null) {
        break missingId;
      }

      id = R.id.aadhar_txtaadhar;
      TextView aadharTxtaadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtaadhar == null) {
        break missingId;
      }

      id = R.id.aadhar_txtaddress;
      TextView aadharTxtaddress = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtaddress == null) {
        break missingId;
      }

      id = R.id.aadhar_txtdob;
      TextView aadharTxtdob = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtdob == null) {
        break missingId;
      }

      id = R.id.aadhar_txtemail;
      TextView aadharTxtemail = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtemail == null) {
        break missingId;
      }

      id = R.id.aadhar_txtgender;
      TextView aadharTxtgender = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtgender == null) {
        break missingId;
      }

      id = R.id.aadhar_txtname;
      TextView aadharTxtname = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtname == null) {
        break missingId;
      }

      id = R.id.aadhar_txtphone;
      TextView aadharTxtphone = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtphone == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The lookups follow the order in which the fields are declared, so textView8 is checked
      // after textView17; if only those two were missing, textView17 would be the id reported.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAadharDetailBinding((ConstraintLayout) rootView, aadharBtnaccept,
          aadharBtncancel, aadharImgperson, aadharTxtaadhar, aadharTxtaddress, aadharTxtdob,
          aadharTxtemail, aadharTxtgender, aadharTxtname, aadharTxtphone, cardView2, textView10,
          textView12, textView15, textView17, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from the line above, so a layout that no longer
    // matches the binding is identified by view id as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the content_check_score layout, whose root must be a LinearLayout, and
 * hands out typed references to twenty-eight views inside it. Both inflate overloads create the
 * tree and end in bind. bind looks up every required id in a fixed order, then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The object keeps only these final references and changes nothing in the views.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and every public field is final. A
 * binding is therefore a fixed set of references into one inflated tree.
 */
public final class ContentCheckScoreBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Spinner among the fields; its value is read from the selected item, unlike the
   * EditText fields below, which hold typed text.
   */
  @NonNull
  public final Spinner actvGender;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDob;

  /**
   * edtDob and edtDob1 are separate EditText views with separate ids, and bind requires both, so
   * dropping either from the layout makes every bind call on it throw.
   */
  @NonNull
  public final EditText edtDob1;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFlatNo;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPanNumber;

  /**
   * Like edtDob1, edtPanNumber1 is its own required view, looked up apart from edtPanNumber.
   */
  @NonNull
  public final EditText edtPanNumber1;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final EditText edtpincode;

  @NonNull
  public final EditText edtstate;

  /**
   * The five LinearLayout fields from layDOB to layPAN are containers, not inputs; changing the
   * visibility of one also hides or shows everything nested in it.
   */
  @NonNull
  public final LinearLayout layDOB;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layGender;

  @NonNull
  public final LinearLayout layOtherDetails;

  @NonNull
  public final LinearLayout layPAN;

  /**
   * The six TextInputLayout fields are separate lookups from the EditText fields; Material error
   * and hint text is set on these wrappers.
   */
  @NonNull
  public final TextInputLayout textInputLayoutFlatNo;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPincode;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPanName;

  @NonNull
  public final TextView tvgender;

  /**
   * The parameters follow the field order, which is also the lookup order in bind. Adding a view
   * means changing the fields, this signature, the assignments and the final call in bind
   * together.
   */
  private ContentCheckScoreBinding(@NonNull LinearLayout rootView, @NonNull Spinner actvGender,
      @NonNull CardView cardView, @NonNull EditText edtCity, @NonNull EditText edtDob,
      @NonNull EditText edtDob1, @NonNull EditText edtEmail, @NonNull EditText edtFlatNo,
      @NonNull EditText edtMobile, @NonNull EditText edtName, @NonNull EditText edtPanNumber,
      @NonNull EditText edtPanNumber1, @NonNull EditText edtStreet, @NonNull EditText edtpincode,
      @NonNull EditText edtstate, @NonNull LinearLayout layDOB, @NonNull LinearLayout layEmail,
      @NonNull LinearLayout layGender, @NonNull LinearLayout layOtherDetails,
      @NonNull LinearLayout layPAN, @NonNull TextInputLayout textInputLayoutFlatNo,
      @NonNull TextInputLayout textInputLayoutMobile, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutPincode,
      @NonNull TextInputLayout textInputLayoutState,
      @NonNull TextInputLayout textInputLayoutStreet, @NonNull TextView tvHeader,
      @NonNull TextView tvPanName, @NonNull TextView tvgender) {
    this.rootView = rootView;
    this.actvGender = actvGender;
    this.cardView = cardView;
    this.edtCity = edtCity;
    this.edtDob = edtDob;
    this.edtDob1 = edtDob1;
    this.edtEmail = edtEmail;
    this.edtFlatNo = edtFlatNo;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPanNumber = edtPanNumber;
    this.edtPanNumber1 = edtPanNumber1;
    this.edtStreet = edtStreet;
    this.edtpincode = edtpincode;
    this.edtstate = edtstate;
    this.layDOB = layDOB;
    this.layEmail = layEmail;
    this.layGender = layGender;
    this.layOtherDetails = layOtherDetails;
    this.layPAN = layPAN;
    this.textInputLayoutFlatNo = textInputLayoutFlatNo;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPincode = textInputLayoutPincode;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutStreet = textInputLayoutStreet;
    this.tvHeader = tvHeader;
    this.tvPanName = tvPanName;
    this.tvgender = tvgender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes are dropped and the view comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach on every call so inflate returns the layout root, not parent; bind
    // needs that root, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.content_check_score, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root is already in parent.
    return bind(root);
  }

  /**
   * Also usable for roots inflated elsewhere. findChildViewById returns a generic type, so a view
   * found under an id but of another class than its field fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public static ContentCheckScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // holds exactly that one. For example, with edtEmail absent, id is R.id.edtEmail and the
    // lookups from edtFlatNo on are skipped. With several views absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.actvGender;
      Spinner actvGender = ViewBindings.findChildViewById(rootView, id);
      if (actvGender == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtDob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edtDob1;
      EditText edtDob1 = ViewBindings.findChildViewById(rootView, id);
      if (edtDob1 == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFlatNo;
      EditText edtFlatNo = ViewBindings.findChildViewById(rootView, id);
      if (edtFlatNo == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPanNumber;
      EditText edtPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNumber == null) {
        break missingId;
      }

      id = R.id.edtPanNumber1;
      EditText edtPanNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNumber1 == null) {
        break missingId;
      }

      id = R.id.edtStreet;
      EditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.edtpincode;
      EditText edtpincode = ViewBindings.findChildViewById(rootView, id);
      if (edtpincode == null) {
        break missingId;
      }

      id = R.id.edtstate;
      EditText edtstate = ViewBindings.findChildViewById(rootView, id);
      if (edtstate == null) {
        break missingId;
      }

      id = R.id.layDOB;
      LinearLayout layDOB = ViewBindings.findChildViewById(rootView, id);
      if (layDOB == null) {
        break missingId;
      }

      id = R.id.layEmail;
      LinearLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.layGender;
      LinearLayout layGender = ViewBindings.findChildViewById(rootView, id);
      if (layGender == null) {
        break missingId;
      }

      id = R.id.layOtherDetails;
      LinearLayout layOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (layOtherDetails == null) {
        break missingId;
      }

      id = R.id.layPAN;
      LinearLayout layPAN = ViewBindings.findChildViewById(rootView, id);
      if (layPAN == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFlatNo;
      TextInputLayout textInputLayoutFlatNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFlatNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobile;
      TextInputLayout textInputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPincode;
      TextInputLayout textInputLayoutPincode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPincode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutState;
      TextInputLayout textInputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreet;
      TextInputLayout textInputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreet == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPanName;
      TextView tvPanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPanName == null) {
        break missingId;
      }

      id = R.id.tvgender;
      TextView tvgender = ViewBindings.findChildViewById(rootView, id);
      if (tvgender == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view; the cast throws
      // ClassCastException if the root itself is not a LinearLayout.
      return new ContentCheckScoreBinding((LinearLayout) rootView, actvGender, cardView, edtCity,
          edtDob, edtDob1, edtEmail, edtFlatNo, edtMobile, edtName, edtPanNumber, edtPanNumber1,
          edtStreet, edtpincode, edtstate, layDOB, layEmail, layGender, layOtherDetails, layPAN,
          textInputLayoutFlatNo, textInputLayoutMobile, textInputLayoutName, textInputLayoutPincode,
          textInputLayoutState, textInputLayoutStreet, tvHeader, tvPanName, tvgender);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind: no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

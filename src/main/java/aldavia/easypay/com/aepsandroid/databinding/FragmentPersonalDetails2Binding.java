/*
 * Holds typed references to the views of the fragment_personal_details2 layout, so callers reach
 * each view through a final field instead of looking up ids again. Callers either use inflate,
 * which builds the layout and hands its root to bind, or call bind directly on a root that is
 * already inflated. bind resolves twenty-six child ids in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a binding that bind returns never
 * holds a null field. The root must be a ConstraintLayout, and getRoot returns it unchanged.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalDetails2Binding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, stored as the ConstraintLayout that bind casts the root
   * to. The id lookups search only the views beneath it, never the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TvGedner;

  /**
   * Declared as AppCompatButton, so the view with this id must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException instead of reaching the null
   * check.
   */
  @NonNull
  public final AppCompatButton btnRegisterNext;

  @NonNull
  public final TextView dobDay;

  @NonNull
  public final TextView dobMonth;

  @NonNull
  public final TextView dobYear;

  @NonNull
  public final EditText edFullName;

  @NonNull
  public final EditText edPanNumber;

  @NonNull
  public final EditText edValidEmail;

  @NonNull
  public final ImageView imgPanVerified;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout layOtp;

  @NonNull
  public final TextView openDatePicker;

  @NonNull
  public final ProgressBar pbMobile;

  /**
   * The three radio buttons and their group are each looked up from the root on their own, not
   * reached through the group's children. A missing button therefore fails bind even when the
   * group is present.
   */
  @NonNull
  public final RadioButton rbFemalePersonalDetails;

  @NonNull
  public final RadioButton rbMalePersonalDetails;

  @NonNull
  public final RadioButton rbOtherPersonalDetails;

  @NonNull
  public final RadioGroup rgPersonalDetails;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPanNumber;

  @NonNull
  public final TextView tvValidEmail;

  @NonNull
  public final TextView tvheaderPersonalDetails;

  /**
   * The five txtMobileError fields are separate TextViews, each resolved by its own id, and bind
   * needs all five to be present.
   */
  @NonNull
  public final TextView txtMobileErrorDob;

  @NonNull
  public final TextView txtMobileErrorGender;

  @NonNull
  public final TextView txtMobileErrorName;

  @NonNull
  public final TextView txtMobileErrorPersonalDtl;

  @NonNull
  public final TextView txtMobileErroremail;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already passed a null check.
   */
  private FragmentPersonalDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TvGedner, @NonNull AppCompatButton btnRegisterNext,
      @NonNull TextView dobDay, @NonNull TextView dobMonth, @NonNull TextView dobYear,
      @NonNull EditText edFullName, @NonNull EditText edPanNumber, @NonNull EditText edValidEmail,
      @NonNull ImageView imgPanVerified, @NonNull LinearLayout layMobileNo,
      @NonNull LinearLayout layOtp, @NonNull TextView openDatePicker, @NonNull ProgressBar pbMobile,
      @NonNull RadioButton rbFemalePersonalDetails, @NonNull RadioButton rbMalePersonalDetails,
      @NonNull RadioButton rbOtherPersonalDetails, @NonNull RadioGroup rgPersonalDetails,
      @NonNull TextView tvFullName, @NonNull TextView tvPanNumber, @NonNull TextView tvValidEmail,
      @NonNull TextView tvheaderPersonalDetails, @NonNull TextView txtMobileErrorDob,
      @NonNull TextView txtMobileErrorGender, @NonNull TextView txtMobileErrorName,
      @NonNull TextView txtMobileErrorPersonalDtl, @NonNull TextView txtMobileErroremail) {
    this.rootView = rootView;
    this.TvGedner = TvGedner;
    this.btnRegisterNext = btnRegisterNext;
    this.dobDay = dobDay;
    this.dobMonth = dobMonth;
    this.dobYear = dobYear;
    this.edFullName = edFullName;
    this.edPanNumber = edPanNumber;
    this.edValidEmail = edValidEmail;
    this.imgPanVerified = imgPanVerified;
    this.layMobileNo = layMobileNo;
    this.layOtp = layOtp;
    this.openDatePicker = openDatePicker;
    this.pbMobile = pbMobile;
    this.rbFemalePersonalDetails = rbFemalePersonalDetails;
    this.rbMalePersonalDetails = rbMalePersonalDetails;
    this.rbOtherPersonalDetails = rbOtherPersonalDetails;
    this.rgPersonalDetails = rgPersonalDetails;
    this.tvFullName = tvFullName;
    this.tvPanNumber = tvPanNumber;
    this.tvValidEmail = tvValidEmail;
    this.tvheaderPersonalDetails = tvheaderPersonalDetails;
    this.txtMobileErrorDob = txtMobileErrorDob;
    this.txtMobileErrorGender = txtMobileErrorGender;
    this.txtMobileErrorName = txtMobileErrorName;
    this.txtMobileErrorPersonalDtl = txtMobileErrorPersonalDtl;
    this.txtMobileErroremail = txtMobileErroremail;
  }

  /**
   * Returns the same root view that bind received, so showing it in a container shows exactly the
   * views these fields point at.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The root then gets no layout params from a parent, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. A non-null parent still
    // lets the inflater build layout params for the root from the XML. Attaching is done
    // separately below, so the returned view is the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_personal_details2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs parent to be non-null then. The view is
      // added before bind runs, so a failed lookup leaves it attached.
      parent.addView(root);
    }
    // Both inflate forms end in bind, so they fail the same way as a direct bind when the layout
    // lacks a view.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetails2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The return at the
    // end of the block is the only exit from bind that yields a binding.
    missingId: {
      id = R.id.TvGedner;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. It returns null when no descendant has the id, which is the case the check
      // below handles.
      TextView TvGedner = ViewBindings.findChildViewById(rootView, id);
      if (TvGedner == null) {
        break missingId;
      }

      id = R.id.btnRegisterNext;
      AppCompatButton btnRegisterNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNext == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If dobDay, dobMonth and dobYear were all absent, bind
      // would stop here and report only dobDay; the later two are never searched.
      id = R.id.dobDay;
      TextView dobDay = ViewBindings.findChildViewById(rootView, id);
      if (dobDay == null) {
        break missingId;
      }

      id = R.id.dobMonth;
      TextView dobMonth = ViewBindings.findChildViewById(rootView, id);
      if (dobMonth == null) {
        break missingId;
      }

      id = R.id.dobYear;
      TextView dobYear = ViewBindings.findChildViewById(rootView, id);
      if (dobYear == null) {
        break missingId;
      }

      id = R.id.edFullName;
      EditText edFullName = ViewBindings.findChildViewById(rootView, id);
      if (edFullName == null) {
        break missingId;
      }

      id = R.id.edPanNumber;
      EditText edPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPanNumber == null) {
        break missingId;
      }

      id = R.id.edValidEmail;
      EditText edValidEmail = ViewBindings.findChildViewById(rootView, id);
      if (edValidEmail == null) {
        break missingId;
      }

      id = R.id.imgPanVerified;
      ImageView imgPanVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgPanVerified == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.layOtp;
      LinearLayout layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
        break missingId;
      }

      id = R.id.openDatePicker;
      TextView openDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (openDatePicker == null) {
        break missingId;
      }

      id = R.id.pbMobile;
      ProgressBar pbMobile = ViewBindings.findChildViewById(rootView, id);
      if (pbMobile == null) {
        break missingId;
      }

      id = R.id.rbFemalePersonalDetails;
      RadioButton rbFemalePersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbFemalePersonalDetails == null) {
        break missingId;
      }

      id = R.id.rbMalePersonalDetails;
      RadioButton rbMalePersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbMalePersonalDetails == null) {
        break missingId;
      }

      id = R.id.rbOtherPersonalDetails;
      RadioButton rbOtherPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherPersonalDetails == null) {
        break missingId;
      }

      id = R.id.rgPersonalDetails;
      RadioGroup rgPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rgPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvPanNumber;
      TextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tvValidEmail;
      TextView tvValidEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvValidEmail == null) {
        break missingId;
      }

      id = R.id.tvheaderPersonalDetails;
      TextView tvheaderPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvheaderPersonalDetails == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorDob;
      TextView txtMobileErrorDob = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorDob == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorGender;
      TextView txtMobileErrorGender = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorGender == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorName;
      TextView txtMobileErrorName = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorName == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorPersonalDtl;
      TextView txtMobileErrorPersonalDtl = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorPersonalDtl == null) {
        break missingId;
      }

      id = R.id.txtMobileErroremail;
      TextView txtMobileErroremail = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErroremail == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast requires the view passed to
      // bind to be a ConstraintLayout; otherwise a ClassCastException is thrown here even though
      // every child was found.
      return new FragmentPersonalDetails2Binding((ConstraintLayout) rootView, TvGedner,
          btnRegisterNext, dobDay, dobMonth, dobYear, edFullName, edPanNumber, edValidEmail,
          imgPanVerified, layMobileNo, layOtp, openDatePicker, pbMobile, rbFemalePersonalDetails,
          rbMalePersonalDetails, rbOtherPersonalDetails, rgPersonalDetails, tvFullName, tvPanNumber,
          tvValidEmail, tvheaderPersonalDetails, txtMobileErrorDob, txtMobileErrorGender,
          txtMobileErrorName, txtMobileErrorPersonalDtl, txtMobileErroremail);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into package:type/entry form, so a missing dobMonth gives a message ending in id/dobMonth.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

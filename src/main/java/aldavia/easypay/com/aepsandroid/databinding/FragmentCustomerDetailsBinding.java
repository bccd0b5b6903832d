/*
 * Holds typed, non-null references to a customer details form: name, email and mobile input fields
 * with their input layouts, a proceed button, a progress bar, several text views and a constraint
 * layout, all under a frame root. Both inflate overloads funnel into bind, which resolves the
 * twelve children one by one in a fixed order. A child missing from the layout aborts bind with a
 * NullPointerException carrying that child's resource name. The view references are set once in
 * the constructor and never change, so callers can use them without null checks for as long as the
 * binding lives.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final ConstraintLayout clOperators;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtmobile;

  @NonNull
  public final TextInputLayout inputLayoutMobileNumber;

  @NonNull
  public final TextView note;

  @NonNull
  public final ProgressBar pbPayNow;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView txtAddCustomerDetails;

  /**
   * Reachable only through bind; it stores the twelve views and the root without checks, relying
   * on bind to have found each one.
   */
  private FragmentCustomerDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aepsTxttnc, @NonNull Button btnproceed,
      @NonNull ConstraintLayout clOperators, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtmobile,
      @NonNull TextInputLayout inputLayoutMobileNumber, @NonNull TextView note,
      @NonNull ProgressBar pbPayNow, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextView tvPlan, @NonNull TextView txtAddCustomerDetails) {
    this.rootView = rootView;
    this.aepsTxttnc = aepsTxttnc;
    this.btnproceed = btnproceed;
    this.clOperators = clOperators;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtmobile = edtmobile;
    this.inputLayoutMobileNumber = inputLayoutMobileNumber;
    this.note = note;
    this.pbPayNow = pbPayNow;
    this.textInputLayout3 = textInputLayout3;
    this.tvPlan = tvPlan;
    this.txtAddCustomerDetails = txtAddCustomerDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that attach the root themselves, such as a fragment returning it from
    // its view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately below, and when
    // attachToParent is true a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor arguments, and each sets id before
    // searching. If aeps_txttnc, btnproceed, clOperators and edtEmail resolve but edtName does
    // not, the block is left with id equal to R.id.edtName, and the views already found are
    // discarded.
    missingId: {
      // The resource id uses an underscore, but the field drops it and is camel-cased as
      // aepsTxttnc.
      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.btnproceed;
      Button btnproceed = ViewBindings.findChildViewById(rootView, id);
      if (btnproceed == null) {
        break missingId;
      }

      id = R.id.clOperators;
      ConstraintLayout clOperators = ViewBindings.findChildViewById(rootView, id);
      if (clOperators == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtmobile;
      TextInputEditText edtmobile = ViewBindings.findChildViewById(rootView, id);
      if (edtmobile == null) {
        break missingId;
      }

      id = R.id.inputLayoutMobileNumber;
      TextInputLayout inputLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pbPayNow;
      ProgressBar pbPayNow = ViewBindings.findChildViewById(rootView, id);
      if (pbPayNow == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twelve children were found.
      id = R.id.txtAddCustomerDetails;
      TextView txtAddCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCustomerDetails == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind on a root of another type throws
      // ClassCastException after the lookups succeed.
      return new FragmentCustomerDetailsBinding((FrameLayout) rootView, aepsTxttnc, btnproceed,
          clOperators, edtEmail, edtName, edtmobile, inputLayoutMobileNumber, note, pbPayNow,
          textInputLayout3, tvPlan, txtAddCustomerDetails);
    }
    // The exception reports the readable resource name rather than the bare integer id, which
    // shows in a crash trace which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

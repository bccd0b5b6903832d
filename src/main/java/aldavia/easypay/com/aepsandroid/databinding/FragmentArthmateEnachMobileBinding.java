/*
 * Binds the views of the mobile number layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout: a send button, an agreement checkbox with its labels and container, and a
 * TextInputEditText for the number. Instances come only from bind, reached directly or through
 * inflate. bind fails with a NullPointerException that names the first absent child.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentArthmateEnachMobileBinding {
  /**
   * bind casts the passed view to this type, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSendSms;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final LinearLayout llCheckBoxAgreeTerms;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvTermsAndConditions;

  private FragmentArthmateEnachMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSendSms, @NonNull CheckBox checkboxAgree,
      @NonNull TextInputEditText etMobileNumber, @NonNull LinearLayout llCheckBoxAgreeTerms,
      @NonNull TextView tvIAgree, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.btnSendSms = btnSendSms;
    this.checkboxAgree = checkboxAgree;
    this.etMobileNumber = etMobileNumber;
    this.llCheckBoxAgreeTerms = llCheckBoxAgreeTerms;
    this.tvIAgree = tvIAgree;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  /**
   * Delegates to getRootView, so both methods return the same RelativeLayout.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Neither supplies a parent nor attaches the root.
   */
  @NonNull
  public static FragmentArthmateEnachMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateEnachMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_arthmate_enach_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateEnachMobileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // All six children are required, and the first absent one ends the search.
    missingId: {
      id = R.id.btnSendSms;
      AppCompatButton btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      // The view under this ID must be a TextInputEditText. A plain EditText passes the lookup but
      // fails the typed assignment with a ClassCastException.
      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.llCheckBoxAgreeTerms;
      LinearLayout llCheckBoxAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxAgreeTerms == null) {
        break missingId;
      }

      id = R.id.tvIAgree;
      TextView tvIAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgree == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it throws a ClassCastException for
      // any root that is not a RelativeLayout.
      return new FragmentArthmateEnachMobileBinding((RelativeLayout) rootView, btnSendSms,
          checkboxAgree, etMobileNumber, llCheckBoxAgreeTerms, tvIAgree, tvTermsAndConditions);
    }
    // id holds the ID of the failed lookup; if only tvIAgree were absent, the message would end
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of R.layout.fragment_add_bene in one object with typed, non-null fields. The
 * inflate overloads build the tree and pass its root to bind, which looks up each required ID in
 * turn and either constructs the binding or throws, naming the first ID it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAddBeneBinding implements ViewBinding {
  /**
   * This field is looked up under R.id._aepssearch_edtbank; bind, not the field name, fixes which
   * resource fills it.
   */
  @NonNull
  public final TextInputEditText AepssearchEdtbank;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final TextView aepsTxttnc;

  @NonNull
  public final EditText beneName;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText confirmAccNo;

  @NonNull
  public final EditText isfcCode;

  @NonNull
  public final CircleImageView ivBankPhoto;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * Exposed only through getRoot, typed as NestedScrollView; bind casts the passed root to that
   * type.
   */
  private final NestedScrollView rootView;

  private FragmentAddBeneBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText AepssearchEdtbank, @NonNull EditText accountNo,
      @NonNull TextView aepsTxttnc, @NonNull EditText beneName, @NonNull Button btnRegister,
      @NonNull CheckBox checkbox, @NonNull EditText confirmAccNo, @NonNull EditText isfcCode,
      @NonNull CircleImageView ivBankPhoto, @NonNull LinearLayout llCheck) {
    this.rootView = rootView;
    this.AepssearchEdtbank = AepssearchEdtbank;
    this.accountNo = accountNo;
    this.aepsTxttnc = aepsTxttnc;
    this.beneName = beneName;
    this.btnRegister = btnRegister;
    this.checkbox = checkbox;
    this.confirmAccNo = confirmAccNo;
    this.isfcCode = isfcCode;
    this.ivBankPhoto = ivBankPhoto;
    this.llCheck = llCheck;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached for the caller to place.
   */
  @NonNull
  public static FragmentAddBeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentAddBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_bene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBeneBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that a break leaves it holding the ID that failed.
    int id;
    // Each lookup breaks out of the labeled block at its first null, skipping the return and
    // landing on the error report; lookups after the failing one are never tried.
    missingId: {
      id = R.id._aepssearch_edtbank;
      TextInputEditText AepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (AepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.accountNo;
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.aeps_txttnc;
      TextView aepsTxttnc = ViewBindings.findChildViewById(rootView, id);
      if (aepsTxttnc == null) {
        break missingId;
      }

      id = R.id.beneName;
      EditText beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirmAccNo;
      EditText confirmAccNo = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccNo == null) {
        break missingId;
      }

      id = R.id.isfcCode;
      EditText isfcCode = ViewBindings.findChildViewById(rootView, id);
      if (isfcCode == null) {
        break missingId;
      }

      id = R.id.ivBankPhoto;
      CircleImageView ivBankPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPhoto == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; rootView must be a NestedScrollView, or
      // this cast throws ClassCastException.
      return new FragmentAddBeneBinding((NestedScrollView) rootView, AepssearchEdtbank, accountNo,
          aepsTxttnc, beneName, btnRegister, checkbox, confirmAccNo, isfcCode, ivBankPhoto, llCheck);
    }
    // For example, with no view under R.id.checkbox, the message ends in that entry's full
    // resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

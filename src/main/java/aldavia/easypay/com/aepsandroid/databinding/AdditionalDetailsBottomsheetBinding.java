/*
 * Inflates the additional_details_bottomsheet layout and binds five of its children under a
 * ScrollView root: a button, two EditText fields, an image and a linear layout. The inflate
 * overloads produce the root view, and bind turns it into an instance. bind looks up each id and
 * calls the private constructor only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and NonNull, since bind constructs an instance only after every lookup has
 * returned a view.
 */
public final class AdditionalDetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText edtBeneficiaryNickname;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout layAdditionalDetails;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private AdditionalDetailsBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull Button btnProceed, @NonNull EditText edtBeneficiaryNickname,
      @NonNull EditText edtEmail, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout layAdditionalDetails) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.edtBeneficiaryNickname = edtBeneficiaryNickname;
    this.edtEmail = edtEmail;
    this.ivCloseDialog = ivCloseDialog;
    this.layAdditionalDetails = layAdditionalDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller must attach getRoot to a view tree itself.
   */
  @NonNull
  public static AdditionalDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With false, the parent only provides layout params to the inflater; the later addView attaches
   * the root and needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AdditionalDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids btn_proceed and ivCloseDialog are also used by other bottom-sheet layouts. Lookups
   * here go through this rootView, so the result depends only on the views inflated into this
   * layout.
   */
  @NonNull
  public static AdditionalDetailsBottomsheetBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtBeneficiaryNickname;
      EditText edtBeneficiaryNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtBeneficiaryNickname == null) {
        break missingId;
      }

      // The field edtEmail is bound from the resource id edt_Email, so the missing-id message
      // reports edt_Email rather than the field name.
      id = R.id.edt_Email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layAdditionalDetails;
      LinearLayout layAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (layAdditionalDetails == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the ScrollView cast throws ClassCastException
      // if the layout root has another type.
      return new AdditionalDetailsBottomsheetBinding((ScrollView) rootView, btnProceed,
          edtBeneficiaryNickname, edtEmail, ivCloseDialog, layAdditionalDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the views of the activity_add_new_sender layout that it looks up by id, so
 * callers can reach the sender form's fields, labels, radio buttons, checkbox and button without
 * repeated lookups. The inflate overloads expand the layout and hand its root to bind. bind
 * resolves each child by id, wraps the included toolbar in its own binding, and only then calls
 * the private constructor. Callers get an instance through inflate or bind and reach the whole
 * tree through getRoot.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances do not change once built: every field is final and set only in the constructor, which
 * bind reaches after every lookup has succeeded.
 */
public final class ActivityAddNewSenderBinding implements ViewBinding {
  /**
   * Layout root, cast from the view passed to bind; kept private and exposed through getRoot as
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText aepssearchEdtbank;

  @NonNull
  public final Button btnRegisterSender;

  @NonNull
  public final AppCompatCheckBox chkTemrs;

  @NonNull
  public final TextInputEditText edtSenderAddress;

  @NonNull
  public final TextInputEditText edtSenderBeneAccountNumber;

  @NonNull
  public final TextInputEditText edtSenderBeneConfirmAccountNumber;

  @NonNull
  public final TextInputEditText edtSenderBeneIfscCode;

  @NonNull
  public final TextInputEditText edtSenderBeneName;

  @NonNull
  public final TextInputEditText edtSenderMobileNumber;

  @NonNull
  public final TextInputEditText edtSenderName;

  @NonNull
  public final Group groupType;

  /**
   * Nested binding for the included toolbar layout rather than a raw view, so the toolbar's
   * children are reached through that object's own fields.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding includeLayoutToolbar;

  @NonNull
  public final TextInputLayout inputTextSenderAddress;

  @NonNull
  public final TextInputLayout inputTextSenderBeneAccountNumber;

  @NonNull
  public final TextInputLayout inputTextSenderBeneConfirmAccountNumber;

  @NonNull
  public final TextInputLayout inputTextSenderBeneIfscCode;

  @NonNull
  public final TextInputLayout inputTextSenderBeneName;

  @NonNull
  public final TextInputLayout inputTextSenderMobileNumber;

  @NonNull
  public final TextInputLayout inputTextSenderName;

  @NonNull
  public final RadioButton rbtnNonKyc;

  @NonNull
  public final RadioButton rbtneKyc;

  @NonNull
  public final TextView tvLabelBasicDetails;

  @NonNull
  public final TextView tvLabelBene;

  @NonNull
  public final RadioGroup tvSelectRegType;

  @NonNull
  public final TextView tvTermsAndCon;

  /**
   * Private so that bind is the only way to build an instance; it stores references without
   * checking them, relying on bind to pass only non-null views.
   */
  private ActivityAddNewSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText aepssearchEdtbank, @NonNull Button btnRegisterSender,
      @NonNull AppCompatCheckBox chkTemrs, @NonNull TextInputEditText edtSenderAddress,
      @NonNull TextInputEditText edtSenderBeneAccountNumber,
      @NonNull TextInputEditText edtSenderBeneConfirmAccountNumber,
      @NonNull TextInputEditText edtSenderBeneIfscCode,
      @NonNull TextInputEditText edtSenderBeneName,
      @NonNull TextInputEditText edtSenderMobileNumber, @NonNull TextInputEditText edtSenderName,
      @NonNull Group groupType, @NonNull LayoutToolbarSimpleBinding includeLayoutToolbar,
      @NonNull TextInputLayout inputTextSenderAddress,
      @NonNull TextInputLayout inputTextSenderBeneAccountNumber,
      @NonNull TextInputLayout inputTextSenderBeneConfirmAccountNumber,
      @NonNull TextInputLayout inputTextSenderBeneIfscCode,
      @NonNull TextInputLayout inputTextSenderBeneName,
      @NonNull TextInputLayout inputTextSenderMobileNumber,
      @NonNull TextInputLayout inputTextSenderName, @NonNull RadioButton rbtnNonKyc,
      @NonNull RadioButton rbtneKyc, @NonNull TextView tvLabelBasicDetails,
      @NonNull TextView tvLabelBene, @NonNull RadioGroup tvSelectRegType,
      @NonNull TextView tvTermsAndCon) {
    this.rootView = rootView;
    this.aepssearchEdtbank = aepssearchEdtbank;
    this.btnRegisterSender = btnRegisterSender;
    this.chkTemrs = chkTemrs;
    this.edtSenderAddress = edtSenderAddress;
    this.edtSenderBeneAccountNumber = edtSenderBeneAccountNumber;
    this.edtSenderBeneConfirmAccountNumber = edtSenderBeneConfirmAccountNumber;
    this.edtSenderBeneIfscCode = edtSenderBeneIfscCode;
    this.edtSenderBeneName = edtSenderBeneName;
    this.edtSenderMobileNumber = edtSenderMobileNumber;
    this.edtSenderName = edtSenderName;
    this.groupType = groupType;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.inputTextSenderAddress = inputTextSenderAddress;
    this.inputTextSenderBeneAccountNumber = inputTextSenderBeneAccountNumber;
    this.inputTextSenderBeneConfirmAccountNumber = inputTextSenderBeneConfirmAccountNumber;
    this.inputTextSenderBeneIfscCode = inputTextSenderBeneIfscCode;
    this.inputTextSenderBeneName = inputTextSenderBeneName;
    this.inputTextSenderMobileNumber = inputTextSenderMobileNumber;
    this.inputTextSenderName = inputTextSenderName;
    this.rbtnNonKyc = rbtnNonKyc;
    this.rbtneKyc = rbtneKyc;
    this.tvLabelBasicDetails = tvLabelBasicDetails;
    this.tvLabelBene = tvLabelBene;
    this.tvSelectRegType = tvSelectRegType;
    this.tvTermsAndCon = tvTermsAndCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; for an instance made by inflate(inflater,
    // parent, true) it is already a child of parent.
    return rootView;
  }

  @NonNull
  public static ActivityAddNewSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container; the caller must add getRoot() to a hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches by hand below; parent is still given so
    // the root receives layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.activity_add_new_sender, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a view is missing, the exception is raised with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewSenderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor call, and id still holds the id that was not found. For example, if both
    // btnRegisterSender and chkTemrs are absent, the search stops at btnRegisterSender and the
    // message names only that id.
    missingId: {
      id = R.id.aepssearch_edtbank;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null rather
      // than throwing when nothing matches; assigning to the typed local throws ClassCastException
      // if the found view has another class.
      TextInputEditText aepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.btnRegisterSender;
      Button btnRegisterSender = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSender == null) {
        break missingId;
      }

      id = R.id.chkTemrs;
      AppCompatCheckBox chkTemrs = ViewBindings.findChildViewById(rootView, id);
      if (chkTemrs == null) {
        break missingId;
      }

      id = R.id.edtSenderAddress;
      TextInputEditText edtSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderAddress == null) {
        break missingId;
      }

      id = R.id.edtSenderBeneAccountNumber;
      TextInputEditText edtSenderBeneAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderBeneAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtSenderBeneConfirmAccountNumber;
      TextInputEditText edtSenderBeneConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderBeneConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtSenderBeneIfscCode;
      TextInputEditText edtSenderBeneIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderBeneIfscCode == null) {
        break missingId;
      }

      id = R.id.edtSenderBeneName;
      TextInputEditText edtSenderBeneName = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderBeneName == null) {
        break missingId;
      }

      id = R.id.edtSenderMobileNumber;
      TextInputEditText edtSenderMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      TextInputEditText edtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.groupType;
      Group groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // Fetched as a plain View because its content comes from another layout; the null check here
      // covers only the include itself.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      // Hands resolution of the toolbar's own children to its binding class; the constructor
      // stores this result, not the raw view.
      LayoutToolbarSimpleBinding binding_includeLayoutToolbar = LayoutToolbarSimpleBinding.bind(includeLayoutToolbar);

      id = R.id.inputTextSenderAddress;
      TextInputLayout inputTextSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSenderAddress == null) {
        break missingId;
      }

      id = R.id.inputTextSenderBeneAccountNumber;
      TextInputLayout inputTextSenderBeneAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSenderBeneAccountNumber == null) {
        break missingId;
      }

      id = R.id.inputTextSenderBeneConfirmAccountNumber;
      TextInputLayout inputTextSenderBeneConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSenderBeneConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.inputTextSenderBeneIfscCode;
      TextInputLayout inputTextSenderBeneIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSenderBeneIfscCode == null) {
        break missingId;
      }

      id = R.id.inputTextSenderBeneName;
      TextInputLayout inputTextSenderBeneName = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSenderBeneName == null) {
        break missingId;
      }

      id = R.id.inputTextSenderMobileNumber;
      TextInputLayout inputTextSenderMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSenderMobileNumber == null) {
        break missingId;
      }

      id = R.id.inputTextSenderName;
      TextInputLayout inputTextSenderName = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSenderName == null) {
        break missingId;
      }

      id = R.id.rbtnNonKyc;
      RadioButton rbtnNonKyc = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNonKyc == null) {
        break missingId;
      }

      id = R.id.rbtneKyc;
      RadioButton rbtneKyc = ViewBindings.findChildViewById(rootView, id);
      if (rbtneKyc == null) {
        break missingId;
      }

      id = R.id.tvLabelBasicDetails;
      TextView tvLabelBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvLabelBene;
      TextView tvLabelBene = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBene == null) {
        break missingId;
      }

      id = R.id.tvSelectRegType;
      RadioGroup tvSelectRegType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegType == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCon;
      TextView tvTermsAndCon = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, since the root's type is not checked above.
      return new ActivityAddNewSenderBinding((ConstraintLayout) rootView, aepssearchEdtbank,
          btnRegisterSender, chkTemrs, edtSenderAddress, edtSenderBeneAccountNumber,
          edtSenderBeneConfirmAccountNumber, edtSenderBeneIfscCode, edtSenderBeneName,
          edtSenderMobileNumber, edtSenderName, groupType, binding_includeLayoutToolbar,
          inputTextSenderAddress, inputTextSenderBeneAccountNumber,
          inputTextSenderBeneConfirmAccountNumber, inputTextSenderBeneIfscCode,
          inputTextSenderBeneName, inputTextSenderMobileNumber, inputTextSenderName, rbtnNonKyc,
          rbtneKyc, tvLabelBasicDetails, tvLabelBene, tvSelectRegType, tvTermsAndCon);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch binding failures must catch that
    // type; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_hdfc_argo_register_form layout, along with the
 * static entry points that create it. The inflate overloads build a new view tree from the layout
 * resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that
 * already exists. Both paths end in a concrete subclass that finds each view and passes it to the
 * constructor here, which keeps it in a final field. Callers therefore read the form's inputs,
 * checkboxes, radio buttons and toolbar directly. This class declares no binding variables and no
 * observable fields.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentHdfcArgoRegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvGender;

  @NonNull
  public final AutoCompleteTextView actvMStatus;

  @NonNull
  public final AutoCompleteTextView actvOccupation;

  /**
   * Unlike the other actv fields, this one is a TextInputEditText, not an AutoCompleteTextView.
   * Dropdown calls such as setAdapter or showDropDown will not compile against it.
   */
  @NonNull
  public final TextInputEditText actvPerAddress;

  @NonNull
  public final AutoCompleteTextView actvSalutation;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final CheckBox chkSameAsCommAddress;

  @NonNull
  public final CheckBox chkSelfDecl;

  @NonNull
  public final CheckBox chkTemsCon;

  @NonNull
  public final ConstraintLayout cvApplyProceedBtn;

  @NonNull
  public final TextInputEditText edCommAddress;

  @NonNull
  public final TextInputEditText etAccountNo;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNrelation;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final RadioGroup radioGp;

  /**
   * rbtnNo is declared before rbtnYes, and the constructor takes them in that same order. Both are
   * RadioButton, so swapping the two arguments would compile but exchange the buttons.
   */
  @NonNull
  public final RadioButton rbtnNo;

  @NonNull
  public final RadioButton rbtnYes;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilCommAddress;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilLasrName;

  @NonNull
  public final TextInputLayout tilMStatus;

  @NonNull
  public final TextInputLayout tilNmame;

  @NonNull
  public final TextInputLayout tilNrelation;

  @NonNull
  public final TextInputLayout tilOccupation;

  @NonNull
  public final TextInputLayout tilPerAddress;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilSalutation;

  @NonNull
  public final TextInputLayout tilSumInsured;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnySymptoms;

  @NonNull
  public final TextView tvLblMobile;

  @NonNull
  public final TextView tvTemsCon;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * View parameters follow the field order and come after the three base-class arguments.
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0.
   */
  public FragmentHdfcArgoRegisterFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvGender, AutoCompleteTextView actvMStatus,
      AutoCompleteTextView actvOccupation, TextInputEditText actvPerAddress,
      AutoCompleteTextView actvSalutation, MaterialButton btnProceed,
      CheckBox chkSameAsCommAddress, CheckBox chkSelfDecl, CheckBox chkTemsCon,
      ConstraintLayout cvApplyProceedBtn, TextInputEditText edCommAddress,
      TextInputEditText etAccountNo, TextInputEditText etAmount, TextInputEditText etBankName,
      TextInputEditText etDob, TextInputEditText etEmail, TextInputEditText etLastName,
      TextInputEditText etName, TextInputEditText etNrelation, TextInputEditText etPincode,
      ImageView ivHomeBack, RadioGroup radioGp, RadioButton rbtnNo, RadioButton rbtnYes,
      TextInputLayout tilAmount, TextInputLayout tilCommAddress, TextInputLayout tilDob,
      TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilGender,
      TextInputLayout tilLasrName, TextInputLayout tilMStatus, TextInputLayout tilNmame,
      TextInputLayout tilNrelation, TextInputLayout tilOccupation, TextInputLayout tilPerAddress,
      TextInputLayout tilPincode, TextInputLayout tilSalutation, TextInputLayout tilSumInsured,
      Toolbar toolbar, TextView tvAnySymptoms, TextView tvLblMobile, TextView tvTemsCon,
      TextView tvToolbarTitle) {
    // The base class receives the component and root before any field is written. Java also
    // requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvGender = actvGender;
    this.actvMStatus = actvMStatus;
    this.actvOccupation = actvOccupation;
    this.actvPerAddress = actvPerAddress;
    this.actvSalutation = actvSalutation;
    this.btnProceed = btnProceed;
    this.chkSameAsCommAddress = chkSameAsCommAddress;
    this.chkSelfDecl = chkSelfDecl;
    this.chkTemsCon = chkTemsCon;
    this.cvApplyProceedBtn = cvApplyProceedBtn;
    this.edCommAddress = edCommAddress;
    this.etAccountNo = etAccountNo;
    this.etAmount = etAmount;
    this.etBankName = etBankName;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etNrelation = etNrelation;
    this.etPincode = etPincode;
    this.ivHomeBack = ivHomeBack;
    this.radioGp = radioGp;
    this.rbtnNo = rbtnNo;
    this.rbtnYes = rbtnYes;
    this.tilAmount = tilAmount;
    this.tilCommAddress = tilCommAddress;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilLasrName = tilLasrName;
    this.tilMStatus = tilMStatus;
    this.tilNmame = tilNmame;
    this.tilNrelation = tilNrelation;
    this.tilOccupation = tilOccupation;
    this.tilPerAddress = tilPerAddress;
    this.tilPincode = tilPincode;
    this.tilSalutation = tilSalutation;
    this.tilSumInsured = tilSumInsured;
    this.toolbar = toolbar;
    this.tvAnySymptoms = tvAnySymptoms;
    this.tvLblMobile = tvLblMobile;
    this.tvTemsCon = tvTemsCon;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters that depend on a parent are
   * not applied, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHdfcArgoRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Always uses a null parent and attachToRoot false, so the result stands alone. The component
   * argument reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentHdfcArgoRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHdfcArgoRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_hdfc_argo_register_form, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout params but the view
   * stays detached. With true, the view is added to root during inflation.
   */
  @NonNull
  public static FragmentHdfcArgoRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The layout id is fixed to fragment_hdfc_argo_register_form, so every inflate overload produces
   * the same view tree. They differ only in parent handling and component.
   */
  @NonNull
  @Deprecated
  public static FragmentHdfcArgoRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHdfcArgoRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_hdfc_argo_register_form, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_hdfc_argo_register_form instead of inflating a new
   * one. It passes a null component to the overload below.
   */
  public static FragmentHdfcArgoRegisterFormBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHdfcArgoRegisterFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id, not the view, selects the binding type that bind looks up. The cast
    // therefore matches what bind returns for this id.
    return (FragmentHdfcArgoRegisterFormBinding)bind(component, view, R.layout.fragment_hdfc_argo_register_form);
  }
}

/*
 * Holds typed references to the seventeen named views of the registration-process choice screen,
 * rooted at a ScrollView. Both inflate overloads load
 * R.layout.activity_choose_registration_process and delegate to bind. bind checks all seventeen
 * IDs in field order and builds the object only after every one is found. No included layout is
 * wrapped in a sub-binding; every reference is a plain view. A missing ID ends binding with a
 * NullPointerException carrying its resource name, so callers never see a partly filled instance.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChooseRegistrationProcessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as AppCompatTextView despite the btn prefix. bind assigns the lookup to this type, so
   * changing the layout element to an unrelated view class makes binding fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardLayoutReg;

  /**
   * Looked up by the snake_case ID constraint_layout_choose_reg_process; the field name is only
   * its camel-case form.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutChooseRegProcess;

  @NonNull
  public final ConstraintLayout constraintLayoutMobileNumber;

  @NonNull
  public final ConstraintLayout constraintLsyoutRegProcess;

  @NonNull
  public final ImageView imageViewLoginPN;

  @NonNull
  public final RadioButton rbtnEkycRegistration;

  @NonNull
  public final RadioButton rbtnManualRegistraion;

  @NonNull
  public final AppCompatTextView tvLabelEKYC;

  @NonNull
  public final AppCompatTextView tvLabelManualReg;

  @NonNull
  public final AppCompatTextView tvLabelRegProcess;

  @NonNull
  public final TextView tvRegEkycNote;

  @NonNull
  public final TextView tvRegManualNote;

  @NonNull
  public final AppCompatTextView tvRegMobileNumber;

  @NonNull
  public final TextView tvRegProcessNote;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Many parameters share a type, such as the three ConstraintLayouts and several TextViews.
   * Swapping two of them would still compile, so the argument order must match the field list
   * exactly.
   */
  private ActivityChooseRegistrationProcessBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnLogin, @NonNull AppCompatButton btnProceed,
      @NonNull CardView cardLayoutReg,
      @NonNull ConstraintLayout constraintLayoutChooseRegProcess,
      @NonNull ConstraintLayout constraintLayoutMobileNumber,
      @NonNull ConstraintLayout constraintLsyoutRegProcess, @NonNull ImageView imageViewLoginPN,
      @NonNull RadioButton rbtnEkycRegistration, @NonNull RadioButton rbtnManualRegistraion,
      @NonNull AppCompatTextView tvLabelEKYC, @NonNull AppCompatTextView tvLabelManualReg,
      @NonNull AppCompatTextView tvLabelRegProcess, @NonNull TextView tvRegEkycNote,
      @NonNull TextView tvRegManualNote, @NonNull AppCompatTextView tvRegMobileNumber,
      @NonNull TextView tvRegProcessNote, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnProceed = btnProceed;
    this.cardLayoutReg = cardLayoutReg;
    this.constraintLayoutChooseRegProcess = constraintLayoutChooseRegProcess;
    this.constraintLayoutMobileNumber = constraintLayoutMobileNumber;
    this.constraintLsyoutRegProcess = constraintLsyoutRegProcess;
    this.imageViewLoginPN = imageViewLoginPN;
    this.rbtnEkycRegistration = rbtnEkycRegistration;
    this.rbtnManualRegistraion = rbtnManualRegistraion;
    this.tvLabelEKYC = tvLabelEKYC;
    this.tvLabelManualReg = tvLabelManualReg;
    this.tvLabelRegProcess = tvLabelRegProcess;
    this.tvRegEkycNote = tvRegEkycNote;
    this.tvRegManualNote = tvRegManualNote;
    this.tvRegMobileNumber = tvRegMobileNumber;
    this.tvRegProcessNote = tvRegProcessNote;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRegistrationProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRegistrationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned root is the layout's own ScrollView.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_choose_registration_process, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRegistrationProcessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order. When several IDs are absent, only the first one in this order
      // is reported.
      id = R.id.btnLogin;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardLayoutReg;
      CardView cardLayoutReg = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutReg == null) {
        break missingId;
      }

      id = R.id.constraint_layout_choose_reg_process;
      ConstraintLayout constraintLayoutChooseRegProcess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChooseRegProcess == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMobileNumber;
      ConstraintLayout constraintLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.constraintLsyoutRegProcess;
      ConstraintLayout constraintLsyoutRegProcess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLsyoutRegProcess == null) {
        break missingId;
      }

      id = R.id.imageViewLoginPN;
      ImageView imageViewLoginPN = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoginPN == null) {
        break missingId;
      }

      id = R.id.rbtnEkycRegistration;
      RadioButton rbtnEkycRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEkycRegistration == null) {
        break missingId;
      }

      // The resource ID has a trailing underscore that the field name lacks. Renaming the layout
      // ID must keep this exact spelling, or binding fails here.
      id = R.id.rbtnManualRegistraion_;
      RadioButton rbtnManualRegistraion = ViewBindings.findChildViewById(rootView, id);
      if (rbtnManualRegistraion == null) {
        break missingId;
      }

      id = R.id.tvLabelEKYC;
      AppCompatTextView tvLabelEKYC = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEKYC == null) {
        break missingId;
      }

      id = R.id.tvLabelManualReg;
      AppCompatTextView tvLabelManualReg = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelManualReg == null) {
        break missingId;
      }

      id = R.id.tvLabelRegProcess;
      AppCompatTextView tvLabelRegProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegProcess == null) {
        break missingId;
      }

      id = R.id.tvRegEkycNote;
      TextView tvRegEkycNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRegEkycNote == null) {
        break missingId;
      }

      id = R.id.tvRegManualNote;
      TextView tvRegManualNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRegManualNote == null) {
        break missingId;
      }

      id = R.id.tvRegMobileNumber;
      AppCompatTextView tvRegMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRegProcessNote;
      TextView tvRegProcessNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRegProcessNote == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Seventeen views plus the root are passed
      // positionally, so adding a field means updating this call, the constructor and the lookups
      // together.
      return new ActivityChooseRegistrationProcessBinding((ScrollView) rootView, btnLogin,
          btnProceed, cardLayoutReg, constraintLayoutChooseRegProcess, constraintLayoutMobileNumber,
          constraintLsyoutRegProcess, imageViewLoginPN, rbtnEkycRegistration, rbtnManualRegistraion,
          tvLabelEKYC, tvLabelManualReg, tvLabelRegProcess, tvRegEkycNote, tvRegManualNote,
          tvRegMobileNumber, tvRegProcessNote, viewLine);
    }
    // getResourceName turns the failing int ID back into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

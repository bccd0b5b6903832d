/*
 * Wraps the activity_ondc_emp_type layout in typed fields: a ConstraintLayout root plus thirteen
 * required children of several widget classes. inflate produces the view hierarchy and hands it to
 * bind. bind resolves the children one by one in field order, each typed as the class its field
 * declares. The private constructor runs only after all lookups succeed, so a binding never holds
 * a null view. Any absent child aborts the whole bind with an exception that names it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOndcEmpTypeBinding implements ViewBinding {
  /**
   * The field is private and returned by getRoot as the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SpinnerFrame and TvondcEmptype keep the capitalisation of their layout ids, which bind passes
   * as R.id.SpinnerFrame and R.id.TvondcEmptype.
   */
  @NonNull
  public final LinearLayout SpinnerFrame;

  @NonNull
  public final TextView TvondcEmptype;

  @NonNull
  public final AppCompatButton btnNextEmpType;

  @NonNull
  public final EditText etCompanyNameOndc;

  @NonNull
  public final ImageView ivHomeBack;

  /**
   * bind assigns this lookup to an AppCompatImageView. The view under ivLendingPartnerLogo must
   * therefore be that class or a subclass, which is stricter than the plain ImageView required for
   * ivHomeBack.
   */
  @NonNull
  public final AppCompatImageView ivLendingPartnerLogo;

  @NonNull
  public final LinearLayout llLendingPartnerLogoContainer;

  @NonNull
  public final LinearLayout lydesc;

  @NonNull
  public final Spinner ondcSpinner;

  @NonNull
  public final Toolbar ondctoolbarUpload;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tverrormsg;

  @NonNull
  public final TextView uploadDesc;

  /**
   * The arguments follow the field order. The constructor is private, so bind is its only caller,
   * and by then all thirteen children have been checked as non-null.
   */
  private ActivityOndcEmpTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SpinnerFrame, @NonNull TextView TvondcEmptype,
      @NonNull AppCompatButton btnNextEmpType, @NonNull EditText etCompanyNameOndc,
      @NonNull ImageView ivHomeBack, @NonNull AppCompatImageView ivLendingPartnerLogo,
      @NonNull LinearLayout llLendingPartnerLogoContainer, @NonNull LinearLayout lydesc,
      @NonNull Spinner ondcSpinner, @NonNull Toolbar ondctoolbarUpload,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tverrormsg,
      @NonNull TextView uploadDesc) {
    this.rootView = rootView;
    this.SpinnerFrame = SpinnerFrame;
    this.TvondcEmptype = TvondcEmptype;
    this.btnNextEmpType = btnNextEmpType;
    this.etCompanyNameOndc = etCompanyNameOndc;
    this.ivHomeBack = ivHomeBack;
    this.ivLendingPartnerLogo = ivLendingPartnerLogo;
    this.llLendingPartnerLogoContainer = llLendingPartnerLogoContainer;
    this.lydesc = lydesc;
    this.ondcSpinner = ondcSpinner;
    this.ondctoolbarUpload = ondctoolbarUpload;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tverrormsg = tverrormsg;
    this.uploadDesc = uploadDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcEmpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so it is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOndcEmpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. This way inflate returns the
    // layout root rather than the parent, and the root is what bind inspects.
    View root = inflater.inflate(R.layout.activity_ondc_emp_type, parent, false);
    // addView is called on parent, so requesting attachment with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndcEmpTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always carries the id of the lookup in progress. For example, if lydesc is missing, the
    // break leaves R.id.lydesc in id, and the five lookups after it never run.
    missingId: {
      id = R.id.SpinnerFrame;
      LinearLayout SpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerFrame == null) {
        break missingId;
      }

      id = R.id.TvondcEmptype;
      TextView TvondcEmptype = ViewBindings.findChildViewById(rootView, id);
      if (TvondcEmptype == null) {
        break missingId;
      }

      id = R.id.btnNextEmpType;
      AppCompatButton btnNextEmpType = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEmpType == null) {
        break missingId;
      }

      id = R.id.etCompanyNameOndc;
      // findChildViewById returns null when no descendant has the id. A descendant that has the id
      // but is not an EditText fails at this assignment with ClassCastException rather than
      // reaching the null check.
      EditText etCompanyNameOndc = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyNameOndc == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivLendingPartnerLogo;
      AppCompatImageView ivLendingPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLendingPartnerLogo == null) {
        break missingId;
      }

      id = R.id.llLendingPartnerLogoContainer;
      LinearLayout llLendingPartnerLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLendingPartnerLogoContainer == null) {
        break missingId;
      }

      id = R.id.lydesc;
      LinearLayout lydesc = ViewBindings.findChildViewById(rootView, id);
      if (lydesc == null) {
        break missingId;
      }

      id = R.id.ondcSpinner;
      Spinner ondcSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ondcSpinner == null) {
        break missingId;
      }

      id = R.id.ondctoolbarUpload;
      Toolbar ondctoolbarUpload = ViewBindings.findChildViewById(rootView, id);
      if (ondctoolbarUpload == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tverrormsg;
      TextView tverrormsg = ViewBindings.findChildViewById(rootView, id);
      if (tverrormsg == null) {
        break missingId;
      }

      id = R.id.uploadDesc;
      TextView uploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (uploadDesc == null) {
        break missingId;
      }

      // The binding is built only after the last of the thirteen lookups has succeeded. The cast
      // of rootView still throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOndcEmpTypeBinding((ConstraintLayout) rootView, SpinnerFrame,
          TvondcEmptype, btnNextEmpType, etCompanyNameOndc, ivHomeBack, ivLendingPartnerLogo,
          llLendingPartnerLogoContainer, lydesc, ondcSpinner, ondctoolbarUpload, tvToolbarTitle,
          tverrormsg, uploadDesc);
    }
    // The resource name gives the package-qualified id, for example one ending in
    // ":id/tverrormsg", and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

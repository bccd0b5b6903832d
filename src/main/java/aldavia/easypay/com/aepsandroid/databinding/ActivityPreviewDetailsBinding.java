/*
 * Looks up the views of the activity_preview_details layout once and keeps typed references to
 * them, so callers read fields instead of repeating id lookups. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind can also be called directly
 * on a tree built some other way. bind resolves each required id in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it, so an instance exists only
 * when every lookup succeeded. The toolbar view is wrapped in its own ToolbarCaBinding, and bind
 * casts the root to ConstraintLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unused warnings are suppressed for the whole class because every listed view gets a public field
 * whether or not any caller reads it.
 */
@SuppressWarnings("unused")
public final class ActivityPreviewDetailsBinding implements ViewBinding {
  /**
   * rootView is private and is returned only through getRoot(). Its declared type is
   * ConstraintLayout because bind casts the root view to that class before calling the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnProceed is filled from R.id.btn_proceed, so the field name and the layout id are spelled
   * differently. Renaming or removing btn_proceed in the layout makes bind fail on its very first
   * lookup.
   */
  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * checkbox and checkboxAgree are two separate CheckBox views with their own ids. bind requires
   * both, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxAgree;

  /**
   * edtFathersName, edtMail and edtMothersName are editable fields. The similarly named
   * txtFathersName, txtMail and txtMothersName TextViews are bound from different ids, so code
   * that reads or writes these values must pick the right one of each pair.
   */
  @NonNull
  public final EditText edtFathersName;

  @NonNull
  public final EditText edtMail;

  @NonNull
  public final EditText edtMothersName;

  @NonNull
  public final TextView header;

  /**
   * imgCancelAD and imgSaveAD are plain ImageViews. Any click handling for them is attached by
   * callers, not here.
   */
  @NonNull
  public final ImageView imgCancelAD;

  /**
   * The imgExpand and imgExpandMore fields form one pair for each of the suffixes AD, BD, GD, ND
   * and PD. Each of the ten ImageViews is a separate required id that bind checks on its own.
   */
  @NonNull
  public final ImageView imgExpandAD;

  @NonNull
  public final ImageView imgExpandBD;

  @NonNull
  public final ImageView imgExpandGD;

  @NonNull
  public final ImageView imgExpandMoreAD;

  @NonNull
  public final ImageView imgExpandMoreBD;

  @NonNull
  public final ImageView imgExpandMoreGD;

  @NonNull
  public final ImageView imgExpandMoreND;

  @NonNull
  public final ImageView imgExpandMorePD;

  @NonNull
  public final ImageView imgExpandND;

  @NonNull
  public final ImageView imgExpandPD;

  @NonNull
  public final ImageView imgSaveAD;

  /**
   * include is looked up by R.id.include and typed as a RelativeLayout. Unlike toolbar, it is not
   * wrapped in a nested binding, so callers reach its children only through their own lookups.
   */
  @NonNull
  public final RelativeLayout include;

  /**
   * The lay fields mix RelativeLayout and LinearLayout. Each declared type must match the class
   * used for that id in the layout, or the typed assignment in bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout layAD;

  @NonNull
  public final LinearLayout layAadhaarNo;

  @NonNull
  public final LinearLayout layAadhar;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layAnnualIncome;

  @NonNull
  public final RelativeLayout layBD;

  @NonNull
  public final LinearLayout layDOB;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layFathersName;

  @NonNull
  public final RelativeLayout layGD;

  @NonNull
  public final LinearLayout layGDOB;

  @NonNull
  public final LinearLayout layGuardianAddress;

  @NonNull
  public final RelativeLayout layGuardianEdit;

  @NonNull
  public final LinearLayout layGuardianName;

  @NonNull
  public final LinearLayout layMaritalStatus;

  @NonNull
  public final LinearLayout layMothersName;

  @NonNull
  public final RelativeLayout layND;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final LinearLayout layNomineeAddress;

  @NonNull
  public final LinearLayout layNomineeName;

  @NonNull
  public final LinearLayout layOccupation;

  @NonNull
  public final RelativeLayout layPD;

  @NonNull
  public final LinearLayout layPanNo;

  @NonNull
  public final RelativeLayout layProductDetails;

  @NonNull
  public final LinearLayout layRelation;

  @NonNull
  public final LinearLayout laySaveAD;

  /**
   * llPoint1 to llPoint5 are filled from R.id.ll_point1 to R.id.ll_point5, so the ids use
   * underscores while the field names do not.
   */
  @NonNull
  public final LinearLayout llPoint1;

  @NonNull
  public final LinearLayout llPoint2;

  @NonNull
  public final LinearLayout llPoint3;

  @NonNull
  public final LinearLayout llPoint4;

  @NonNull
  public final LinearLayout llPoint5;

  /**
   * point1 to point5 are TextViews bound from their own ids (R.id.point1 to R.id.point5). They are
   * not derived from the llPoint containers, so each must exist separately in the layout.
   */
  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView point4;

  @NonNull
  public final TextView point5;

  /**
   * spAnnualIncome, spMaritalStatus and spOccupation are held as Spinners only. Their adapters and
   * selection listeners are set by callers, not by this class.
   */
  @NonNull
  public final Spinner spAnnualIncome;

  @NonNull
  public final Spinner spMaritalStatus;

  @NonNull
  public final Spinner spOccupation;

  /**
   * toolbar holds the binding that bind builds from the toolbar view, not the View itself. Callers
   * therefore reach the toolbar's children through this nested object.
   */
  @NonNull
  public final ToolbarCaBinding toolbar;

  /**
   * tvOccupation uses a tv prefix while most other TextViews use txt. It is still a distinct
   * required id and is looked up right after the toolbar.
   */
  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView txtAadharAddress;

  @NonNull
  public final TextView txtAadharNumber;

  @NonNull
  public final TextView txtAnnualIncome;

  @NonNull
  public final TextView txtCurrentAddress;

  /**
   * txtEditAdditionalDetails, txtEditGuardianDetails and txtEditNomineeDetails are plain
   * TextViews. Whatever they trigger when touched is wired up outside this class.
   */
  @NonNull
  public final TextView txtEditAdditionalDetails;

  @NonNull
  public final TextView txtEditGuardianDetails;

  @NonNull
  public final TextView txtEditNomineeDetails;

  @NonNull
  public final TextView txtFathersName;

  @NonNull
  public final TextView txtGuardianAddress;

  @NonNull
  public final TextView txtGuardianDOB;

  @NonNull
  public final TextView txtGuardianName;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtMarriedStatus;

  @NonNull
  public final TextView txtMothersName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNomineeAddress;

  @NonNull
  public final TextView txtNomineeDOB;

  @NonNull
  public final TextView txtNomineeName;

  @NonNull
  public final TextView txtNomineeRelation;

  @NonNull
  public final TextView txtPanNumber;

  /**
   * txtProductDetails is the last field, and its id is also the last one bind checks before
   * building the object.
   */
  @NonNull
  public final TextView txtProductDetails;

  /**
   * The constructor is private and is called only from bind after every lookup has returned
   * non-null, so every public field is non-null for the object's whole life. Many arguments share
   * a type, so a change in argument order would compile but silently put views into the wrong
   * fields.
   */
  private ActivityPreviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkboxAgree, @NonNull EditText edtFathersName,
      @NonNull EditText edtMail, @NonNull EditText edtMothersName, @NonNull TextView header,
      @NonNull ImageView imgCancelAD, @NonNull ImageView imgExpandAD,
      @NonNull ImageView imgExpandBD, @NonNull ImageView imgExpandGD,
      @NonNull ImageView imgExpandMoreAD, @NonNull ImageView imgExpandMoreBD,
      @NonNull ImageView imgExpandMoreGD, @NonNull ImageView imgExpandMoreND,
      @NonNull ImageView imgExpandMorePD, @NonNull ImageView imgExpandND,
      @NonNull ImageView imgExpandPD, @NonNull ImageView imgSaveAD,
      @NonNull RelativeLayout include, @NonNull RelativeLayout layAD,
      @NonNull LinearLayout layAadhaarNo, @NonNull LinearLayout layAadhar,
      @NonNull LinearLayout layAddress, @NonNull LinearLayout layAnnualIncome,
      @NonNull RelativeLayout layBD, @NonNull LinearLayout layDOB, @NonNull LinearLayout layEmail,
      @NonNull LinearLayout layFathersName, @NonNull RelativeLayout layGD,
      @NonNull LinearLayout layGDOB, @NonNull LinearLayout layGuardianAddress,
      @NonNull RelativeLayout layGuardianEdit, @NonNull LinearLayout layGuardianName,
      @NonNull LinearLayout layMaritalStatus, @NonNull LinearLayout layMothersName,
      @NonNull RelativeLayout layND, @NonNull LinearLayout layName,
      @NonNull LinearLayout layNomineeAddress, @NonNull LinearLayout layNomineeName,
      @NonNull LinearLayout layOccupation, @NonNull RelativeLayout layPD,
      @NonNull LinearLayout layPanNo, @NonNull RelativeLayout layProductDetails,
      @NonNull LinearLayout layRelation, @NonNull LinearLayout laySaveAD,
      @NonNull LinearLayout llPoint1, @NonNull LinearLayout llPoint2,
      @NonNull LinearLayout llPoint3, @NonNull LinearLayout llPoint4,
      @NonNull LinearLayout llPoint5, @NonNull TextView point1, @NonNull TextView point2,
      @NonNull TextView point3, @NonNull TextView point4, @NonNull TextView point5,
      @NonNull Spinner spAnnualIncome, @NonNull Spinner spMaritalStatus,
      @NonNull Spinner spOccupation, @NonNull ToolbarCaBinding toolbar,
      @NonNull TextView tvOccupation, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView txtAadharAddress, @NonNull TextView txtAadharNumber,
      @NonNull TextView txtAnnualIncome, @NonNull TextView txtCurrentAddress,
      @NonNull TextView txtEditAdditionalDetails, @NonNull TextView txtEditGuardianDetails,
      @NonNull TextView txtEditNomineeDetails, @NonNull TextView txtFathersName,
      @NonNull TextView txtGuardianAddress, @NonNull TextView txtGuardianDOB,
      @NonNull TextView txtGuardianName, @NonNull TextView txtMail,
      @NonNull TextView txtMarriedStatus, @NonNull TextView txtMothersName,
      @NonNull TextView txtName, @NonNull TextView txtNomineeAddress, @NonNull TextView txtNomineeDOB,
      @NonNull TextView txtNomineeName, @NonNull TextView txtNomineeRelation,
      @NonNull TextView txtPanNumber, @NonNull TextView txtProductDetails) {
    // Each argument is stored exactly once into a final field. The binding never swaps or
    // re-looks-up a view, so a field keeps pointing at the same view object even if that view is
    // later detached.
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.checkbox = checkbox;
    this.checkboxAgree = checkboxAgree;
    this.edtFathersName = edtFathersName;
    this.edtMail = edtMail;
    this.edtMothersName = edtMothersName;
    this.header = header;
    this.imgCancelAD = imgCancelAD;
    this.imgExpandAD = imgExpandAD;
    this.imgExpandBD = imgExpandBD;
    this.imgExpandGD = imgExpandGD;
    this.imgExpandMoreAD = imgExpandMoreAD;
    this.imgExpandMoreBD = imgExpandMoreBD;
    this.imgExpandMoreGD = imgExpandMoreGD;
    this.imgExpandMoreND = imgExpandMoreND;
    this.imgExpandMorePD = imgExpandMorePD;
    this.imgExpandND = imgExpandND;
    this.imgExpandPD = imgExpandPD;
    this.imgSaveAD = imgSaveAD;
    this.include = include;
    this.layAD = layAD;
    this.layAadhaarNo = layAadhaarNo;
    this.layAadhar = layAadhar;
    this.layAddress = layAddress;
    this.layAnnualIncome = layAnnualIncome;
    this.layBD = layBD;
    this.layDOB = layDOB;
    this.layEmail = layEmail;
    this.layFathersName = layFathersName;
    this.layGD = layGD;
    this.layGDOB = layGDOB;
    this.layGuardianAddress = layGuardianAddress;
    this.layGuardianEdit = layGuardianEdit;
    this.layGuardianName = layGuardianName;
    this.layMaritalStatus = layMaritalStatus;
    this.layMothersName = layMothersName;
    this.layND = layND;
    this.layName = layName;
    this.layNomineeAddress = layNomineeAddress;
    this.layNomineeName = layNomineeName;
    this.layOccupation = layOccupation;
    this.layPD = layPD;
    this.layPanNo = layPanNo;
    this.layProductDetails = layProductDetails;
    this.layRelation = layRelation;
    this.laySaveAD = laySaveAD;
    this.llPoint1 = llPoint1;
    this.llPoint2 = llPoint2;
    this.llPoint3 = llPoint3;
    this.llPoint4 = llPoint4;
    this.llPoint5 = llPoint5;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.spAnnualIncome = spAnnualIncome;
    this.spMaritalStatus = spMaritalStatus;
    this.spOccupation = spOccupation;
    this.toolbar = toolbar;
    this.tvOccupation = tvOccupation;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txtAadharAddress = txtAadharAddress;
    this.txtAadharNumber = txtAadharNumber;
    this.txtAnnualIncome = txtAnnualIncome;
    this.txtCurrentAddress = txtCurrentAddress;
    this.txtEditAdditionalDetails = txtEditAdditionalDetails;
    this.txtEditGuardianDetails = txtEditGuardianDetails;
    this.txtEditNomineeDetails = txtEditNomineeDetails;
    this.txtFathersName = txtFathersName;
    this.txtGuardianAddress = txtGuardianAddress;
    this.txtGuardianDOB = txtGuardianDOB;
    this.txtGuardianName = txtGuardianName;
    this.txtMail = txtMail;
    this.txtMarriedStatus = txtMarriedStatus;
    this.txtMothersName = txtMothersName;
    this.txtName = txtName;
    this.txtNomineeAddress = txtNomineeAddress;
    this.txtNomineeDOB = txtNomineeDOB;
    this.txtNomineeName = txtNomineeName;
    this.txtNomineeRelation = txtNomineeRelation;
    this.txtPanNumber = txtPanNumber;
    this.txtProductDetails = txtProductDetails;
  }

  /**
   * Returns the ConstraintLayout subtype, which still satisfies ViewBinding.getRoot. Callers can
   * use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, so setting it as a content view or adding
    // it to a parent places exactly the tree whose children the fields refer to.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root therefore gets no layout parameters
   * from a container and must be placed by the caller, for example as an activity's content view.
   */
  @NonNull
  public static ActivityPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the null-parent case away
    // from the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag so that inflate returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build layout parameters for the root
    // from that container.
    View root = inflater.inflate(R.layout.activity_preview_details, parent, false);
    // Attaching is done by hand after inflation, so the view returned to bind is the layout root
    // in both cases.
    if (attachToParent) {
      // This adds the root as the last child of parent, using the layout parameters produced
      // during inflation.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other, so a layout that lacks
    // one of the ids fails here as well.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate. The tree must hold every listed id
   * with a matching view class, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityPreviewDetailsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the search
    // with its id left in "id" for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight past the final return to the error
    // code below. Control reaches that code only when some lookup returned null.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that could not
      // be found rather than the last one that succeeded.
      id = R.id.btn_proceed;
      // findChildViewById returns a generic type, so assigning it to a typed local inserts a cast.
      // A view with the right id but the wrong class throws a ClassCastException here rather than
      // being reported as missing.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      // With a null result, the search stops and every view found so far is discarded. No partial
      // binding is ever returned.
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.edtFathersName;
      EditText edtFathersName = ViewBindings.findChildViewById(rootView, id);
      if (edtFathersName == null) {
        break missingId;
      }

      id = R.id.edtMail;
      EditText edtMail = ViewBindings.findChildViewById(rootView, id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.edtMothersName;
      EditText edtMothersName = ViewBindings.findChildViewById(rootView, id);
      if (edtMothersName == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgCancelAD;
      ImageView imgCancelAD = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelAD == null) {
        break missingId;
      }

      id = R.id.imgExpandAD;
      ImageView imgExpandAD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandAD == null) {
        break missingId;
      }

      id = R.id.imgExpandBD;
      ImageView imgExpandBD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandBD == null) {
        break missingId;
      }

      id = R.id.imgExpandGD;
      ImageView imgExpandGD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandGD == null) {
        break missingId;
      }

      id = R.id.imgExpandMoreAD;
      ImageView imgExpandMoreAD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMoreAD == null) {
        break missingId;
      }

      id = R.id.imgExpandMoreBD;
      ImageView imgExpandMoreBD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMoreBD == null) {
        break missingId;
      }

      id = R.id.imgExpandMoreGD;
      ImageView imgExpandMoreGD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMoreGD == null) {
        break missingId;
      }

      id = R.id.imgExpandMoreND;
      ImageView imgExpandMoreND = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMoreND == null) {
        break missingId;
      }

      id = R.id.imgExpandMorePD;
      ImageView imgExpandMorePD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMorePD == null) {
        break missingId;
      }

      id = R.id.imgExpandND;
      ImageView imgExpandND = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandND == null) {
        break missingId;
      }

      id = R.id.imgExpandPD;
      ImageView imgExpandPD = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandPD == null) {
        break missingId;
      }

      id = R.id.imgSaveAD;
      ImageView imgSaveAD = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAD == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.layAD;
      RelativeLayout layAD = ViewBindings.findChildViewById(rootView, id);
      if (layAD == null) {
        break missingId;
      }

      id = R.id.layAadhaarNo;
      LinearLayout layAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (layAadhaarNo == null) {
        break missingId;
      }

      id = R.id.layAadhar;
      LinearLayout layAadhar = ViewBindings.findChildViewById(rootView, id);
      if (layAadhar == null) {
        break missingId;
      }

      id = R.id.layAddress;
      LinearLayout layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layAnnualIncome;
      LinearLayout layAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (layAnnualIncome == null) {
        break missingId;
      }

      id = R.id.layBD;
      RelativeLayout layBD = ViewBindings.findChildViewById(rootView, id);
      if (layBD == null) {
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

      id = R.id.layFathersName;
      LinearLayout layFathersName = ViewBindings.findChildViewById(rootView, id);
      if (layFathersName == null) {
        break missingId;
      }

      id = R.id.layGD;
      RelativeLayout layGD = ViewBindings.findChildViewById(rootView, id);
      if (layGD == null) {
        break missingId;
      }

      id = R.id.layGDOB;
      LinearLayout layGDOB = ViewBindings.findChildViewById(rootView, id);
      if (layGDOB == null) {
        break missingId;
      }

      id = R.id.layGuardianAddress;
      LinearLayout layGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (layGuardianAddress == null) {
        break missingId;
      }

      id = R.id.layGuardianEdit;
      RelativeLayout layGuardianEdit = ViewBindings.findChildViewById(rootView, id);
      if (layGuardianEdit == null) {
        break missingId;
      }

      id = R.id.layGuardianName;
      LinearLayout layGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (layGuardianName == null) {
        break missingId;
      }

      id = R.id.layMaritalStatus;
      LinearLayout layMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (layMaritalStatus == null) {
        break missingId;
      }

      id = R.id.layMothersName;
      LinearLayout layMothersName = ViewBindings.findChildViewById(rootView, id);
      if (layMothersName == null) {
        break missingId;
      }

      id = R.id.layND;
      RelativeLayout layND = ViewBindings.findChildViewById(rootView, id);
      if (layND == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.layNomineeAddress;
      LinearLayout layNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layNomineeAddress == null) {
        break missingId;
      }

      id = R.id.layNomineeName;
      LinearLayout layNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (layNomineeName == null) {
        break missingId;
      }

      id = R.id.layOccupation;
      LinearLayout layOccupation = ViewBindings.findChildViewById(rootView, id);
      if (layOccupation == null) {
        break missingId;
      }

      id = R.id.layPD;
      RelativeLayout layPD = ViewBindings.findChildViewById(rootView, id);
      if (layPD == null) {
        break missingId;
      }

      id = R.id.layPanNo;
      LinearLayout layPanNo = ViewBindings.findChildViewById(rootView, id);
      if (layPanNo == null) {
        break missingId;
      }

      id = R.id.layProductDetails;
      RelativeLayout layProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (layProductDetails == null) {
        break missingId;
      }

      id = R.id.layRelation;
      LinearLayout layRelation = ViewBindings.findChildViewById(rootView, id);
      if (layRelation == null) {
        break missingId;
      }

      id = R.id.laySaveAD;
      LinearLayout laySaveAD = ViewBindings.findChildViewById(rootView, id);
      if (laySaveAD == null) {
        break missingId;
      }

      // From here the ids switch to underscore spelling (ll_point1 to ll_point5) even though the
      // locals use camel case. Any error message will name the underscore id.
      id = R.id.ll_point1;
      LinearLayout llPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint1 == null) {
        break missingId;
      }

      id = R.id.ll_point2;
      LinearLayout llPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint2 == null) {
        break missingId;
      }

      id = R.id.ll_point3;
      LinearLayout llPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint3 == null) {
        break missingId;
      }

      id = R.id.ll_point4;
      LinearLayout llPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint4 == null) {
        break missingId;
      }

      id = R.id.ll_point5;
      LinearLayout llPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint5 == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      TextView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      TextView point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.spAnnualIncome;
      Spinner spAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (spAnnualIncome == null) {
        break missingId;
      }

      id = R.id.spMaritalStatus;
      Spinner spMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spMaritalStatus == null) {
        break missingId;
      }

      id = R.id.spOccupation;
      Spinner spOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spOccupation == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is handed to another binding class
      // instead of being stored directly.
      id = R.id.toolbar;
      // A missing toolbar id is reported the same way as any other view, with id still equal to
      // R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarCaBinding.bind resolves the toolbar's own children. Only the resulting nested
      // binding, not the raw toolbar view, reaches the constructor.
      ToolbarCaBinding binding_toolbar = ToolbarCaBinding.bind(toolbar);

      // Lookups continue after the nested binding, so the toolbar must be found before any view
      // listed below it is checked.
      id = R.id.tvOccupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txtAadharAddress;
      TextView txtAadharAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharAddress == null) {
        break missingId;
      }

      id = R.id.txtAadharNumber;
      TextView txtAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNumber == null) {
        break missingId;
      }

      id = R.id.txtAnnualIncome;
      TextView txtAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualIncome == null) {
        break missingId;
      }

      id = R.id.txtCurrentAddress;
      TextView txtCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentAddress == null) {
        break missingId;
      }

      id = R.id.txtEditAdditionalDetails;
      TextView txtEditAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEditAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.txtEditGuardianDetails;
      TextView txtEditGuardianDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEditGuardianDetails == null) {
        break missingId;
      }

      id = R.id.txtEditNomineeDetails;
      TextView txtEditNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEditNomineeDetails == null) {
        break missingId;
      }

      id = R.id.txtFathersName;
      TextView txtFathersName = ViewBindings.findChildViewById(rootView, id);
      if (txtFathersName == null) {
        break missingId;
      }

      id = R.id.txtGuardianAddress;
      TextView txtGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianAddress == null) {
        break missingId;
      }

      id = R.id.txtGuardianDOB;
      TextView txtGuardianDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianDOB == null) {
        break missingId;
      }

      id = R.id.txtGuardianName;
      TextView txtGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianName == null) {
        break missingId;
      }

      id = R.id.txtMail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtMarriedStatus;
      TextView txtMarriedStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMarriedStatus == null) {
        break missingId;
      }

      id = R.id.txtMothersName;
      TextView txtMothersName = ViewBindings.findChildViewById(rootView, id);
      if (txtMothersName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNomineeAddress;
      TextView txtNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeAddress == null) {
        break missingId;
      }

      id = R.id.txtNomineeDOB;
      TextView txtNomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeDOB == null) {
        break missingId;
      }

      id = R.id.txtNomineeName;
      TextView txtNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeName == null) {
        break missingId;
      }

      id = R.id.txtNomineeRelation;
      TextView txtNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeRelation == null) {
        break missingId;
      }

      id = R.id.txtPanNumber;
      TextView txtPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNumber == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every id in the list was found, and
      // control moves on to the constructor.
      id = R.id.txtProductDetails;
      TextView txtProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetails == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, after all lookups succeed. A root
      // of another class therefore throws a ClassCastException only once every child id has been
      // found.
      return new ActivityPreviewDetailsBinding((ConstraintLayout) rootView, btnProceed, checkbox,
          checkboxAgree, edtFathersName, edtMail, edtMothersName, header, imgCancelAD, imgExpandAD,
          imgExpandBD, imgExpandGD, imgExpandMoreAD, imgExpandMoreBD, imgExpandMoreGD,
          imgExpandMoreND, imgExpandMorePD, imgExpandND, imgExpandPD, imgSaveAD, include, layAD,
          layAadhaarNo, layAadhar, layAddress, layAnnualIncome, layBD, layDOB, layEmail,
          layFathersName, layGD, layGDOB, layGuardianAddress, layGuardianEdit, layGuardianName,
          layMaritalStatus, layMothersName, layND, layName, layNomineeAddress, layNomineeName,
          layOccupation, layPD, layPanNo, layProductDetails, layRelation, laySaveAD, llPoint1,
          llPoint2, llPoint3, llPoint4, llPoint5, point1, point2, point3, point4, point5,
          spAnnualIncome, spMaritalStatus, spOccupation, binding_toolbar, tvOccupation,
          tvTermsAndConditions, txtAadharAddress, txtAadharNumber, txtAnnualIncome,
          txtCurrentAddress, txtEditAdditionalDetails, txtEditGuardianDetails,
          txtEditNomineeDetails, txtFathersName, txtGuardianAddress, txtGuardianDOB,
          txtGuardianName, txtMail, txtMarriedStatus, txtMothersName, txtName, txtNomineeAddress,
          txtNomineeDOB, txtNomineeName, txtNomineeRelation, txtPanNumber, txtProductDetails);
    }
    // Turns the numeric id into its resource name for the message. For example, if btn_proceed is
    // present but R.id.checkbox is absent, id still holds R.id.checkbox and the name returned ends
    // in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so no caller ever receives
    // a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

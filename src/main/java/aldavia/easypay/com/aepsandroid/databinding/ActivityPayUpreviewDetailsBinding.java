/*
 * Binds the preview-details screen layout to typed fields so callers can reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated tree to bind. Both inflate paths end in bind, which looks up every
 * required child by id and passes them all to the private constructor. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. The root view is held privately for getRoot and publicly as main, and both refer to the
 * same object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * fixed at that point.
 */
public final class ActivityPayUpreviewDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView imgExpandAD;

  @NonNull
  public final ImageView imgExpandBD;

  @NonNull
  public final ImageView imgExpandMoreAD;

  @NonNull
  public final ImageView imgExpandMoreBD;

  @NonNull
  public final RelativeLayout layAD;

  @NonNull
  public final LinearLayout layAddress1;

  @NonNull
  public final LinearLayout layAddress2;

  @NonNull
  public final LinearLayout layAddress3;

  @NonNull
  public final RelativeLayout layBD;

  @NonNull
  public final LinearLayout layDOB;

  @NonNull
  public final LinearLayout layGender;

  @NonNull
  public final LinearLayout layMailId;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final LinearLayout layPanNo;

  /**
   * Refers to the same view as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtAddress1;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtAddress3;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtMailId;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPanNumber;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what the
   * NonNull marks on each parameter rely on.
   */
  private ActivityPayUpreviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CheckBox checkboxAgree,
      @NonNull ImageView imgExpandAD, @NonNull ImageView imgExpandBD,
      @NonNull ImageView imgExpandMoreAD, @NonNull ImageView imgExpandMoreBD,
      @NonNull RelativeLayout layAD, @NonNull LinearLayout layAddress1,
      @NonNull LinearLayout layAddress2, @NonNull LinearLayout layAddress3,
      @NonNull RelativeLayout layBD, @NonNull LinearLayout layDOB,
      @NonNull LinearLayout layGender, @NonNull LinearLayout layMailId,
      @NonNull LinearLayout layMobileNo, @NonNull LinearLayout layName,
      @NonNull LinearLayout layPanNo, @NonNull ConstraintLayout main, @NonNull TextView txtAddress1,
      @NonNull TextView txtAddress2, @NonNull TextView txtAddress3, @NonNull TextView txtDOB,
      @NonNull TextView txtGender, @NonNull TextView txtMailId, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtName, @NonNull TextView txtPanNumber) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.checkboxAgree = checkboxAgree;
    this.imgExpandAD = imgExpandAD;
    this.imgExpandBD = imgExpandBD;
    this.imgExpandMoreAD = imgExpandMoreAD;
    this.imgExpandMoreBD = imgExpandMoreBD;
    this.layAD = layAD;
    this.layAddress1 = layAddress1;
    this.layAddress2 = layAddress2;
    this.layAddress3 = layAddress3;
    this.layBD = layBD;
    this.layDOB = layDOB;
    this.layGender = layGender;
    this.layMailId = layMailId;
    this.layMobileNo = layMobileNo;
    this.layName = layName;
    this.layPanNo = layPanNo;
    this.main = main;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtAddress3 = txtAddress3;
    this.txtDOB = txtDOB;
    this.txtGender = txtGender;
    this.txtMailId = txtMailId;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.txtPanNumber = txtPanNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayUpreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params are built for it. The inflater's
   * own attach flag stays false, and attachment is done by addView below only when asked. With
   * attachToParent true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPayUpreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_upreview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stores each id in id before its lookup, so the
   * break carries the id of the first missing view. Example: if btn_proceed is found but
   * checkboxAgree is not, id holds R.id.checkboxAgree at the break, and the thrown message ends
   * with that entry's package:type/entry resource name.
   */
  @NonNull
  public static ActivityPayUpreviewDetailsBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      // findChildViewById searches the views under rootView, and a null result means the inflated
      // tree has no view with this id.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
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

      id = R.id.layAD;
      RelativeLayout layAD = ViewBindings.findChildViewById(rootView, id);
      if (layAD == null) {
        break missingId;
      }

      id = R.id.layAddress1;
      LinearLayout layAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress1 == null) {
        break missingId;
      }

      id = R.id.layAddress2;
      LinearLayout layAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress2 == null) {
        break missingId;
      }

      id = R.id.layAddress3;
      LinearLayout layAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress3 == null) {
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

      id = R.id.layGender;
      LinearLayout layGender = ViewBindings.findChildViewById(rootView, id);
      if (layGender == null) {
        break missingId;
      }

      id = R.id.layMailId;
      LinearLayout layMailId = ViewBindings.findChildViewById(rootView, id);
      if (layMailId == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.layPanNo;
      LinearLayout layPanNo = ViewBindings.findChildViewById(rootView, id);
      if (layPanNo == null) {
        break missingId;
      }

      // main needs no lookup and no null check because it is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txtAddress1;
      TextView txtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txtAddress2;
      TextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txtAddress3;
      TextView txtAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress3 == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtMailId;
      TextView txtMailId = ViewBindings.findChildViewById(rootView, id);
      if (txtMailId == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPanNumber;
      TextView txtPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. rootView and main are passed as the
      // same object under two parameters.
      return new ActivityPayUpreviewDetailsBinding((ConstraintLayout) rootView, btnProceed,
          checkboxAgree, imgExpandAD, imgExpandBD, imgExpandMoreAD, imgExpandMoreBD, layAD,
          layAddress1, layAddress2, layAddress3, layBD, layDOB, layGender, layMailId, layMobileNo,
          layName, layPanNo, main, txtAddress1, txtAddress2, txtAddress3, txtDOB, txtGender, txtMailId,
          txtMobileNumber, txtName, txtPanNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view. If the id is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked exception at bind time, not as a null field read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

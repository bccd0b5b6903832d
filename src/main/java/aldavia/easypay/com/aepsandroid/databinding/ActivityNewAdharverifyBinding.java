/*
 * Turns the activity_new_adharverify layout into one object with a typed, non-null field for its
 * ConstraintLayout root and for each required view. Both inflate overloads funnel into bind, and
 * bind alone calls the private constructor. bind fetches every view by id in a fixed order and
 * throws on the first one that is absent, so a returned binding never has an empty field. Besides
 * a button, a text header and an error text, the layout holds twelve single EditTexts, editText1
 * to editText12. The toolbar is held as a Toolbar widget found by id, not as a nested binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewAdharverifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its name starts with a capital letter, so it sorts first and is the first lookup bind makes.
   */
  @NonNull
  public final AppCompatButton BtnMoveToGenAadharOtp;

  @NonNull
  public final LinearLayout aadharEnterLayout;

  @NonNull
  public final TextView adharTextView;

  /**
   * editText1 to editText12 are twelve separate fields, not an array. bind checks them by name
   * order, not numeric order, which puts editText10 to editText12 between editText1 and editText2.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final EditText editText12;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final EditText editText9;

  /**
   * Unlike the ToolbarBinding in ActivityMvpotpVerifyBinding, this is the Toolbar view itself,
   * found directly by id with no nested binding built.
   */
  @NonNull
  public final Toolbar includeLayoutToolbar;

  @NonNull
  public final ImageView ivHomeBackAdharVerify;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Looked up like every other child, so the layout must contain it even on screens where no error
   * is being shown.
   */
  @NonNull
  public final TextView txtErrorInvalidAadhar;

  /**
   * Private, so the only way to get an instance is bind, which has already made sure none of these
   * twenty-one views is null.
   */
  private ActivityNewAdharverifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton BtnMoveToGenAadharOtp, @NonNull LinearLayout aadharEnterLayout,
      @NonNull TextView adharTextView, @NonNull EditText editText1, @NonNull EditText editText10,
      @NonNull EditText editText11, @NonNull EditText editText12, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull EditText editText6, @NonNull EditText editText7, @NonNull EditText editText8,
      @NonNull EditText editText9, @NonNull Toolbar includeLayoutToolbar,
      @NonNull ImageView ivHomeBackAdharVerify, @NonNull TextView tvHeader,
      @NonNull TextView tvToolbarTitle, @NonNull TextView txtErrorInvalidAadhar) {
    this.rootView = rootView;
    this.BtnMoveToGenAadharOtp = BtnMoveToGenAadharOtp;
    this.aadharEnterLayout = aadharEnterLayout;
    this.adharTextView = adharTextView;
    this.editText1 = editText1;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.ivHomeBackAdharVerify = ivHomeBackAdharVerify;
    this.tvHeader = tvHeader;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtErrorInvalidAadhar = txtErrorInvalidAadhar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAdharverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and is not measured
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAdharverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; the parent only shapes the root's LayoutParams, and the
    // optional attach happens on the next step.
    View root = inflater.inflate(R.layout.activity_new_adharverify, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAdharverifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The string order places editText10, editText11 and editText12 before editText2. If editText2
    // and editText10 are both absent, the exception names editText10.
    missingId: {
      id = R.id.BtnMoveToGenAadharOtp;
      AppCompatButton BtnMoveToGenAadharOtp = ViewBindings.findChildViewById(rootView, id);
      if (BtnMoveToGenAadharOtp == null) {
        break missingId;
      }

      id = R.id.aadharEnterLayout;
      LinearLayout aadharEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharEnterLayout == null) {
        break missingId;
      }

      id = R.id.adharTextView;
      TextView adharTextView = ViewBindings.findChildViewById(rootView, id);
      if (adharTextView == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText10;
      EditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.editText11;
      EditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.editText12;
      EditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      EditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      EditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.editText9;
      EditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // If the root is not a ViewGroup, this lookup cannot find the Toolbar, and bind throws with
      // this id like any other absent view.
      Toolbar includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.ivHomeBackAdharVerify;
      ImageView ivHomeBackAdharVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackAdharVerify == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtErrorInvalidAadhar;
      TextView txtErrorInvalidAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorInvalidAadhar == null) {
        break missingId;
      }

      // Every child was found by this point, but a root of any type other than ConstraintLayout
      // still fails this cast with ClassCastException.
      return new ActivityNewAdharverifyBinding((ConstraintLayout) rootView,
          BtnMoveToGenAadharOtp, aadharEnterLayout, adharTextView, editText1, editText10,
          editText11, editText12, editText2, editText3, editText4, editText5, editText6,
          editText7, editText8, editText9, includeLayoutToolbar, ivHomeBackAdharVerify, tvHeader,
          tvToolbarTitle, txtErrorInvalidAadhar);
    }
    // This is reached only by a break, so id names the first view that failed, for example
    // "aldavia.easypay.com.aepsandroid:id/editText10".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

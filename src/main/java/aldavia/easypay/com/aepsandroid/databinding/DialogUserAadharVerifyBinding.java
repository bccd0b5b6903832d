/*
 * Binds the views of the dialog_user_aadhar_verify layout to typed final fields: a CardView root
 * holding an image, two buttons, a guideline, a scroll view and twelve text views. Callers either
 * use inflate, which builds the view tree from the layout and hands its root to bind, or call bind
 * directly on a tree they already have. bind looks up every required id under the root in a fixed
 * order. It either returns a fully populated instance or throws, so no caller ever holds an object
 * with a null field. getRoot gives the outer CardView to display.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class DialogUserAadharVerifyBinding {
  /**
   * The layout's outermost view is private and reachable only through getRoot. bind casts it to
   * CardView, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is final and set once by the private constructor. Only bind calls that
   * constructor, after all lookups succeed, so all seventeen fields are non-null for the life of
   * the object.
   */
  @NonNull
  public final ImageView aadharImgperson;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAadharAddress;

  @NonNull
  public final TextView tvAadharAddressLabel;

  @NonNull
  public final TextView tvAadharDob;

  @NonNull
  public final TextView tvAadharDobLabel;

  @NonNull
  public final TextView tvAadharEmailAddress;

  @NonNull
  public final TextView tvAadharEmailAddressLabel;

  @NonNull
  public final TextView tvAadharGender;

  @NonNull
  public final TextView tvAadharGenderLabel;

  @NonNull
  public final TextView tvAadharMobile;

  @NonNull
  public final TextView tvAadharMobileLabel;

  @NonNull
  public final TextView tvAadharName;

  @NonNull
  public final TextView tvAadharNumber;

  /**
   * Private so that bind is the only way to build an instance; it stores the views as given and
   * checks nothing itself, relying on bind's null checks.
   */
  private DialogUserAadharVerifyBinding(@NonNull CardView rootView,
      @NonNull ImageView aadharImgperson, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnProceed, @NonNull Guideline guideLine,
      @NonNull ScrollView scrollview, @NonNull TextView tvAadharAddress,
      @NonNull TextView tvAadharAddressLabel, @NonNull TextView tvAadharDob,
      @NonNull TextView tvAadharDobLabel, @NonNull TextView tvAadharEmailAddress,
      @NonNull TextView tvAadharEmailAddressLabel, @NonNull TextView tvAadharGender,
      @NonNull TextView tvAadharGenderLabel, @NonNull TextView tvAadharMobile,
      @NonNull TextView tvAadharMobileLabel, @NonNull TextView tvAadharName,
      @NonNull TextView tvAadharNumber) {
    this.rootView = rootView;
    this.aadharImgperson = aadharImgperson;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.guideLine = guideLine;
    this.scrollview = scrollview;
    this.tvAadharAddress = tvAadharAddress;
    this.tvAadharAddressLabel = tvAadharAddressLabel;
    this.tvAadharDob = tvAadharDob;
    this.tvAadharDobLabel = tvAadharDobLabel;
    this.tvAadharEmailAddress = tvAadharEmailAddress;
    this.tvAadharEmailAddressLabel = tvAadharEmailAddressLabel;
    this.tvAadharGender = tvAadharGender;
    this.tvAadharGenderLabel = tvAadharGenderLabel;
    this.tvAadharMobile = tvAadharMobile;
    this.tvAadharMobileLabel = tvAadharMobileLabel;
    this.tvAadharName = tvAadharName;
    this.tvAadharNumber = tvAadharNumber;
  }

  /**
   * Returns the same CardView on every call; this is the view to hand to a dialog or container,
   * since every other field is a view inside it.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent and the
   * caller must place it in a window or container itself.
   */
  @NonNull
  public static DialogUserAadharVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check and a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogUserAadharVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own CardView, which bind
    // needs; inflate with attach true would return the parent instead. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_user_aadhar_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, as long as every required id can be found under
   * rootView.
   */
  @NonNull
  public static DialogUserAadharVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the most recent id tried, so on a break it names the view that failed. For
    // example, if aadhar_imgperson is found but btnCancel is not, the block exits with id equal to
    // R.id.btnCancel and no later lookup runs.
    missingId: {
      id = R.id.aadhar_imgperson;
      // findChildViewById returns null rather than throwing when the id is not found under
      // rootView, which each following null check relies on.
      ImageView aadharImgperson = ViewBindings.findChildViewById(rootView, id);
      if (aadharImgperson == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvAadharAddress;
      TextView tvAadharAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharAddress == null) {
        break missingId;
      }

      id = R.id.tvAadharAddressLabel;
      TextView tvAadharAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAadharDob;
      TextView tvAadharDob = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharDob == null) {
        break missingId;
      }

      id = R.id.tvAadharDobLabel;
      TextView tvAadharDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharDobLabel == null) {
        break missingId;
      }

      id = R.id.tvAadharEmailAddress;
      TextView tvAadharEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvAadharEmailAddressLabel;
      TextView tvAadharEmailAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharEmailAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAadharGender;
      TextView tvAadharGender = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharGender == null) {
        break missingId;
      }

      id = R.id.tvAadharGenderLabel;
      TextView tvAadharGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharGenderLabel == null) {
        break missingId;
      }

      id = R.id.tvAadharMobile;
      TextView tvAadharMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharMobile == null) {
        break missingId;
      }

      id = R.id.tvAadharMobileLabel;
      TextView tvAadharMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharMobileLabel == null) {
        break missingId;
      }

      id = R.id.tvAadharName;
      TextView tvAadharName = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharName == null) {
        break missingId;
      }

      id = R.id.tvAadharNumber;
      TextView tvAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast assumes the layout root
      // is a CardView.
      return new DialogUserAadharVerifyBinding((CardView) rootView, aadharImgperson, btnCancel,
          btnProceed, guideLine, scrollview, tvAadharAddress, tvAadharAddressLabel, tvAadharDob,
          tvAadharDobLabel, tvAadharEmailAddress, tvAadharEmailAddressLabel, tvAadharGender,
          tvAadharGenderLabel, tvAadharMobile, tvAadharMobileLabel, tvAadharName, tvAadharNumber);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // btnCancel is reported as ending in :id/btnCancel rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view break at bind time, not later at the
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

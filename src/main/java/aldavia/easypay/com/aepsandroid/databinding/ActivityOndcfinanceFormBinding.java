/*
 * Binds the views of the activity_ondcfinance_form layout to typed, final fields. inflate creates
 * the layout and hands the root to bind, which requires all thirteen ids to be present beneath it.
 * If one is absent, bind throws a NullPointerException naming the first absent id in lookup order.
 * The root must be a ConstraintLayout, which getRoot returns unchanged.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityOndcfinanceFormBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Unlike the other fields it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChkEligi;

  @NonNull
  public final MaterialCheckBox checkBoxDeclaration;

  @NonNull
  public final LinearLayout containerLayoutt;

  /**
   * Bound from the id edit_personal_details, so the field name is the camel-case form of that id,
   * not the id itself.
   */
  @NonNull
  public final AppCompatImageView editPersonalDetails;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout llpersonalDetail;

  @NonNull
  public final RelativeLayout rlTnC;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvExperianConsent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvPlzRev;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityOndcfinanceFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChkEligi, @NonNull MaterialCheckBox checkBoxDeclaration,
      @NonNull LinearLayout containerLayoutt, @NonNull AppCompatImageView editPersonalDetails,
      @NonNull ImageView ivHomeBack, @NonNull LinearLayout llpersonalDetail,
      @NonNull RelativeLayout rlTnC, @NonNull ScrollView scrollView2, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvExperianConsent, @NonNull TextView tvInfo,
      @NonNull AppCompatTextView tvPlzRev, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnChkEligi = btnChkEligi;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.containerLayoutt = containerLayoutt;
    this.editPersonalDetails = editPersonalDetails;
    this.ivHomeBack = ivHomeBack;
    this.llpersonalDetail = llpersonalDetail;
    this.rlTnC = rlTnC;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.tvExperianConsent = tvExperianConsent;
    this.tvInfo = tvInfo;
    this.tvPlzRev = tvPlzRev;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityOndcfinanceFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must pass a
   * parent.
   */
  @NonNull
  public static ActivityOndcfinanceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent. The
    // parent is used only to build layout params, and attaching is done afterwards.
    View root = inflater.inflate(R.layout.activity_ondcfinance_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order below decides which id is named when several are missing. With checkBoxDeclaration
   * and tvInfo both absent, the break at checkBoxDeclaration ends the search, so tvInfo is never
   * checked.
   */
  @NonNull
  public static ActivityOndcfinanceFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The label gives every failed lookup one shared exit to the error path, and id records which
    // lookup triggered it.
    missingId: {
      id = R.id.btnChkEligi;
      AppCompatButton btnChkEligi = ViewBindings.findChildViewById(rootView, id);
      if (btnChkEligi == null) {
        break missingId;
      }

      id = R.id.checkBoxDeclaration;
      MaterialCheckBox checkBoxDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeclaration == null) {
        break missingId;
      }

      id = R.id.containerLayoutt;
      LinearLayout containerLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (containerLayoutt == null) {
        break missingId;
      }

      id = R.id.edit_personal_details;
      AppCompatImageView editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDetails == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.llpersonalDetail;
      LinearLayout llpersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (llpersonalDetail == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      RelativeLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExperianConsent;
      MaterialTextView tvExperianConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvExperianConsent == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPlzRev;
      AppCompatTextView tvPlzRev = ViewBindings.findChildViewById(rootView, id);
      if (tvPlzRev == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All thirteen views were found by this point. The cast requires rootView to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityOndcfinanceFormBinding((ConstraintLayout) rootView, btnChkEligi,
          checkBoxDeclaration, containerLayoutt, editPersonalDetails, ivHomeBack, llpersonalDetail,
          rlTnC, scrollView2, toolbar, tvExperianConsent, tvInfo, tvPlzRev, tvToolbarTitle);
    }
    // Converts the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

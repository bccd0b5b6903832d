/*
 * Holds typed references to thirty-four views of the personal-details profile layout, whose root
 * is a FrameLayout, so callers can read and fill the name, mobile, email, gender, date-of-birth,
 * Aadhaar, PAN and shop-name views without doing their own lookups. Callers get an instance from
 * inflate, which builds the tree from R.layout.fragment_personal_details_profile and passes it to
 * bind, or they call bind directly on a tree they already inflated. bind resolves every child view
 * first and calls the private constructor only when all are found, so no public field of a
 * returned binding is null. A missing id makes bind throw instead of returning a partial binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPersonalDetailsProfileBinding implements ViewBinding {
  /**
   * Root of the tree as bind received it, cast to FrameLayout, and reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDetail;

  @NonNull
  public final LinearLayout llAadhaar;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final AppBarLayout tool;

  @NonNull
  public final MaterialTextView tvAadhaar;

  @NonNull
  public final AppCompatTextView tvAadhaarLabel;

  /**
   * tvDob is typed as a plain TextView, unlike the other value fields, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView tvDob;

  @NonNull
  public final AppCompatTextView tvDobLabel;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  /**
   * tvGender is bound to R.id.tv_gender, not to R.id.tvGender, so renaming either id in the layout
   * must be matched by the lookup in bind.
   */
  @NonNull
  public final MaterialTextView tvGender;

  /**
   * tvGender1 holds the view whose id is R.id.tvGender, and the suffix keeps it apart from
   * tvGender, which already takes that name from tv_gender.
   */
  @NonNull
  public final MaterialTextView tvGender1;

  @NonNull
  public final MaterialTextView tvMobile;

  /**
   * tvMobileLabel comes from R.id.tv_mobile_label and is a MaterialTextView, while the other label
   * fields are AppCompatTextView.
   */
  @NonNull
  public final MaterialTextView tvMobileLabel;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final MaterialTextView tvPanNumber;

  @NonNull
  public final AppCompatTextView tvPanNumberLabel;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopNameLabel;

  /**
   * view1 to view8 keep the plain View type, so code using them can rely only on View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Only stores the references it is given; bind is its only caller and passes only views it has
   * already checked for null, which is what backs the NonNull annotations on the fields.
   */
  private FragmentPersonalDetailsProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintDetail, @NonNull LinearLayout llAadhaar,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llEmail, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llName, @NonNull LinearLayout llPan,
      @NonNull LinearLayout llShopName, @NonNull AppBarLayout tool,
      @NonNull MaterialTextView tvAadhaar, @NonNull AppCompatTextView tvAadhaarLabel,
      @NonNull TextView tvDob, @NonNull AppCompatTextView tvDobLabel,
      @NonNull MaterialTextView tvEmail, @NonNull AppCompatTextView tvEmailTitle,
      @NonNull MaterialTextView tvGender, @NonNull MaterialTextView tvGender1,
      @NonNull MaterialTextView tvMobile, @NonNull MaterialTextView tvMobileLabel,
      @NonNull MaterialTextView tvName, @NonNull AppCompatTextView tvNameLabel,
      @NonNull MaterialTextView tvPanNumber, @NonNull AppCompatTextView tvPanNumberLabel,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopNameLabel,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.constraintDetail = constraintDetail;
    this.llAadhaar = llAadhaar;
    this.llDob = llDob;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llPan = llPan;
    this.llShopName = llShopName;
    this.tool = tool;
    this.tvAadhaar = tvAadhaar;
    this.tvAadhaarLabel = tvAadhaarLabel;
    this.tvDob = tvDob;
    this.tvDobLabel = tvDobLabel;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGender = tvGender;
    this.tvGender1 = tvGender1;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPanNumber = tvPanNumber;
    this.tvPanNumberLabel = tvPanNumberLabel;
    this.tvShopName = tvShopName;
    this.tvShopNameLabel = tvShopNameLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the view that bind received, the top of the tree that every other field sits under.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type, and false keeps the result as the layout's own root rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_personal_details_profile, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id ends the lookup.
    int id;
    // The labeled block lets each failed lookup skip the return and fall to the error path, while
    // id still holds the id that failed. For example, if llDob and view8 are both absent, the
    // search stops at llDob and that is the id reported.
    missingId: {
      id = R.id.constraintDetail;
      ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetail == null) {
        break missingId;
      }

      id = R.id.llAadhaar;
      LinearLayout llAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaar == null) {
        break missingId;
      }

      id = R.id.llDob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPan;
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = R.id.llShopName;
      LinearLayout llShopName = ViewBindings.findChildViewById(rootView, id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.tool;
      AppBarLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tvAadhaar;
      MaterialTextView tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tvAadhaarLabel;
      AppCompatTextView tvAadhaarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarLabel == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDobLabel;
      AppCompatTextView tvDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDobLabel == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      // The two gender fields read different ids, tv_gender here and tvGender next, and swapping
      // them would bind each field to the other's view.
      id = R.id.tv_gender;
      MaterialTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGender;
      MaterialTextView tvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender1 == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      MaterialTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      MaterialTextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPanNumber;
      MaterialTextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tvPanNumberLabel;
      AppCompatTextView tvPanNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNameLabel;
      AppCompatTextView tvShopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type fails here
      // with ClassCastException even after every lookup has succeeded.
      return new FragmentPersonalDetailsProfileBinding((FrameLayout) rootView, constraintDetail,
          llAadhaar, llDob, llEmail, llGender, llMobile, llName, llPan, llShopName, tool,
          tvAadhaar, tvAadhaarLabel, tvDob, tvDobLabel, tvEmail, tvEmailTitle, tvGender, tvGender1,
          tvMobile, tvMobileLabel, tvName, tvNameLabel, tvPanNumber, tvPanNumberLabel, tvShopName,
          tvShopNameLabel, view1, view2, view3, view4, view5, view6, view7, view8);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to handle a
    // missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

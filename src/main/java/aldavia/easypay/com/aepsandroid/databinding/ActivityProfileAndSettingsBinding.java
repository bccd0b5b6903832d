/*
 * Binds the activity_profile_and_settings layout to typed public fields, one per required view
 * plus a nested ToolbarBinding for the included toolbar. inflate loads the layout and hands the
 * result to bind, which looks up each ID in a fixed order beneath the root, casts it to the
 * field's type and stops at the first absent ID by breaking out of a labelled block. The private
 * constructor runs only when every lookup succeeds, so a constructed instance never holds a null
 * view; otherwise a NullPointerException names the missing resource.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityProfileAndSettingsBinding {
  /**
   * The same object as main; kept private and reached through getRootLayout or getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAboutEP;

  public final ConstraintLayout clAgentImage;

  public final ConstraintLayout clAll;

  public final ConstraintLayout clAppSettings;

  public final ConstraintLayout clHelpAndSupport;

  public final ConstraintLayout clManageAcc;

  public final ConstraintLayout clManageNotifications;

  public final ConstraintLayout clName;

  public final ConstraintLayout clOptions;

  public final ConstraintLayout clPersonalDetails;

  public final ConstraintLayout clProfile;

  public final ConstraintLayout clSecurity;

  public final ConstraintLayout clTermsAndConditions;

  public final ConstraintLayout clTermsAndConditionsPPIG;

  public final ConstraintLayout clTermsAndConditionsPayu;

  public final CardView cvName;

  public final FrameLayout frameProfile;

  public final ImageView ivAgentImage;

  public final ImageView ivCam;

  public final LinearLayout layLogout;

  public final LinearLayout layLogout1;

  /**
   * Refers to the root layout itself rather than to a child found by ID.
   */
  public final ConstraintLayout main;

  public final NestedScrollView nsvMain;

  public final AppBarLayout tool;

  /**
   * Holds the ToolbarBinding produced from the view with ID toolbar, not that View itself; bind
   * keeps the View only long enough to pass it on.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvAgentCode;

  public final TextView tvAgentProfileName;

  public final TextView tvAgentType;

  public final TextView tvVersion;

  /**
   * view1 through view8, view41 and view42 are typed as plain View, so bind stores them without
   * any cast.
   */
  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view41;

  public final View view42;

  public final View view5;

  public final View view6;

  public final View view7;

  public final View view8;

  /**
   * Private so that instances come only from bind, after every required view has been found; the
   * constructor just stores each argument in the field of the same name.
   */
  private ActivityProfileAndSettingsBinding(ConstraintLayout rootView, ConstraintLayout clAboutEP,
      ConstraintLayout clAgentImage, ConstraintLayout clAll, ConstraintLayout clAppSettings,
      ConstraintLayout clHelpAndSupport, ConstraintLayout clManageAcc,
      ConstraintLayout clManageNotifications, ConstraintLayout clName, ConstraintLayout clOptions,
      ConstraintLayout clPersonalDetails, ConstraintLayout clProfile, ConstraintLayout clSecurity,
      ConstraintLayout clTermsAndConditions, ConstraintLayout clTermsAndConditionsPPIG,
      ConstraintLayout clTermsAndConditionsPayu, CardView cvName, FrameLayout frameProfile,
      ImageView ivAgentImage, ImageView ivCam, LinearLayout layLogout, LinearLayout layLogout1,
      ConstraintLayout main, NestedScrollView nsvMain, AppBarLayout tool, ToolbarBinding toolbar,
      TextView tvAgentCode, TextView tvAgentProfileName, TextView tvAgentType, TextView tvVersion,
      View view1, View view2, View view3, View view4, View view41, View view42, View view5,
      View view6, View view7, View view8) {
    this.rootView = rootView;
    this.clAboutEP = clAboutEP;
    this.clAgentImage = clAgentImage;
    this.clAll = clAll;
    this.clAppSettings = clAppSettings;
    this.clHelpAndSupport = clHelpAndSupport;
    this.clManageAcc = clManageAcc;
    this.clManageNotifications = clManageNotifications;
    this.clName = clName;
    this.clOptions = clOptions;
    this.clPersonalDetails = clPersonalDetails;
    this.clProfile = clProfile;
    this.clSecurity = clSecurity;
    this.clTermsAndConditions = clTermsAndConditions;
    this.clTermsAndConditionsPPIG = clTermsAndConditionsPPIG;
    this.clTermsAndConditionsPayu = clTermsAndConditionsPayu;
    this.cvName = cvName;
    this.frameProfile = frameProfile;
    this.ivAgentImage = ivAgentImage;
    this.ivCam = ivCam;
    this.layLogout = layLogout;
    this.layLogout1 = layLogout1;
    this.main = main;
    this.nsvMain = nsvMain;
    this.tool = tool;
    this.toolbar = toolbar;
    this.tvAgentCode = tvAgentCode;
    this.tvAgentProfileName = tvAgentProfileName;
    this.tvAgentType = tvAgentType;
    this.tvVersion = tvVersion;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view41 = view41;
    this.view42 = view42;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Exposes the root with its concrete ConstraintLayout type.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same root as getRootLayout, widened to View for callers that only need a View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static ActivityProfileAndSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileAndSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is attached below with addView
    // instead, after parent has supplied its layout parameters. A true flag with a null parent
    // throws at addView.
    final View view = inflater.inflate(R.layout.activity_profile_and_settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after attaching, so if a required view is absent the exception is thrown with the
    // view already added to parent.
    return bind(view);
  }

  /**
   * Works on any View whose tree holds the expected IDs, whether freshly inflated or already on
   * screen; rootView must be a ConstraintLayout or the casts for main and the root field throw
   * ClassCastException.
   */
  public static ActivityProfileAndSettingsBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching so that, on the first miss, the break leaves id naming
    // exactly that view. For example, if clAboutEP and clAgentImage are found but clAll is not,
    // the chain stops with id equal to R.id.clAll and the later lookups are never tried.
    missingId: {
      id = R.id.clAboutEP;
      // findChildViewById searches the descendants of rootView; the cast throws ClassCastException
      // if a view with this ID exists but has another type, a failure separate from the null case
      // handled here.
      ConstraintLayout clAboutEP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAboutEP == null) {
        break missingId;
      }

      id = R.id.clAgentImage;
      ConstraintLayout clAgentImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAgentImage == null) {
        break missingId;
      }

      id = R.id.clAll;
      ConstraintLayout clAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clAppSettings;
      ConstraintLayout clAppSettings = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAppSettings == null) {
        break missingId;
      }

      id = R.id.clHelpAndSupport;
      ConstraintLayout clHelpAndSupport = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHelpAndSupport == null) {
        break missingId;
      }

      id = R.id.clManageAcc;
      ConstraintLayout clManageAcc = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clManageAcc == null) {
        break missingId;
      }

      id = R.id.clManageNotifications;
      ConstraintLayout clManageNotifications = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clManageNotifications == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clOptions;
      ConstraintLayout clOptions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.clPersonalDetails;
      ConstraintLayout clPersonalDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPersonalDetails == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.clSecurity;
      ConstraintLayout clSecurity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSecurity == null) {
        break missingId;
      }

      id = R.id.clTermsAndConditions;
      ConstraintLayout clTermsAndConditions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.clTermsAndConditionsPPIG;
      ConstraintLayout clTermsAndConditionsPPIG = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditionsPPIG == null) {
        break missingId;
      }

      id = R.id.clTermsAndConditionsPayu;
      ConstraintLayout clTermsAndConditionsPayu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditionsPayu == null) {
        break missingId;
      }

      id = R.id.cvName;
      CardView cvName = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.frame_profile;
      FrameLayout frameProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.ivAgentImage;
      ImageView ivAgentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgentImage == null) {
        break missingId;
      }

      id = R.id.ivCam;
      ImageView ivCam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCam == null) {
        break missingId;
      }

      id = R.id.layLogout;
      LinearLayout layLogout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.layLogout1;
      LinearLayout layLogout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLogout1 == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is rootView itself, cast here and again when
      // the instance is built.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nsv_main;
      NestedScrollView nsvMain = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.tool;
      AppBarLayout tool = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only its binding is stored; the null
      // check still runs first so a missing toolbar reports its own ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is called before the remaining lookups, so any failure it raises
      // surfaces ahead of the checks for the text views and plain views below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAgentCode;
      TextView tvAgentCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCode == null) {
        break missingId;
      }

      id = R.id.tvAgentProfileName;
      TextView tvAgentProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgentProfileName == null) {
        break missingId;
      }

      id = R.id.tvAgentType;
      TextView tvAgentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgentType == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view1;
      // Plain View lookups need no cast, so for these only a missing ID can stop binding.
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

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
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

      // Reached only when no check broke out, so every argument here is non-null; the argument
      // order must match the constructor's parameter order, since many parameters share a type and
      // a swap would still compile.
      return new ActivityProfileAndSettingsBinding((ConstraintLayout) rootView, clAboutEP,
          clAgentImage, clAll, clAppSettings, clHelpAndSupport, clManageAcc,
          clManageNotifications, clName, clOptions, clPersonalDetails, clProfile, clSecurity,
          clTermsAndConditions, clTermsAndConditionsPPIG, clTermsAndConditionsPayu, cvName,
          frameProfile, ivAgentImage, ivCam, layLogout, layLogout1, main, nsvMain, tool,
          binding_toolbar, tvAgentCode, tvAgentProfileName, tvAgentType, tvVersion, view1, view2,
          view3, view4, view41, view42, view5, view6, view7, view8);
    }
    // id holds the last ID assigned before the break, and getResourceName turns it into the full
    // resource name for the message; the exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

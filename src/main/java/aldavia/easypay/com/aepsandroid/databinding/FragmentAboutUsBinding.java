/*
 * Gives typed access to the views of the about-us screen layout, so callers do not look them up by
 * ID. Both inflate overloads end in bind. bind finds each required child view under the root,
 * wraps the included toolbar in its own ToolbarBinding and builds an immutable holder. getRoot
 * then returns the top RelativeLayout for the caller to display. If any required view is absent,
 * construction stops with a NullPointerException that names that resource.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and is set once by the private constructor. A binding can only be obtained
 * through inflate or bind, and its references never change afterward.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutTxtabout;

  /**
   * Holds a nested binding for the included toolbar rather than the View itself, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding aboutUsTool;

  @NonNull
  public final TextView easyPayIs;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final TextView ourApp;

  @NonNull
  public final TextView ourMission;

  @NonNull
  public final TextView ourPhiloso;

  @NonNull
  public final TextView ourVision;

  @NonNull
  public final TextView theMostDe;

  @NonNull
  public final TextView toCreateT;

  @NonNull
  public final TextView toEmpower;

  @NonNull
  public final AppBarLayout tool;

  @NonNull
  public final TextView txtVersion;

  private FragmentAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutTxtabout, @NonNull ToolbarBinding aboutUsTool,
      @NonNull TextView easyPayIs, @NonNull LinearLayout linear1, @NonNull LinearLayout linear11,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
      @NonNull TextView ourApp, @NonNull TextView ourMission, @NonNull TextView ourPhiloso,
      @NonNull TextView ourVision, @NonNull TextView theMostDe, @NonNull TextView toCreateT,
      @NonNull TextView toEmpower, @NonNull AppBarLayout tool, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.aboutTxtabout = aboutTxtabout;
    this.aboutUsTool = aboutUsTool;
    this.easyPayIs = easyPayIs;
    this.linear1 = linear1;
    this.linear11 = linear11;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.ourApp = ourApp;
    this.ourMission = ourMission;
    this.ourPhiloso = ourPhiloso;
    this.ourVision = ourVision;
    this.theMostDe = theMostDe;
    this.toCreateT = toCreateT;
    this.toEmpower = toEmpower;
    this.tool = tool;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // params for the root from it. Attaching is done separately below so that bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step stores the ID before searching. If the lookup returns null and breaks out of the
      // block, id still names the view that was missing.
      id = R.id.about_txtabout;
      LinearLayout aboutTxtabout = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxtabout == null) {
        break missingId;
      }

      id = R.id.aboutUsTool;
      // This is kept as a plain View because it is only a container to hand to
      // ToolbarBinding.bind, not a field of this class.
      View aboutUsTool = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTool == null) {
        break missingId;
      }
      // Runs only after the toolbar's container is found. Any exception thrown inside
      // ToolbarBinding.bind propagates directly and does not go through the missing-ID message
      // below.
      ToolbarBinding binding_aboutUsTool = ToolbarBinding.bind(aboutUsTool);

      id = R.id.easy_pay_is;
      TextView easyPayIs = ViewBindings.findChildViewById(rootView, id);
      if (easyPayIs == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear1_1;
      LinearLayout linear11 = ViewBindings.findChildViewById(rootView, id);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.our_app;
      TextView ourApp = ViewBindings.findChildViewById(rootView, id);
      if (ourApp == null) {
        break missingId;
      }

      id = R.id.our_mission;
      TextView ourMission = ViewBindings.findChildViewById(rootView, id);
      if (ourMission == null) {
        break missingId;
      }

      id = R.id.our_philoso;
      TextView ourPhiloso = ViewBindings.findChildViewById(rootView, id);
      if (ourPhiloso == null) {
        break missingId;
      }

      id = R.id.our_vision;
      TextView ourVision = ViewBindings.findChildViewById(rootView, id);
      if (ourVision == null) {
        break missingId;
      }

      id = R.id.the_most_de;
      TextView theMostDe = ViewBindings.findChildViewById(rootView, id);
      if (theMostDe == null) {
        break missingId;
      }

      id = R.id.to_create_t;
      TextView toCreateT = ViewBindings.findChildViewById(rootView, id);
      if (toCreateT == null) {
        break missingId;
      }

      id = R.id.to_empower_;
      TextView toEmpower = ViewBindings.findChildViewById(rootView, id);
      if (toEmpower == null) {
        break missingId;
      }

      id = R.id.tool;
      AppBarLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast requires the layout's top element to be
      // a RelativeLayout, otherwise a ClassCastException is thrown here.
      return new FragmentAboutUsBinding((RelativeLayout) rootView, aboutTxtabout,
          binding_aboutUsTool, easyPayIs, linear1, linear11, linear2, linear3, linear4, ourApp,
          ourMission, ourPhiloso, ourVision, theMostDe, toCreateT, toEmpower, tool, txtVersion);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so a missing txtVersion gives a message ending in id/txtVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

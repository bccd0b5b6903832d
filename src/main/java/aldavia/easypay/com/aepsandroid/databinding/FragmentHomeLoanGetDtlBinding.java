/*
 * Holds typed references to the views of the fragment_home_loan_get_dtl layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through inflate, which then
 * calls bind, or hands an already inflated view straight to bind. bind looks up each required
 * child by id in a fixed order and wraps the nested toolbar view in its own ToolbarBinding. Only
 * then does it run the private constructor, so every public field is non-null once an instance
 * exists. A missing view stops the lookups and ends in a NullPointerException naming that view's
 * resource.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: the private constructor sets each field once, and only bind can call it.
 */
public final class FragmentHomeLoanGetDtlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmitHomeLoandata;

  @NonNull
  public final SeekBar homeLoanSeekbar;

  @NonNull
  public final TextView homeLoantvName;

  @NonNull
  public final TextView homeloanSliderMax;

  @NonNull
  public final TextView homeloanSliderMin;

  @NonNull
  public final TextView homeloanseekbarAmt;

  @NonNull
  public final LinearLayout llHomeLoanPurpose;

  @NonNull
  public final LinearLayout llLoanTypeTv;

  @NonNull
  public final LinearLayout llWlcmtxt;

  @NonNull
  public final LinearLayout llemptype;

  @NonNull
  public final LinearLayout llobligation;

  @NonNull
  public final TextView textEmpExpl;

  /**
   * A nested binding rather than a plain view, built in bind from the toolbar view found under the
   * root.
   */
  @NonNull
  public final ToolbarBinding toolbarhomeLoanbnkDtl;

  @NonNull
  public final TextView tvDragSlider;

  @NonNull
  public final TextView tverroLoanType;

  @NonNull
  public final TextView tverroremptype;

  @NonNull
  public final TextView tverrorobligayiontype;

  /**
   * Receives views that bind has already checked for null; it does no checks of its own.
   */
  private FragmentHomeLoanGetDtlBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmitHomeLoandata, @NonNull SeekBar homeLoanSeekbar,
      @NonNull TextView homeLoantvName, @NonNull TextView homeloanSliderMax,
      @NonNull TextView homeloanSliderMin, @NonNull TextView homeloanseekbarAmt,
      @NonNull LinearLayout llHomeLoanPurpose, @NonNull LinearLayout llLoanTypeTv,
      @NonNull LinearLayout llWlcmtxt, @NonNull LinearLayout llemptype,
      @NonNull LinearLayout llobligation, @NonNull TextView textEmpExpl,
      @NonNull ToolbarBinding toolbarhomeLoanbnkDtl, @NonNull TextView tvDragSlider,
      @NonNull TextView tverroLoanType, @NonNull TextView tverroremptype,
      @NonNull TextView tverrorobligayiontype) {
    this.rootView = rootView;
    this.btnSubmitHomeLoandata = btnSubmitHomeLoandata;
    this.homeLoanSeekbar = homeLoanSeekbar;
    this.homeLoantvName = homeLoantvName;
    this.homeloanSliderMax = homeloanSliderMax;
    this.homeloanSliderMin = homeloanSliderMin;
    this.homeloanseekbarAmt = homeloanseekbarAmt;
    this.llHomeLoanPurpose = llHomeLoanPurpose;
    this.llLoanTypeTv = llLoanTypeTv;
    this.llWlcmtxt = llWlcmtxt;
    this.llemptype = llemptype;
    this.llobligation = llobligation;
    this.textEmpExpl = textEmpExpl;
    this.toolbarhomeLoanbnkDtl = toolbarhomeLoanbnkDtl;
    this.tvDragSlider = tvDragSlider;
    this.tverroLoanType = tverroLoanType;
    this.tverroremptype = tverroremptype;
    this.tverrorobligayiontype = tverrorobligayiontype;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoanGetDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoanGetDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater returns the layout root itself rather than
    // the parent. Passing parent still lets its layout params apply to root.
    View root = inflater.inflate(R.layout.fragment_home_loan_get_dtl, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoanGetDtlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up before searching, so when a break leaves this
    // block, id still names the view that was not found. Example: if the button is found but the
    // seek bar is not, the second break fires with id holding the seek bar's id, and no later
    // views are looked up.
    missingId: {
      id = R.id.btnSubmitHomeLoandata;
      Button btnSubmitHomeLoandata = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitHomeLoandata == null) {
        break missingId;
      }

      id = R.id.homeLoanSeekbar;
      SeekBar homeLoanSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanSeekbar == null) {
        break missingId;
      }

      id = R.id.homeLoantvName;
      TextView homeLoantvName = ViewBindings.findChildViewById(rootView, id);
      if (homeLoantvName == null) {
        break missingId;
      }

      id = R.id.homeloanSliderMax;
      TextView homeloanSliderMax = ViewBindings.findChildViewById(rootView, id);
      if (homeloanSliderMax == null) {
        break missingId;
      }

      id = R.id.homeloanSliderMin;
      TextView homeloanSliderMin = ViewBindings.findChildViewById(rootView, id);
      if (homeloanSliderMin == null) {
        break missingId;
      }

      id = R.id.homeloanseekbarAmt;
      TextView homeloanseekbarAmt = ViewBindings.findChildViewById(rootView, id);
      if (homeloanseekbarAmt == null) {
        break missingId;
      }

      id = R.id.llHomeLoanPurpose;
      LinearLayout llHomeLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLoanPurpose == null) {
        break missingId;
      }

      id = R.id.llLoanTypeTv;
      LinearLayout llLoanTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (llLoanTypeTv == null) {
        break missingId;
      }

      id = R.id.llWlcmtxt;
      LinearLayout llWlcmtxt = ViewBindings.findChildViewById(rootView, id);
      if (llWlcmtxt == null) {
        break missingId;
      }

      id = R.id.llemptype;
      LinearLayout llemptype = ViewBindings.findChildViewById(rootView, id);
      if (llemptype == null) {
        break missingId;
      }

      id = R.id.llobligation;
      LinearLayout llobligation = ViewBindings.findChildViewById(rootView, id);
      if (llobligation == null) {
        break missingId;
      }

      id = R.id.textEmpExpl;
      TextView textEmpExpl = ViewBindings.findChildViewById(rootView, id);
      if (textEmpExpl == null) {
        break missingId;
      }

      id = R.id.toolbarhomeLoanbnkDtl;
      // Fetched as a plain View because ToolbarBinding.bind wraps it next. A failure inside that
      // nested bind propagates from there instead of going through this block.
      View toolbarhomeLoanbnkDtl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhomeLoanbnkDtl == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarhomeLoanbnkDtl = ToolbarBinding.bind(toolbarhomeLoanbnkDtl);

      id = R.id.tvDragSlider;
      TextView tvDragSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvDragSlider == null) {
        break missingId;
      }

      id = R.id.tverroLoanType;
      TextView tverroLoanType = ViewBindings.findChildViewById(rootView, id);
      if (tverroLoanType == null) {
        break missingId;
      }

      id = R.id.tverroremptype;
      TextView tverroremptype = ViewBindings.findChildViewById(rootView, id);
      if (tverroremptype == null) {
        break missingId;
      }

      id = R.id.tverrorobligayiontype;
      TextView tverrorobligayiontype = ViewBindings.findChildViewById(rootView, id);
      if (tverrorobligayiontype == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException even though every child was found.
      return new FragmentHomeLoanGetDtlBinding((FrameLayout) rootView, btnSubmitHomeLoandata,
          homeLoanSeekbar, homeLoantvName, homeloanSliderMax, homeloanSliderMin, homeloanseekbarAmt,
          llHomeLoanPurpose, llLoanTypeTv, llWlcmtxt, llemptype, llobligation, textEmpExpl,
          binding_toolbarhomeLoanbnkDtl, tvDragSlider, tverroLoanType, tverroremptype,
          tverrorobligayiontype);
    }
    // Reached only through a break. The recorded id is turned into its resource name so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout for additional loan details, exposing its dropdown AutoCompleteTextViews,
 * free-text inputs, TextInputLayout wrappers, navigation buttons and containers as final fields.
 * Callers inflate through either overload, and both end in bind. bind resolves every required
 * child by id in a fixed order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find. Only when all lookups succeed does it call the private constructor, so
 * a constructed binding never holds a null view. Nothing changes after construction; getRoot
 * returns the ConstraintLayout that bind was given.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file {@code fragment_loan_additional_dtl.xml}.
 * This class provides direct view access and handles inflation automatically.
 */
public final class FragmentLoanAdditionalDtlBinding implements ViewBinding {
  /** The root layout of the binded view. */
  private final ConstraintLayout rootView;

  /** Auto completete text view for selecting the gender. */
  public final AutoCompleteTextView actvGender;

  /** Auto completete text view for selecting the highest level of school completed. */
  public final AutoCompleteTextView actvHighestLevelSchool;

  /**
   * Field names are the snake_case ids in camelCase, e.g. actv_hv_child becomes actvHvChild and
   * actv_p_pr_job becomes actvPPrJob.
   */
  public final AutoCompleteTextView actvHvChild;

  /** Auto completete text view for selecting the marriatal status. */
  public final AutoCompleteTextView actvMstatus;

  public final AutoCompleteTextView actvPPrJob;

  public final AutoCompleteTextView actvPurTvFridge;

  public final AutoCompleteTextView actvRentOwn;

  /** Auto completete text view for selecting the ownership of shop. */
  public final AutoCompleteTextView actvShopOwnership;

  public final AutoCompleteTextView actvVehicle;

  /** Next button. */
  public final MaterialButton btnNext;

  /** Previous button. */
  public final MaterialButton btnPrevious;

  public final ConstraintLayout cvButton;

  public final TextInputEditText etFriend;

  public final TextInputEditText etMonthExp;

  public final TextInputEditText etMonthInc;

  /**
   * Each til field is looked up on its own, and the binding keeps no link between it and any text
   * view. Code must pair a layout with its input itself, such as tilHvMonthInc with etMonthInc,
   * when setting errors or hints.
   */
  public final TextInputLayout tilGender;

  /**
   * Most layout ids carry an hv_ segment that the matching edit text ids lack, e.g.
   * til_hv_month_inc maps to tilHvMonthInc while the input is et_month_inc.
   */
  public final TextInputLayout tilHvChild;

  public final TextInputLayout tilHvFriend;

  public final TextInputLayout tilHvHighestLevelSchool;

  public final TextInputLayout tilHvMonthExp;

  public final TextInputLayout tilHvMonthInc;

  public final TextInputLayout tilHvPPrJob;

  public final TextInputLayout tilHvPurTvFridge;

  public final TextInputLayout tilHvRentOwn;

  public final TextInputLayout tilHvVehicle;

  public final TextInputLayout tilMstatus;

  public final TextInputLayout tilShopOwnership;

  /**
   * Bound under R.id.vardViewButton and looked up last in bind, so its absence is reported only
   * when every other view exists.
   */
  public final CardView vardViewButton;

  /**
   * Reached only from bind once all twenty-eight child views are non-null. The parameter order
   * here must match the argument order in bind's return statement: many parameters share a type,
   * so a swap would still compile but put views in the wrong fields.
   */
  private FragmentLoanAdditionalDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvGender,
      @NonNull AutoCompleteTextView actvHighestLevelSchool,
      @NonNull AutoCompleteTextView actvHvChild, @NonNull AutoCompleteTextView actvMstatus,
      @NonNull AutoCompleteTextView actvPPrJob, @NonNull AutoCompleteTextView actvPurTvFridge,
      @NonNull AutoCompleteTextView actvRentOwn, @NonNull AutoCompleteTextView actvShopOwnership,
      @NonNull AutoCompleteTextView actvVehicle, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPrevious, @NonNull ConstraintLayout cvButton,
      @NonNull TextInputEditText etFriend, @NonNull TextInputEditText etMonthExp,
      @NonNull TextInputEditText etMonthInc, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilHvChild, @NonNull TextInputLayout tilHvFriend,
      @NonNull TextInputLayout tilHvHighestLevelSchool, @NonNull TextInputLayout tilHvMonthExp,
      @NonNull TextInputLayout tilHvMonthInc, @NonNull TextInputLayout tilHvPPrJob,
      @NonNull TextInputLayout tilHvPurTvFridge, @NonNull TextInputLayout tilHvRentOwn,
      @NonNull TextInputLayout tilHvVehicle, @NonNull TextInputLayout tilMstatus,
      @NonNull TextInputLayout tilShopOwnership, @NonNull CardView vardViewButton) {
    this.rootView = rootView;
    this.actvGender = actvGender;
    this.actvHighestLevelSchool = actvHighestLevelSchool;
    this.actvHvChild = actvHvChild;
    this.actvMstatus = actvMstatus;
    this.actvPPrJob = actvPPrJob;
    this.actvPurTvFridge = actvPurTvFridge;
    this.actvRentOwn = actvRentOwn;
    this.actvShopOwnership = actvShopOwnership;
    this.actvVehicle = actvVehicle;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cvButton = cvButton;
    this.etFriend = etFriend;
    this.etMonthExp = etMonthExp;
    this.etMonthInc = etMonthInc;
    this.tilGender = tilGender;
    this.tilHvChild = tilHvChild;
    this.tilHvFriend = tilHvFriend;
    this.tilHvHighestLevelSchool = tilHvHighestLevelSchool;
    this.tilHvMonthExp = tilHvMonthExp;
    this.tilHvMonthInc = tilHvMonthInc;
    this.tilHvPPrJob = tilHvPPrJob;
    this.tilHvPurTvFridge = tilHvPurTvFridge;
    this.tilHvRentOwn = tilHvRentOwn;
    this.tilHvVehicle = tilHvVehicle;
    this.tilMstatus = tilMstatus;
    this.tilShopOwnership = tilShopOwnership;
    this.vardViewButton = vardViewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentLoanAdditionalDtlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanAdditionalDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, yet still gives parent so layout params match
    // that container.
    View root = inflater.inflate(R.layout.fragment_loan_additional_dtl, parent, false);
    // Manual attach happens only when asked, and parent must then be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanAdditionalDtlBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and identifies the
    // missing view.
    int id;
    // A break from any step below skips the constructor and lands on the error path; falling
    // through to the return means every lookup succeeded.
    missingId: {
      // Each step assigns id before looking it up; the sequence decides which id is reported when
      // several views are absent, e.g. if both actv_gender and til_gender are missing, only
      // actv_gender is named.
      id = R.id.actv_gender;
      AutoCompleteTextView actvGender = ViewBindings.findChildViewById(rootView, id);
      if (actvGender == null) {
        break missingId;
      }

      id = R.id.actv_highest_level_school;
      AutoCompleteTextView actvHighestLevelSchool = ViewBindings.findChildViewById(rootView, id);
      if (actvHighestLevelSchool == null) {
        break missingId;
      }

      id = R.id.actv_hv_child;
      AutoCompleteTextView actvHvChild = ViewBindings.findChildViewById(rootView, id);
      if (actvHvChild == null) {
        break missingId;
      }

      id = R.id.actv_mstatus;
      AutoCompleteTextView actvMstatus = ViewBindings.findChildViewById(rootView, id);
      if (actvMstatus == null) {
        break missingId;
      }

      id = R.id.actv_p_pr_job;
      AutoCompleteTextView actvPPrJob = ViewBindings.findChildViewById(rootView, id);
      if (actvPPrJob == null) {
        break missingId;
      }

      id = R.id.actv_pur_tv_fridge;
      AutoCompleteTextView actvPurTvFridge = ViewBindings.findChildViewById(rootView, id);
      if (actvPurTvFridge == null) {
        break missingId;
      }

      id = R.id.actv_rent_own;
      AutoCompleteTextView actvRentOwn = ViewBindings.findChildViewById(rootView, id);
      if (actvRentOwn == null) {
        break missingId;
      }

      id = R.id.actv_shop_ownership;
      AutoCompleteTextView actvShopOwnership = ViewBindings.findChildViewById(rootView, id);
      if (actvShopOwnership == null) {
        break missingId;
      }

      id = R.id.actv_vehicle;
      AutoCompleteTextView actvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicle == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // cv_button must hold a ConstraintLayout. A view of another type under that id fails with
      // ClassCastException on this assignment, not with the missing-view error.
      id = R.id.cv_button;
      ConstraintLayout cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.et_friend;
      TextInputEditText etFriend = ViewBindings.findChildViewById(rootView, id);
      if (etFriend == null) {
        break missingId;
      }

      id = R.id.et_month_exp;
      TextInputEditText etMonthExp = ViewBindings.findChildViewById(rootView, id);
      if (etMonthExp == null) {
        break missingId;
      }

      id = R.id.et_month_inc;
      TextInputEditText etMonthInc = ViewBindings.findChildViewById(rootView, id);
      if (etMonthInc == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_hv_child;
      TextInputLayout tilHvChild = ViewBindings.findChildViewById(rootView, id);
      if (tilHvChild == null) {
        break missingId;
      }

      id = R.id.til_hv_friend;
      TextInputLayout tilHvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tilHvFriend == null) {
        break missingId;
      }

      id = R.id.til_hv_highest_level_school;
      TextInputLayout tilHvHighestLevelSchool = ViewBindings.findChildViewById(rootView, id);
      if (tilHvHighestLevelSchool == null) {
        break missingId;
      }

      id = R.id.til_hv_month_exp;
      TextInputLayout tilHvMonthExp = ViewBindings.findChildViewById(rootView, id);
      if (tilHvMonthExp == null) {
        break missingId;
      }

      id = R.id.til_hv_month_inc;
      TextInputLayout tilHvMonthInc = ViewBindings.findChildViewById(rootView, id);
      if (tilHvMonthInc == null) {
        break missingId;
      }

      id = R.id.til_hv_p_pr_job;
      TextInputLayout tilHvPPrJob = ViewBindings.findChildViewById(rootView, id);
      if (tilHvPPrJob == null) {
        break missingId;
      }

      id = R.id.til_hv_pur_tv_fridge;
      TextInputLayout tilHvPurTvFridge = ViewBindings.findChildViewById(rootView, id);
      if (tilHvPurTvFridge == null) {
        break missingId;
      }

      id = R.id.til_hv_rent_own;
      TextInputLayout tilHvRentOwn = ViewBindings.findChildViewById(rootView, id);
      if (tilHvRentOwn == null) {
        break missingId;
      }

      id = R.id.til_hv_vehicle;
      TextInputLayout tilHvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tilHvVehicle == null) {
        break missingId;
      }

      id = R.id.til_mstatus;
      TextInputLayout tilMstatus = ViewBindings.findChildViewById(rootView, id);
      if (tilMstatus == null) {
        break missingId;
      }

      id = R.id.til_shop_ownership;
      TextInputLayout tilShopOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tilShopOwnership == null) {
        break missingId;
      }

      id = R.id.vardViewButton;
      CardView vardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (vardViewButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new FragmentLoanAdditionalDtlBinding((ConstraintLayout) rootView, actvGender,
          actvHighestLevelSchool, actvHvChild, actvMstatus, actvPPrJob, actvPurTvFridge,
          actvRentOwn, actvShopOwnership, actvVehicle, btnNext, btnPrevious, cvButton, etFriend,
          etMonthExp, etMonthInc, tilGender, tilHvChild, tilHvFriend, tilHvHighestLevelSchool,
          tilHvMonthExp, tilHvMonthInc, tilHvPPrJob, tilHvPurTvFridge, tilHvRentOwn, tilHvVehicle,
          tilMstatus, tilShopOwnership, vardViewButton);
    }
    // Maps the failing id to its full name in the form package:id/entry. For example, if
    // til_hv_vehicle were absent, every lookup before it succeeds, id holds R.id.til_hv_vehicle,
    // and the message ends in id/til_hv_vehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the account-opening steps layout: a proceed button, an agreement checkbox,
 * five step rows, text labels and four dotted connector images. Both inflate overloads inflate
 * fragment_account_opening_steps and pass the result to bind. bind resolves every required view by
 * ID before it builds the holder, and getRoot returns the top ConstraintLayout. If any view is
 * absent, bind throws instead of returning a partly filled binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and can only be filled through bind, so every reference here is non-null
 * once an instance exists.
 */
public final class FragmentAccountOpeningStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * The four dotted images are separate fields, one per name, so callers address each connector
   * directly rather than by index.
   */
  @NonNull
  public final ImageView viewDottedFour;

  @NonNull
  public final ImageView viewDottedOne;

  @NonNull
  public final ImageView viewDottedThree;

  @NonNull
  public final ImageView viewDottedTwo;

  private FragmentAccountOpeningStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CheckBox checkboxAgree, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull TextView tvHeader, @NonNull TextView tvInstruction,
      @NonNull TextView tvTermsAndConditions, @NonNull ImageView viewDottedFour,
      @NonNull ImageView viewDottedOne, @NonNull ImageView viewDottedThree,
      @NonNull ImageView viewDottedTwo) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.checkboxAgree = checkboxAgree;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.viewDottedFour = viewDottedFour;
    this.viewDottedOne = viewDottedOne;
    this.viewDottedThree = viewDottedThree;
    this.viewDottedTwo = viewDottedTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOpeningStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOpeningStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored here on purpose. The inflater only uses the parent to build layout
    // params, and adding to the parent happens in the next step.
    View root = inflater.inflate(R.layout.fragment_account_opening_steps, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOpeningStepsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // btn_proceed and ll_five were absent, the message would name btn_proceed.
      id = R.id.btn_proceed;
      // findChildViewById returns a generic type. A view that exists under this ID but is not a
      // Button fails with a ClassCastException at this assignment, not with the missing-ID
      // message.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.view_dottedFour;
      ImageView viewDottedFour = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedFour == null) {
        break missingId;
      }

      id = R.id.view_dottedOne;
      ImageView viewDottedOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedOne == null) {
        break missingId;
      }

      id = R.id.view_dottedThree;
      ImageView viewDottedThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedThree == null) {
        break missingId;
      }

      id = R.id.view_dottedTwo;
      ImageView viewDottedTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A layout whose top element is any other type throws a
      // ClassCastException at this cast.
      return new FragmentAccountOpeningStepsBinding((ConstraintLayout) rootView, btnProceed,
          checkboxAgree, llFive, llFour, llOne, llThree, llTwo, tvHeader, tvInstruction,
          tvTermsAndConditions, viewDottedFour, viewDottedOne, viewDottedThree, viewDottedTwo);
    }
    // id still holds the value from the step that broke out. getResourceName converts it to a
    // readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_annual_income_slider_two_wheeler layout with the same view ids, types and
 * order as FragmentAnnualIncomeSliderBinding: an income field, seekbar, title and note texts, a
 * next button, an error frame and an included error view. inflate builds the tree and passes its
 * root to bind. bind checks seven views in a fixed order and either builds the object or throws,
 * naming the first missing id. The private constructor sets every field once.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnnualIncomeSliderTwoWheelerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutErrorTextViewBinding annualError;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText etMonthlyIncome;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAnnualIncomeTitle;

  @NonNull
  public final TextView tvIncomeNote;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private FragmentAnnualIncomeSliderTwoWheelerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorTextViewBinding annualError, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatEditText etMonthlyIncome, @NonNull FrameLayout flError,
      @NonNull SeekBar seekbar, @NonNull TextView tvAnnualIncomeTitle,
      @NonNull TextView tvIncomeNote) {
    this.rootView = rootView;
    this.annualError = annualError;
    this.btnNext = btnNext;
    this.etMonthlyIncome = etMonthlyIncome;
    this.flError = flError;
    this.seekbar = seekbar;
    this.tvAnnualIncomeTitle = tvAnnualIncomeTitle;
    this.tvIncomeNote = tvIncomeNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualIncomeSliderTwoWheelerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualIncomeSliderTwoWheelerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root, not the parent; with true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_annual_income_slider_two_wheeler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualIncomeSliderTwoWheelerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id first means a break carries the id of the view that was absent.
      id = R.id.annualError;
      View annualError = ViewBindings.findChildViewById(rootView, id);
      if (annualError == null) {
        break missingId;
      }
      // The included view is bound at once, before btnNext is looked up; any exception from that
      // bind ends the method there.
      LayoutErrorTextViewBinding binding_annualError = LayoutErrorTextViewBinding.bind(annualError);

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etMonthlyIncome;
      AppCompatEditText etMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.flError;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvAnnualIncomeTitle;
      TextView tvAnnualIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvIncomeNote;
      TextView tvIncomeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNote == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException after every child
      // was found.
      return new FragmentAnnualIncomeSliderTwoWheelerBinding((RelativeLayout) rootView,
          binding_annualError, btnNext, etMonthlyIncome, flError, seekbar, tvAnnualIncomeTitle,
          tvIncomeNote);
    }
    // Turns the stored id into its package:type/name form for the error message; for example, a
    // missing tvIncomeNote leaves R.id.tvIncomeNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

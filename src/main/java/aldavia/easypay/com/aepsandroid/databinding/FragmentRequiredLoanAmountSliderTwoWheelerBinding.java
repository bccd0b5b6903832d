/*
 * Gives typed access to the nine child views of
 * R.layout.fragment_required_loan_amount_slider_two_wheeler, under a RelativeLayout root. Both
 * inflate methods end in bind, which resolves each ID in turn and builds the binding only when
 * every view is present. The view under R.id.annualError is not stored as a plain View. It is
 * wrapped in a LayoutErrorTextViewBinding, and that nested binding is kept as the field.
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

public final class FragmentRequiredLoanAmountSliderTwoWheelerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View. The views inside the annualError subtree are reached through
   * this object.
   */
  @NonNull
  public final LayoutErrorTextViewBinding annualError;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText etRequiredAmount;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRequiredAmountNote;

  @NonNull
  public final TextView tvRequiredAmountTitle;

  /**
   * Private, so a binding can only come from bind, after all nine lookups have succeeded.
   */
  private FragmentRequiredLoanAmountSliderTwoWheelerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorTextViewBinding annualError, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatEditText etRequiredAmount, @NonNull FrameLayout flError,
      @NonNull SeekBar seekbar, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull TextView tvRequiredAmountNote, @NonNull TextView tvRequiredAmountTitle) {
    this.rootView = rootView;
    this.annualError = annualError;
    this.btnNext = btnNext;
    this.etRequiredAmount = etRequiredAmount;
    this.flError = flError;
    this.seekbar = seekbar;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvRequiredAmountNote = tvRequiredAmountNote;
    this.tvRequiredAmountTitle = tvRequiredAmountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequiredLoanAmountSliderTwoWheelerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequiredLoanAmountSliderTwoWheelerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the root itself is returned for
    // binding. Any parent still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_required_loan_amount_slider_two_wheeler, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequiredLoanAmountSliderTwoWheelerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id always holds the ID being looked up, so a break reports that view. For example, if
      // annualError is found but btnNext is not, the message names R.id.btnNext.
      id = R.id.annualError;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View annualError = ViewBindings.findChildViewById(rootView, id);
      if (annualError == null) {
        break missingId;
      }
      // The nested bind runs at once, before btnNext is looked up. Anything it throws propagates
      // out of this method, so a problem inside that subtree does not produce the missing-ID
      // message below.
      LayoutErrorTextViewBinding binding_annualError = LayoutErrorTextViewBinding.bind(annualError);

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etRequiredAmount;
      AppCompatEditText etRequiredAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRequiredAmount == null) {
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

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvRequiredAmountNote;
      TextView tvRequiredAmountNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredAmountNote == null) {
        break missingId;
      }

      id = R.id.tvRequiredAmountTitle;
      TextView tvRequiredAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredAmountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new FragmentRequiredLoanAmountSliderTwoWheelerBinding((RelativeLayout) rootView,
          binding_annualError, btnNext, etRequiredAmount, flError, seekbar, tvMax, tvMin,
          tvRequiredAmountNote, tvRequiredAmountTitle);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

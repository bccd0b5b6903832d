/*
 * Binds the views of the mandate layout: a confirm button, a NestedScrollView and seven
 * AppCompatTextViews for account number, customer name, debit frequency, EMI, IFSC code, maximum
 * amount and tenure. inflate creates the layout and hands it to bind. bind resolves all nine
 * children before constructing the instance, so no field is null afterwards.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

/**
 * The class holds only final view references; it keeps no other state.
 */
public final class FragmentArthmateEnachMandateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * nv is required like the text views, so a layout without it fails in bind even if no caller
   * ever reads it.
   */
  @NonNull
  public final NestedScrollView nv;

  /**
   * The seven text fields are typed AppCompatTextView. A view of another class under one of these
   * IDs is still found by the lookup, but the typed assignment in bind then throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDebitFrequency;

  @NonNull
  public final AppCompatTextView tvEmi;

  @NonNull
  public final AppCompatTextView tvIfscCode;

  @NonNull
  public final AppCompatTextView tvMaximumAmount;

  @NonNull
  public final AppCompatTextView tvTenure;

  private FragmentArthmateEnachMandateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull NestedScrollView nv,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvDebitFrequency, @NonNull AppCompatTextView tvEmi,
      @NonNull AppCompatTextView tvIfscCode, @NonNull AppCompatTextView tvMaximumAmount,
      @NonNull AppCompatTextView tvTenure) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.nv = nv;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvDebitFrequency = tvDebitFrequency;
    this.tvEmi = tvEmi;
    this.tvIfscCode = tvIfscCode;
    this.tvMaximumAmount = tvMaximumAmount;
    this.tvTenure = tvTenure;
  }

  /**
   * Returns the same object as getRootView, declared only as a View.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentArthmateEnachMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateEnachMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_arthmate_enach_mandate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateEnachMandateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run btnConfirm, then nv, then the text views in alphabetical order. If both nv and
    // tvTenure were absent, only nv would be named, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDebitFrequency;
      AppCompatTextView tvDebitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitFrequency == null) {
        break missingId;
      }

      id = R.id.tvEmi;
      AppCompatTextView tvEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvEmi == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      AppCompatTextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tvMaximumAmount;
      AppCompatTextView tvMaximumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumAmount == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; it runs only once all nine
      // children have been found.
      return new FragmentArthmateEnachMandateBinding((ConstraintLayout) rootView, btnConfirm, nv,
          tvAccountNumber, tvCustomerName, tvDebitFrequency, tvEmi, tvIfscCode, tvMaximumAmount,
          tvTenure);
    }
    // getResourceName turns the numeric id back into the package:id/name form, so the message
    // names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

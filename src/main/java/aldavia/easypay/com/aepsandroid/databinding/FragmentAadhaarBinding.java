/*
 * Binds the fragment_aadhaar layout to a holder of typed view references rooted at a
 * RelativeLayout. The aadhaarNumberError entry is an included layout: bind finds its root view and
 * passes it to LayoutErrorTextViewBinding.bind, then stores that nested binding instead of the raw
 * view. The other four children are looked up directly. The first id that is not found ends
 * binding with an exception that names it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAadhaarBinding {
  private final RelativeLayout rootView;

  /**
   * This field is a nested binding rather than a view; reach the included layout's own views
   * through it.
   */
  public final LayoutErrorTextViewBinding aadhaarNumberError;

  public final AppCompatButton btnSubmit;

  public final TextInputEditText etAadhaarNumber;

  public final LinearLayout llEdittext;

  public final TextInputLayout tilAadhaarNumber;

  private FragmentAadhaarBinding(RelativeLayout rootView,
      LayoutErrorTextViewBinding aadhaarNumberError,
      AppCompatButton btnSubmit, TextInputEditText etAadhaarNumber,
      LinearLayout llEdittext, TextInputLayout tilAadhaarNumber) {
    this.rootView = rootView;
    this.aadhaarNumberError = aadhaarNumberError;
    this.btnSubmit = btnSubmit;
    this.etAadhaarNumber = etAadhaarNumber;
    this.llEdittext = llEdittext;
    this.tilAadhaarNumber = tilAadhaarNumber;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAadhaarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAadhaarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aadhaar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAadhaarBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.aadhaarNumberError;
      // Fetched as a plain View because only its presence is checked here. Its inner views are
      // resolved by the nested bind call that follows.
      View aadhaarNumberError = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarNumberError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind comes out of here
      // before btnSubmit and the rest are checked.
      LayoutErrorTextViewBinding binding_aadhaarNumberError = LayoutErrorTextViewBinding.bind(aadhaarNumberError);

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAadhaarNumber;
      TextInputEditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.llEdittext;
      LinearLayout llEdittext = ViewBindings.findChildViewById(rootView, id);
      if (llEdittext == null) {
        break missingId;
      }

      id = R.id.tilAadhaarNumber;
      TextInputLayout tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarNumber == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws. Every argument is non-null by this
      // point.
      return new FragmentAadhaarBinding((RelativeLayout) rootView, binding_aadhaarNumberError,
          btnSubmit, etAadhaarNumber, llEdittext, tilAadhaarNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

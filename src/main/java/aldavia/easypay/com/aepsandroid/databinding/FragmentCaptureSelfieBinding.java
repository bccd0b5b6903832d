/*
 * Binds the capture-selfie layout: an Aadhaar-number text field inside a TextInputLayout, a submit
 * button, and an included error view that is wrapped in its own LayoutErrorTextViewBinding.
 * Callers get an instance from inflate or bind. bind looks up the required views in order and
 * throws on the first one absent, so every field of a returned instance is set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCaptureSelfieBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a nested binding object, built by LayoutErrorTextViewBinding.bind on the view
   * found under aadhaarNumberError; its views are reached through that object's own fields.
   */
  @NonNull
  public final LayoutErrorTextViewBinding aadhaarNumberError;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputEditText etAadhaarNumber;

  @NonNull
  public final LinearLayout llEdittext;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  private FragmentCaptureSelfieBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorTextViewBinding aadhaarNumberError, @NonNull AppCompatButton btnSubmit,
      @NonNull TextInputEditText etAadhaarNumber, @NonNull LinearLayout llEdittext,
      @NonNull TextInputLayout tilAadhaarNumber) {
    this.rootView = rootView;
    this.aadhaarNumberError = aadhaarNumberError;
    this.btnSubmit = btnSubmit;
    this.etAadhaarNumber = etAadhaarNumber;
    this.llEdittext = llEdittext;
    this.tilAadhaarNumber = tilAadhaarNumber;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being added, and adding happens separately.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_capture_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureSelfieBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.aadhaarNumberError;
      View aadhaarNumberError = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarNumberError == null) {
        break missingId;
      }
      // The included view is found as a plain View and then handed to
      // LayoutErrorTextViewBinding.bind to bind its own children. This happens before btnSubmit is
      // checked.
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

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another type passes every check and then fails with ClassCastException.
      return new FragmentCaptureSelfieBinding((RelativeLayout) rootView, binding_aadhaarNumberError,
          btnSubmit, etAadhaarNumber, llEdittext, tilAadhaarNumber);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

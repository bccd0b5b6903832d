/*
 * Binds an editable detail row whose root is a RelativeLayout and exposes a title TextView, a
 * ProgressBar, a Spinner, a Material TextInputLayout and two EditTexts. The inflate overloads
 * build R.layout.raw_payu_edit_details and hand the root to bind. bind resolves all six IDs in a
 * fixed order and constructs the binding only if every view exists. Otherwise it throws, naming
 * the first missing ID. The fields are final, so callers read and update these same views for the
 * life of the binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class RawPayuEditDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final ProgressBar pbMobile;

  @NonNull
  public final Spinner spOptionList;

  /**
   * The TextInputLayout and the EditText tvAdditionalDetail are separate fields, each found by its
   * own ID, so callers can reach the EditText directly without going through the layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAdditionalDetail;

  @NonNull
  public final EditText tvAdditionalDetail;

  @NonNull
  public final EditText txtValue;

  /**
   * Private, so bind's six presence checks always run before an instance exists.
   */
  private RawPayuEditDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView lTitle,
      @NonNull ProgressBar pbMobile, @NonNull Spinner spOptionList,
      @NonNull TextInputLayout textInputLayoutAdditionalDetail,
      @NonNull EditText tvAdditionalDetail, @NonNull EditText txtValue) {
    this.rootView = rootView;
    this.lTitle = lTitle;
    this.pbMobile = pbMobile;
    this.spOptionList = spOptionList;
    this.textInputLayoutAdditionalDetail = textInputLayoutAdditionalDetail;
    this.tvAdditionalDetail = tvAdditionalDetail;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPayuEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPayuEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, and is then added by
    // hand. This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_payu_edit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPayuEditDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups run lTitle, pbMobile, spOptionList, textInputLayoutAdditionalDetail,
    // tvAdditionalDetail, txtValue. id is updated before each one, so after a break it still names
    // the missing view.
    missingId: {
      id = R.id.lTitle;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.pbMobile;
      ProgressBar pbMobile = ViewBindings.findChildViewById(rootView, id);
      if (pbMobile == null) {
        break missingId;
      }

      id = R.id.spOptionList;
      Spinner spOptionList = ViewBindings.findChildViewById(rootView, id);
      if (spOptionList == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches views nested inside the root's children, so views
      // placed inside the TextInputLayout are still found by ID.
      id = R.id.textInputLayoutAdditionalDetail;
      TextInputLayout textInputLayoutAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAdditionalDetail == null) {
        break missingId;
      }

      id = R.id.tvAdditionalDetail;
      EditText tvAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDetail == null) {
        break missingId;
      }

      id = R.id.txtValue;
      EditText txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed.
      return new RawPayuEditDetailsBinding((RelativeLayout) rootView, lTitle, pbMobile, spOptionList,
          textInputLayoutAdditionalDetail, tvAdditionalDetail, txtValue);
    }
    // For example, if the layout has everything but txtValue, the first five checks pass and the
    // message ends with txtValue's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

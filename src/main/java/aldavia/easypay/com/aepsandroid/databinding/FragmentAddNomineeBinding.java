/*
 * Binds the views of R.layout.fragment_add_nominee to typed, non-null fields. The inflate
 * overloads build the view tree and hand its root to bind. bind checks each required ID in a fixed
 * order, stops at the first one with no view and throws naming it, and otherwise passes all found
 * views to the private constructor. The resulting object only holds these references and keeps no
 * other state.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddNomineeBinding implements ViewBinding {
  /**
   * The field shares its name with its type ProgressBar. Java keeps type and variable names apart,
   * so the declaration compiles, and where a variable is expected the simple name means the field.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox checkboxAgree;

  /**
   * Typed TextView, unlike edtNomineeName and edtOther, which are EditText; callers get only
   * TextView methods from it without a cast.
   */
  @NonNull
  public final TextView edtNomineeDob;

  @NonNull
  public final EditText edtNomineeName;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final LinearLayout layAddNomineeAddress;

  @NonNull
  public final LinearLayout layGardienAddress;

  @NonNull
  public final LinearLayout layNomineeAddress;

  @NonNull
  public final RecyclerView rvNominee;

  @NonNull
  public final TextView tvAddGaurdianAddress;

  @NonNull
  public final TextView tvAddNomineeAddress;

  @NonNull
  public final TextView tvGardienAddress;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNomineeAddress;

  @NonNull
  public final TextView tvNomineeDOB;

  @NonNull
  public final TextView tvNomineeName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtGardienAddress;

  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind after every argument was found. The view parameters
   * are mostly TextView, so a swapped pair in bind's call would still compile; their order must
   * match exactly.
   */
  private FragmentAddNomineeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull Button btnProceed, @NonNull CheckBox checkboxAgree,
      @NonNull TextView edtNomineeDob, @NonNull EditText edtNomineeName, @NonNull EditText edtOther,
      @NonNull LinearLayout layAddNomineeAddress, @NonNull LinearLayout layGardienAddress,
      @NonNull LinearLayout layNomineeAddress, @NonNull RecyclerView rvNominee,
      @NonNull TextView tvAddGaurdianAddress, @NonNull TextView tvAddNomineeAddress,
      @NonNull TextView tvGardienAddress, @NonNull TextView tvHeader,
      @NonNull TextView tvNomineeAddress, @NonNull TextView tvNomineeDOB,
      @NonNull TextView tvNomineeName, @NonNull TextView tvOther, @NonNull TextView txtAddress,
      @NonNull TextView txtGardienAddress) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnProceed = btnProceed;
    this.checkboxAgree = checkboxAgree;
    this.edtNomineeDob = edtNomineeDob;
    this.edtNomineeName = edtNomineeName;
    this.edtOther = edtOther;
    this.layAddNomineeAddress = layAddNomineeAddress;
    this.layGardienAddress = layGardienAddress;
    this.layNomineeAddress = layNomineeAddress;
    this.rvNominee = rvNominee;
    this.tvAddGaurdianAddress = tvAddGaurdianAddress;
    this.tvAddNomineeAddress = tvAddNomineeAddress;
    this.tvGardienAddress = tvGardienAddress;
    this.tvHeader = tvHeader;
    this.tvNomineeAddress = tvNomineeAddress;
    this.tvNomineeDOB = tvNomineeDOB;
    this.tvNomineeName = tvNomineeName;
    this.tvOther = tvOther;
    this.txtAddress = txtAddress;
    this.txtGardienAddress = txtGardienAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is unattached and has no parent-supplied layout
   * params.
   */
  @NonNull
  public static FragmentAddNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.fragment_add_nominee, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNomineeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // Each ID is tried in this order, and the first null breaks out of the labeled block; if
      // both ProgressBar and tvHeader are absent, only ProgressBar is reported.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // The resource entry btn_proceed differs in form from the field btnProceed; the pairing is
      // fixed here, not by the names.
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.edtNomineeDob;
      TextView edtNomineeDob = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeDob == null) {
        break missingId;
      }

      id = R.id.edtNomineeName;
      EditText edtNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeName == null) {
        break missingId;
      }

      id = R.id.edtOther;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.layAddNomineeAddress;
      LinearLayout layAddNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddNomineeAddress == null) {
        break missingId;
      }

      id = R.id.layGardienAddress;
      LinearLayout layGardienAddress = ViewBindings.findChildViewById(rootView, id);
      if (layGardienAddress == null) {
        break missingId;
      }

      id = R.id.layNomineeAddress;
      LinearLayout layNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layNomineeAddress == null) {
        break missingId;
      }

      id = R.id.rvNominee;
      RecyclerView rvNominee = ViewBindings.findChildViewById(rootView, id);
      if (rvNominee == null) {
        break missingId;
      }

      id = R.id.tvAddGaurdianAddress;
      TextView tvAddGaurdianAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGaurdianAddress == null) {
        break missingId;
      }

      id = R.id.tvAddNomineeAddress;
      TextView tvAddNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNomineeAddress == null) {
        break missingId;
      }

      id = R.id.tvGardienAddress;
      TextView tvGardienAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGardienAddress == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNomineeAddress;
      TextView tvNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeAddress == null) {
        break missingId;
      }

      id = R.id.tvNomineeDOB;
      TextView tvNomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeDOB == null) {
        break missingId;
      }

      id = R.id.tvNomineeName;
      TextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtGardienAddress;
      TextView txtGardienAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtGardienAddress == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentAddNomineeBinding((RelativeLayout) rootView, ProgressBar, btnProceed,
          checkboxAgree, edtNomineeDob, edtNomineeName, edtOther, layAddNomineeAddress,
          layGardienAddress, layNomineeAddress, rvNominee, tvAddGaurdianAddress, tvAddNomineeAddress,
          tvGardienAddress, tvHeader, tvNomineeAddress, tvNomineeDOB, tvNomineeName, tvOther,
          txtAddress, txtGardienAddress);
    }
    // Converts the numeric ID to its package:type/entry name, so the message identifies the view
    // by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of building a binding with a null field, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

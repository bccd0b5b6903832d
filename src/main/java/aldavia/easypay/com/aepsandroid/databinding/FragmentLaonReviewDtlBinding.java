/*
 * Wraps an inflated review-details layout and exposes its buttons, text inputs, labels and card as
 * final fields, so fragment code can reach them without repeated lookups. Both inflate overloads
 * end in bind. bind finds each required child by resource id and throws a NullPointerException
 * naming the first one that is absent; otherwise it hands every view to the private constructor.
 * The instance holds no state beyond these references, all fixed at construction, and getRoot
 * returns the same ConstraintLayout that bind received.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file {@code fragment_laon_review_dtl.xml}.
 * This class provides direct view access and handles inflation automatically.
 */
public final class FragmentLaonReviewDtlBinding implements ViewBinding {
  /** The root layout of the binded view. */
  private final ConstraintLayout rootView;

  /** Next button. */
  public final MaterialButton btnNext;

  /** Previous button. */
  public final MaterialButton btnPrevious;

  /**
   * Bound to R.id.cv_button and declared as ConstraintLayout, so the view under that id must be
   * that type or a subclass, or the assignment in bind fails with ClassCastException.
   */
  public final ConstraintLayout cvButton;

  public final TextInputEditText etAddProofDocPass;

  /** Edit text for pan number. */
  public final TextInputEditText etPan;

  public final TextInputLayout tilEntername;

  public final TextInputLayout tilPan;

  public final AppCompatTextView tvLblAddressFrontImage;

  public final AppCompatTextView tvLblReview;

  /**
   * The tvLblReview1x fields come from ids tvLblReview1_1 through tvLblReview1_5; each field name
   * is its id with the underscore dropped, e.g. tvLblReview1_3 becomes tvLblReview13.
   */
  public final AppCompatTextView tvLblReview1;

  public final AppCompatTextView tvLblReview11;

  public final AppCompatTextView tvLblReview12;

  public final AppCompatTextView tvLblReview13;

  public final AppCompatTextView tvLblReview14;

  public final AppCompatTextView tvLblReview15;

  public final AppCompatTextView tvLblReview2;

  /**
   * Looked up last in bind, so it is reported as missing only when every earlier view was found.
   */
  public final CardView vardViewButton;

  /**
   * Only bind calls this, after checking every argument is non-null, so each public field holds a
   * view for the binding's lifetime.
   */
  private FragmentLaonReviewDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull ConstraintLayout cvButton, @NonNull TextInputEditText etAddProofDocPass,
      @NonNull TextInputEditText etPan, @NonNull TextInputLayout tilEntername,
      @NonNull TextInputLayout tilPan, @NonNull AppCompatTextView tvLblAddressFrontImage,
      @NonNull AppCompatTextView tvLblReview, @NonNull AppCompatTextView tvLblReview1,
      @NonNull AppCompatTextView tvLblReview11, @NonNull AppCompatTextView tvLblReview12,
      @NonNull AppCompatTextView tvLblReview13, @NonNull AppCompatTextView tvLblReview14,
      @NonNull AppCompatTextView tvLblReview15, @NonNull AppCompatTextView tvLblReview2,
      @NonNull CardView vardViewButton) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cvButton = cvButton;
    this.etAddProofDocPass = etAddProofDocPass;
    this.etPan = etPan;
    this.tilEntername = tilEntername;
    this.tilPan = tilPan;
    this.tvLblAddressFrontImage = tvLblAddressFrontImage;
    this.tvLblReview = tvLblReview;
    this.tvLblReview1 = tvLblReview1;
    this.tvLblReview11 = tvLblReview11;
    this.tvLblReview12 = tvLblReview12;
    this.tvLblReview13 = tvLblReview13;
    this.tvLblReview14 = tvLblReview14;
    this.tvLblReview15 = tvLblReview15;
    this.tvLblReview2 = tvLblReview2;
    this.vardViewButton = vardViewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentLaonReviewDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaonReviewDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the framework never attaches the view itself; parent
    // is still supplied so the root's layout params are generated for that container type.
    View root = inflater.inflate(R.layout.fragment_laon_review_dtl, parent, false);
    // Attaching happens by hand only on request, and then parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaonReviewDtlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Any missing view breaks out to the error path below and skips the constructor; reaching the
    // return means all seventeen child lookups succeeded.
    missingId: {
      // Each step sets id before its lookup, and this order decides which id is reported when
      // several are absent, e.g. if both et_pan and til_pan are missing, only et_pan is named.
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

      id = R.id.cv_button;
      ConstraintLayout cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.et_add_proof_doc_pass;
      TextInputEditText etAddProofDocPass = ViewBindings.findChildViewById(rootView, id);
      if (etAddProofDocPass == null) {
        break missingId;
      }

      id = R.id.et_pan;
      TextInputEditText etPan = ViewBindings.findChildViewById(rootView, id);
      if (etPan == null) {
        break missingId;
      }

      id = R.id.til_entername;
      TextInputLayout tilEntername = ViewBindings.findChildViewById(rootView, id);
      if (tilEntername == null) {
        break missingId;
      }

      id = R.id.til_pan;
      TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.tvLblAddressFrontImage;
      AppCompatTextView tvLblAddressFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAddressFrontImage == null) {
        break missingId;
      }

      id = R.id.tvLblReview;
      AppCompatTextView tvLblReview = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview == null) {
        break missingId;
      }

      id = R.id.tvLblReview1;
      AppCompatTextView tvLblReview1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview1 == null) {
        break missingId;
      }

      id = R.id.tvLblReview1_1;
      AppCompatTextView tvLblReview11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview11 == null) {
        break missingId;
      }

      id = R.id.tvLblReview1_2;
      AppCompatTextView tvLblReview12 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview12 == null) {
        break missingId;
      }

      id = R.id.tvLblReview1_3;
      AppCompatTextView tvLblReview13 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview13 == null) {
        break missingId;
      }

      id = R.id.tvLblReview1_4;
      AppCompatTextView tvLblReview14 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview14 == null) {
        break missingId;
      }

      id = R.id.tvLblReview1_5;
      AppCompatTextView tvLblReview15 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview15 == null) {
        break missingId;
      }

      id = R.id.tvLblReview2;
      AppCompatTextView tvLblReview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblReview2 == null) {
        break missingId;
      }

      id = R.id.vardViewButton;
      CardView vardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (vardViewButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLaonReviewDtlBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          cvButton, etAddProofDocPass, etPan, tilEntername, tilPan, tvLblAddressFrontImage,
          tvLblReview, tvLblReview1, tvLblReview11, tvLblReview12, tvLblReview13, tvLblReview14,
          tvLblReview15, tvLblReview2, vardViewButton);
    }
    // Turns the failing numeric id into its full resource name in the form package:id/entry, e.g.
    // ending in id/et_pan when et_pan is absent; the local String reuses the label's name, which
    // Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the twenty-eight child views of R.layout.fragment_select_sim,
 * under a FrameLayout root. The views include a pair of CardView slots with matching carrier
 * images, masked-number labels and slot labels, plus separate sections for the SIM and no-SIM
 * cases. Both inflate methods end in bind. bind looks up each ID in a fixed order and builds the
 * binding only when every one is found; otherwise it throws naming the first ID that failed. All
 * fields are final and set once in the private constructor, so each binding keeps the same views
 * for its whole life.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSelectSimBinding implements ViewBinding {
  /**
   * The same View object handed to bind, narrowed to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox checkboxPep;

  /**
   * Both clNoSimDetails and clSimDetails are required by bind, so both sections always exist in
   * the tree. Choosing which one the user sees is left to the caller; the layout cannot leave one
   * out.
   */
  @NonNull
  public final ConstraintLayout clNoSimDetails;

  @NonNull
  public final ConstraintLayout clSimDetails;

  /**
   * The suffixes 1 and 2 pair views across the two slots. cvSim1 belongs with ivCarrierImage1,
   * tvMaskedNumber1 and tvSim1, and the same holds for the views ending in 2.
   */
  @NonNull
  public final CardView cvSim1;

  @NonNull
  public final CardView cvSim2;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView ivCarrierImage1;

  @NonNull
  public final ImageView ivCarrierImage2;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Typed as LottieAnimationView despite the iv prefix, so animation calls are available on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView ivStatus;

  /**
   * llGetNumber, llNoSimFound, llPepConsent, llPoweredBy and llSimcards are all LinearLayout
   * containers. None of them is optional.
   */
  @NonNull
  public final LinearLayout llGetNumber;

  @NonNull
  public final LinearLayout llNoSimFound;

  @NonNull
  public final LinearLayout llPepConsent;

  @NonNull
  public final LinearLayout llPoweredBy;

  @NonNull
  public final LinearLayout llSimcards;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetails2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvMaskedNumber1;

  @NonNull
  public final TextView tvMaskedNumber2;

  @NonNull
  public final TextView tvNoSimError;

  @NonNull
  public final TextView tvNoSimInstruction;

  @NonNull
  public final TextView tvNumberInstruction;

  @NonNull
  public final TextView tvSim1;

  @NonNull
  public final TextView tvSim2;

  /**
   * The root and the twenty-eight children are passed in the same order as the fields, and that
   * order is also the lookup order in bind. Any view added to the layout has to be added in all
   * three places.
   */
  private FragmentSelectSimBinding(@NonNull FrameLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnProceed, @NonNull CheckBox checkboxPep,
      @NonNull ConstraintLayout clNoSimDetails, @NonNull ConstraintLayout clSimDetails,
      @NonNull CardView cvSim1, @NonNull CardView cvSim2, @NonNull EditText etMobileNumber,
      @NonNull ImageView ivCarrierImage1, @NonNull ImageView ivCarrierImage2,
      @NonNull ImageView ivCloseDialog, @NonNull LottieAnimationView ivStatus,
      @NonNull LinearLayout llGetNumber, @NonNull LinearLayout llNoSimFound,
      @NonNull LinearLayout llPepConsent, @NonNull LinearLayout llPoweredBy,
      @NonNull LinearLayout llSimcards, @NonNull TextView tvDetails, @NonNull TextView tvDetails2,
      @NonNull TextView tvHeader, @NonNull TextView tvInstruction, @NonNull TextView tvMaskedNumber1,
      @NonNull TextView tvMaskedNumber2, @NonNull TextView tvNoSimError,
      @NonNull TextView tvNoSimInstruction, @NonNull TextView tvNumberInstruction,
      @NonNull TextView tvSim1, @NonNull TextView tvSim2) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnProceed = btnProceed;
    this.checkboxPep = checkboxPep;
    this.clNoSimDetails = clNoSimDetails;
    this.clSimDetails = clSimDetails;
    this.cvSim1 = cvSim1;
    this.cvSim2 = cvSim2;
    this.etMobileNumber = etMobileNumber;
    this.ivCarrierImage1 = ivCarrierImage1;
    this.ivCarrierImage2 = ivCarrierImage2;
    this.ivCloseDialog = ivCloseDialog;
    this.ivStatus = ivStatus;
    this.llGetNumber = llGetNumber;
    this.llNoSimFound = llNoSimFound;
    this.llPepConsent = llPepConsent;
    this.llPoweredBy = llPoweredBy;
    this.llSimcards = llSimcards;
    this.tvDetails = tvDetails;
    this.tvDetails2 = tvDetails2;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
    this.tvMaskedNumber1 = tvMaskedNumber1;
    this.tvMaskedNumber2 = tvMaskedNumber2;
    this.tvNoSimError = tvNoSimError;
    this.tvNoSimInstruction = tvNoSimInstruction;
    this.tvNumberInstruction = tvNumberInstruction;
    this.tvSim1 = tvSim1;
    this.tvSim2 = tvSim2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root and can be
    // bound directly. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_select_sim, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSimBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that failed. For
      // example, if btn_exit and btn_proceed resolve but checkboxPep does not, the exception names
      // R.id.checkboxPep.
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkboxPep;
      CheckBox checkboxPep = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPep == null) {
        break missingId;
      }

      // Layout IDs mix underscore and camel-case styles, while field names are always camel case.
      // For example, R.id.cl_noSimDetails maps to clNoSimDetails, so renaming an ID in the layout
      // changes the R.id constant used here.
      id = R.id.cl_noSimDetails;
      ConstraintLayout clNoSimDetails = ViewBindings.findChildViewById(rootView, id);
      if (clNoSimDetails == null) {
        break missingId;
      }

      id = R.id.cl_simDetails;
      ConstraintLayout clSimDetails = ViewBindings.findChildViewById(rootView, id);
      if (clSimDetails == null) {
        break missingId;
      }

      id = R.id.cvSim1;
      CardView cvSim1 = ViewBindings.findChildViewById(rootView, id);
      if (cvSim1 == null) {
        break missingId;
      }

      id = R.id.cvSim2;
      CardView cvSim2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSim2 == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_carrierImage1;
      ImageView ivCarrierImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierImage1 == null) {
        break missingId;
      }

      id = R.id.iv_carrierImage2;
      ImageView ivCarrierImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierImage2 == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable, so a view under R.id.iv_status that is
      // not a LottieAnimationView fails with ClassCastException rather than taking the
      // missing-view path.
      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llGetNumber;
      LinearLayout llGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGetNumber == null) {
        break missingId;
      }

      id = R.id.llNoSimFound;
      LinearLayout llNoSimFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoSimFound == null) {
        break missingId;
      }

      id = R.id.ll_pepConsent;
      LinearLayout llPepConsent = ViewBindings.findChildViewById(rootView, id);
      if (llPepConsent == null) {
        break missingId;
      }

      id = R.id.ll_poweredBy;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.llSimcards;
      LinearLayout llSimcards = ViewBindings.findChildViewById(rootView, id);
      if (llSimcards == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDetails2;
      TextView tvDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails2 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvMaskedNumber1;
      TextView tvMaskedNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskedNumber1 == null) {
        break missingId;
      }

      id = R.id.tvMaskedNumber2;
      TextView tvMaskedNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskedNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNoSimError;
      TextView tvNoSimError = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSimError == null) {
        break missingId;
      }

      id = R.id.tvNoSimInstruction;
      TextView tvNoSimInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSimInstruction == null) {
        break missingId;
      }

      id = R.id.tvNumberInstruction;
      TextView tvNumberInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInstruction == null) {
        break missingId;
      }

      id = R.id.tvSim1;
      TextView tvSim1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSim1 == null) {
        break missingId;
      }

      id = R.id.tvSim2;
      TextView tvSim2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSim2 == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast throws ClassCastException if
      // the root passed to bind is not a FrameLayout.
      return new FragmentSelectSimBinding((FrameLayout) rootView, btnExit, btnProceed, checkboxPep,
          clNoSimDetails, clSimDetails, cvSim1, cvSim2, etMobileNumber, ivCarrierImage1,
          ivCarrierImage2, ivCloseDialog, ivStatus, llGetNumber, llNoSimFound, llPepConsent,
          llPoweredBy, llSimcards, tvDetails, tvDetails2, tvHeader, tvInstruction,
          tvMaskedNumber1, tvMaskedNumber2, tvNoSimError, tvNoSimInstruction, tvNumberInstruction,
          tvSim1, tvSim2);
    }
    // Turns the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

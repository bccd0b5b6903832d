/*
 * Binds the views of the activity_ondcbank_detail layout to typed, final fields so callers reach
 * each one without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up every listed id beneath that root and constructs the holder only when all
 * are found; otherwise it throws a NullPointerException naming the first absent id. The root must
 * be a ConstraintLayout because bind casts it, and getRoot later returns that same root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOndcbankDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, which is the
   * accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextBankONDC;

  @NonNull
  public final ConstraintLayout clBankDetails;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieAnimationView ivApplicationStatusLottieBank;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout llNoteVieew;

  @NonNull
  public final LinearLayout llRootViewBank;

  @NonNull
  public final TextView noteBank;

  @NonNull
  public final Toolbar ondctoolbarbankDetl;

  /**
   * List view for the bank entries. Whoever uses this binding has to supply its adapter and layout
   * manager, since the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvBankListONDC;

  @NonNull
  public final TextView tvAddBankDetailsBtnONDC;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApplicationMessage;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusMessagebank;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private ActivityOndcbankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNextBankONDC, @NonNull ConstraintLayout clBankDetails,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LottieAnimationView ivApplicationStatusLottieBank, @NonNull ImageView ivHomeBack,
      @NonNull LinearLayout llNoteVieew, @NonNull LinearLayout llRootViewBank,
      @NonNull TextView noteBank, @NonNull Toolbar ondctoolbarbankDetl,
      @NonNull RecyclerView rvBankListONDC, @NonNull TextView tvAddBankDetailsBtnONDC,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvApplicationMessage,
      @NonNull TextView tvApplicationStatus, @NonNull TextView tvApplicationStatusMessagebank,
      @NonNull TextView tvOne, @NonNull TextView tvToolbarTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnNextBankONDC = btnNextBankONDC;
    this.clBankDetails = clBankDetails;
    this.fragmentContainer = fragmentContainer;
    this.ivApplicationStatusLottieBank = ivApplicationStatusLottieBank;
    this.ivHomeBack = ivHomeBack;
    this.llNoteVieew = llNoteVieew;
    this.llRootViewBank = llRootViewBank;
    this.noteBank = noteBank;
    this.ondctoolbarbankDetl = ondctoolbarbankDetl;
    this.rvBankListONDC = rvBankListONDC;
    this.tvAddBankDetailsBtnONDC = tvAddBankDetailsBtnONDC;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApplicationMessage = tvApplicationMessage;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusMessagebank = tvApplicationStatusMessagebank;
    this.tvOne = tvOne;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityOndcbankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityOndcbankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true LayoutInflater returns the parent
    // instead of this layout's root, and bind needs the root. Passing parent still lets it supply
    // the root's layout params, and the add happens by hand below.
    View root = inflater.inflate(R.layout.activity_ondcbank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and when several views are absent only the first is reported.
   * For example, with both noteBank and tvOne missing, id still holds R.id.noteBank when the block
   * is left, so the message names noteBank.
   */
  @NonNull
  public static ActivityOndcbankDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step assigns id before searching, so a break leaves id set to the view that failed.
    missingId: {
      id = R.id.btnNextBankONDC;
      AppCompatButton btnNextBankONDC = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBankONDC == null) {
        break missingId;
      }

      id = R.id.clBankDetails;
      ConstraintLayout clBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBankDetails == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivApplicationStatusLottieBank;
      LottieAnimationView ivApplicationStatusLottieBank = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatusLottieBank == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.llNoteVieew;
      LinearLayout llNoteVieew = ViewBindings.findChildViewById(rootView, id);
      if (llNoteVieew == null) {
        break missingId;
      }

      id = R.id.llRootViewBank;
      LinearLayout llRootViewBank = ViewBindings.findChildViewById(rootView, id);
      if (llRootViewBank == null) {
        break missingId;
      }

      id = R.id.noteBank;
      TextView noteBank = ViewBindings.findChildViewById(rootView, id);
      if (noteBank == null) {
        break missingId;
      }

      id = R.id.ondctoolbarbankDetl;
      Toolbar ondctoolbarbankDetl = ViewBindings.findChildViewById(rootView, id);
      if (ondctoolbarbankDetl == null) {
        break missingId;
      }

      id = R.id.rvBankListONDC;
      RecyclerView rvBankListONDC = ViewBindings.findChildViewById(rootView, id);
      if (rvBankListONDC == null) {
        break missingId;
      }

      id = R.id.tvAddBankDetailsBtnONDC;
      TextView tvAddBankDetailsBtnONDC = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankDetailsBtnONDC == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvApplicationMessage;
      TextView tvApplicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationMessage == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusMessagebank;
      TextView tvApplicationStatusMessagebank = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusMessagebank == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ActivityOndcbankDetailBinding((ConstraintLayout) rootView, btnNextBankONDC,
          clBankDetails, fragmentContainer, ivApplicationStatusLottieBank, ivHomeBack, llNoteVieew,
          llRootViewBank, noteBank, ondctoolbarbankDetl, rvBankListONDC, tvAddBankDetailsBtnONDC,
          tvAdditionalInfo, tvApplicationMessage, tvApplicationStatus,
          tvApplicationStatusMessagebank, tvOne, tvToolbarTitle, tvTwo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

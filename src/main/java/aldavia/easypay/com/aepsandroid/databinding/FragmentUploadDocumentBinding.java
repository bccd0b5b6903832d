/*
 * Wraps the inflated fragment_upload_document layout in one object whose public fields hold each
 * required view, found once by id and typed to match its layout element. inflate creates the view
 * tree and hands its root to bind; bind may also be called directly on a tree inflated elsewhere.
 * bind checks each id in a fixed order and builds the object through the private constructor only
 * when none is missing. Otherwise it throws a NullPointerException that names the first missing
 * id, so no partly filled binding is ever returned.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentUploadDocumentBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its input to ConstraintLayout, so the root element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clChooseFile;

  @NonNull
  public final ConstraintLayout clTakePicFront;

  /**
   * A ConstraintLayout found by its own id under the root; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final AppCompatEditText etDocumentPassword;

  @NonNull
  public final FrameLayout flSpinnerContainer;

  /**
   * The ImageView fields are looked up by id only; nothing here sets their images or listeners.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseFile;

  @NonNull
  public final ImageView ivShowPdfThumbnail;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final LinearLayout llDocumentPasswordContainer;

  @NonNull
  public final LinearLayout llTakeOrChooseFront;

  @NonNull
  public final LinearLayout llTextViewDropDownContainer;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView9;

  /**
   * Typed as the AppCompat Toolbar, so the layout element under this id must be that class, not
   * the framework Toolbar.
   */
  @NonNull
  public final Toolbar toolbarUpiProcess;

  @NonNull
  public final MaterialTextView tvBankStatementLabel;

  @NonNull
  public final MaterialTextView tvDocSubDetails;

  @NonNull
  public final MaterialTextView tvDocTitle;

  @NonNull
  public final TextView tvDocumentPassTitle;

  @NonNull
  public final MaterialTextView tvShowFileName;

  @NonNull
  public final TextView tvSpinnerText;

  @NonNull
  public final TextView tvStep;

  /**
   * Only bind calls this, so every field is set from a lookup already checked for null.
   */
  private FragmentUploadDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clChooseFile,
      @NonNull ConstraintLayout clTakePicFront, @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull AppCompatEditText etDocumentPassword, @NonNull FrameLayout flSpinnerContainer,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivChooseFile,
      @NonNull ImageView ivShowPdfThumbnail, @NonNull ImageView ivTakePic,
      @NonNull LinearLayout llDocumentPasswordContainer,
      @NonNull LinearLayout llTakeOrChooseFront, @NonNull LinearLayout llTextViewDropDownContainer,
      @NonNull MaterialTextView materialTextView2, @NonNull ProgressBar progressBarCircle,
      @NonNull ScrollView scrollView, @NonNull TextView textView9, @NonNull Toolbar toolbarUpiProcess,
      @NonNull MaterialTextView tvBankStatementLabel, @NonNull MaterialTextView tvDocSubDetails,
      @NonNull MaterialTextView tvDocTitle, @NonNull TextView tvDocumentPassTitle,
      @NonNull MaterialTextView tvShowFileName, @NonNull TextView tvSpinnerText,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clChooseFile = clChooseFile;
    this.clTakePicFront = clTakePicFront;
    this.constraintLayoutAll = constraintLayoutAll;
    this.etDocumentPassword = etDocumentPassword;
    this.flSpinnerContainer = flSpinnerContainer;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivChooseFile = ivChooseFile;
    this.ivShowPdfThumbnail = ivShowPdfThumbnail;
    this.ivTakePic = ivTakePic;
    this.llDocumentPasswordContainer = llDocumentPasswordContainer;
    this.llTakeOrChooseFront = llTakeOrChooseFront;
    this.llTextViewDropDownContainer = llTextViewDropDownContainer;
    this.materialTextView2 = materialTextView2;
    this.progressBarCircle = progressBarCircle;
    this.scrollView = scrollView;
    this.textView9 = textView9;
    this.toolbarUpiProcess = toolbarUpiProcess;
    this.tvBankStatementLabel = tvBankStatementLabel;
    this.tvDocSubDetails = tvDocSubDetails;
    this.tvDocTitle = tvDocTitle;
    this.tvDocumentPassTitle = tvDocumentPassTitle;
    this.tvShowFileName = tvShowFileName;
    this.tvSpinnerText = tvSpinnerText;
    this.tvStep = tvStep;
  }

  /**
   * Returns the same root passed into bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root then has no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build the root's layout
   * params from that parent without adding the view.
   */
  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and is handled below, so the value passed on to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.fragment_upload_document, parent, false);
    // A null parent together with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block, skipping construction and landing on the error
    // code after it.
    missingId: {
      // Lookups run in this fixed order; if btnNext and tvStep were both missing, only btnNext
      // would be reported, because the first break stops the search.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clChooseFile;
      ConstraintLayout clChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (clChooseFile == null) {
        break missingId;
      }

      id = R.id.clTakePicFront;
      ConstraintLayout clTakePicFront = ViewBindings.findChildViewById(rootView, id);
      if (clTakePicFront == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAll;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      id = R.id.etDocumentPassword;
      AppCompatEditText etDocumentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentPassword == null) {
        break missingId;
      }

      id = R.id.flSpinnerContainer;
      FrameLayout flSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChooseFile;
      ImageView ivChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFile == null) {
        break missingId;
      }

      id = R.id.ivShowPdfThumbnail;
      ImageView ivShowPdfThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPdfThumbnail == null) {
        break missingId;
      }

      id = R.id.ivTakePic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.llDocumentPasswordContainer;
      LinearLayout llDocumentPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentPasswordContainer == null) {
        break missingId;
      }

      id = R.id.llTakeOrChooseFront;
      LinearLayout llTakeOrChooseFront = ViewBindings.findChildViewById(rootView, id);
      if (llTakeOrChooseFront == null) {
        break missingId;
      }

      id = R.id.llTextViewDropDownContainer;
      LinearLayout llTextViewDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewDropDownContainer == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      // A missing progress bar aborts the bind like any other view; no view in this layout is
      // optional.
      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbarUpiProcess;
      Toolbar toolbarUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiProcess == null) {
        break missingId;
      }

      id = R.id.tvBankStatementLabel;
      MaterialTextView tvBankStatementLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatementLabel == null) {
        break missingId;
      }

      id = R.id.tvDocSubDetails;
      MaterialTextView tvDocSubDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSubDetails == null) {
        break missingId;
      }

      id = R.id.tvDocTitle;
      MaterialTextView tvDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tvDocumentPassTitle;
      TextView tvDocumentPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPassTitle == null) {
        break missingId;
      }

      id = R.id.tvShowFileName;
      MaterialTextView tvShowFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFileName == null) {
        break missingId;
      }

      id = R.id.tvSpinnerText;
      TextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerText == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reaching this line means all lookups succeeded; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new FragmentUploadDocumentBinding((ConstraintLayout) rootView, btnNext, clChooseFile,
          clTakePicFront, constraintLayoutAll, etDocumentPassword, flSpinnerContainer, ivArrow,
          ivBack, ivChooseFile, ivShowPdfThumbnail, ivTakePic, llDocumentPasswordContainer,
          llTakeOrChooseFront, llTextViewDropDownContainer, materialTextView2, progressBarCircle,
          scrollView, textView9, toolbarUpiProcess, tvBankStatementLabel, tvDocSubDetails, tvDocTitle,
          tvDocumentPassTitle, tvShowFileName, tvSpinnerText, tvStep);
    }
    // Uses the id left from the failed lookup to get its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the view's name makes a mismatch between the layout and this class
    // show at once, instead of as a null later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

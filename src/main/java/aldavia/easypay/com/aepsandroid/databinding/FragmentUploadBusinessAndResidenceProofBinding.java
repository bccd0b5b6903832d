/*
 * Turns an inflated fragment_upload_business_and_residence_proof layout into one object with a
 * typed, non-null field for each required view, so callers don't look views up by id. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds every required view
 * under that root, wraps the included error and spinner sub-layouts in their own binding types,
 * and calls the private constructor only after all lookups succeed. If any view is missing, it
 * throws before an instance exists, so a returned binding never holds a null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentUploadBusinessAndResidenceProofBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Held as a nested binding rather than a raw View because the id marks an included sub-layout;
   * its inner views are reached through this object.
   */
  @NonNull
  public final LayoutErrorTextViewBinding chooseFileError;

  @NonNull
  public final LinearLayout clChooseFile;

  @NonNull
  public final LayoutErrorTextViewBinding documentNumberError;

  @NonNull
  public final TextInputEditText etDocumentNumber;

  @NonNull
  public final FrameLayout flChooseFileError;

  @NonNull
  public final FrameLayout flSelectDocumentType;

  @NonNull
  public final FrameLayout flSpinnerContainer;

  /**
   * Nested binding for the included spinner sub-layout, built by
   * LayoutSpinnerUploadDocBinding.bind from the view found under this id.
   */
  @NonNull
  public final LayoutSpinnerUploadDocBinding includeResidenceUploadDoc;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChooseFile;

  @NonNull
  public final ImageView ivCutFileBusiness;

  @NonNull
  public final ImageView ivShowPdfThumbnail;

  /**
   * A child RelativeLayout with its own id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llDocumentNumber;

  @NonNull
  public final LinearLayout llTextViewDropDownContainer;

  /**
   * Both a NestedScrollView and a plain ScrollView are required; bind fails if either id is
   * absent.
   */
  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutErrorTextViewBinding selectDocumentTypeError;

  @NonNull
  public final TextInputLayout tilDocumentType;

  @NonNull
  public final MaterialTextView tvBusinessProofTitle;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final MaterialTextView tvDocSubDetails;

  @NonNull
  public final MaterialTextView tvResidenceProofTitle;

  @NonNull
  public final MaterialTextView tvResidenceShowFileName;

  @NonNull
  public final MaterialTextView tvShowFileName;

  @NonNull
  public final TextView tvSpinnerText;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private FragmentUploadBusinessAndResidenceProofBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LayoutErrorTextViewBinding chooseFileError,
      @NonNull LinearLayout clChooseFile, @NonNull LayoutErrorTextViewBinding documentNumberError,
      @NonNull TextInputEditText etDocumentNumber, @NonNull FrameLayout flChooseFileError,
      @NonNull FrameLayout flSelectDocumentType, @NonNull FrameLayout flSpinnerContainer,
      @NonNull LayoutSpinnerUploadDocBinding includeResidenceUploadDoc, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChooseFile, @NonNull ImageView ivCutFileBusiness,
      @NonNull ImageView ivShowPdfThumbnail, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llDocumentNumber, @NonNull LinearLayout llTextViewDropDownContainer,
      @NonNull NestedScrollView nv, @NonNull ScrollView scrollView,
      @NonNull LayoutErrorTextViewBinding selectDocumentTypeError,
      @NonNull TextInputLayout tilDocumentType, @NonNull MaterialTextView tvBusinessProofTitle,
      @NonNull TextView tvChooseFile, @NonNull MaterialTextView tvDocSubDetails,
      @NonNull MaterialTextView tvResidenceProofTitle,
      @NonNull MaterialTextView tvResidenceShowFileName, @NonNull MaterialTextView tvShowFileName,
      @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chooseFileError = chooseFileError;
    this.clChooseFile = clChooseFile;
    this.documentNumberError = documentNumberError;
    this.etDocumentNumber = etDocumentNumber;
    this.flChooseFileError = flChooseFileError;
    this.flSelectDocumentType = flSelectDocumentType;
    this.flSpinnerContainer = flSpinnerContainer;
    this.includeResidenceUploadDoc = includeResidenceUploadDoc;
    this.ivArrow = ivArrow;
    this.ivChooseFile = ivChooseFile;
    this.ivCutFileBusiness = ivCutFileBusiness;
    this.ivShowPdfThumbnail = ivShowPdfThumbnail;
    this.layout = layout;
    this.llDocumentNumber = llDocumentNumber;
    this.llTextViewDropDownContainer = llTextViewDropDownContainer;
    this.nv = nv;
    this.scrollView = scrollView;
    this.selectDocumentTypeError = selectDocumentTypeError;
    this.tilDocumentType = tilDocumentType;
    this.tvBusinessProofTitle = tvBusinessProofTitle;
    this.tvChooseFile = tvChooseFile;
    this.tvDocSubDetails = tvDocSubDetails;
    this.tvResidenceProofTitle = tvResidenceProofTitle;
    this.tvResidenceShowFileName = tvResidenceShowFileName;
    this.tvShowFileName = tvShowFileName;
    this.tvSpinnerText = tvSpinnerText;
  }

  /**
   * Gives the ViewBinding contract the root typed as RelativeLayout, so callers can use it without
   * a cast, for example as a fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentUploadBusinessAndResidenceProofBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentUploadBusinessAndResidenceProofBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root and not
    // the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_upload_business_and_residence_proof, parent, false);
    // The root is attached here by hand only after inflation; bind then gets the layout root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBusinessAndResidenceProofBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump to the one error path below with break,
    // instead of repeating the throw for each view.
    missingId: {
      // id is set before each lookup and left unchanged on failure, so after a break it still
      // holds the id that was not found.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chooseFileError;
      View chooseFileError = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileError == null) {
        break missingId;
      }
      // Only runs once the included view is known to be non-null, because the break above skips it
      // otherwise.
      LayoutErrorTextViewBinding binding_chooseFileError = LayoutErrorTextViewBinding.bind(chooseFileError);

      id = R.id.clChooseFile;
      LinearLayout clChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (clChooseFile == null) {
        break missingId;
      }

      id = R.id.documentNumberError;
      View documentNumberError = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_documentNumberError = LayoutErrorTextViewBinding.bind(documentNumberError);

      id = R.id.etDocumentNumber;
      TextInputEditText etDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumber == null) {
        break missingId;
      }

      id = R.id.flChooseFileError;
      FrameLayout flChooseFileError = ViewBindings.findChildViewById(rootView, id);
      if (flChooseFileError == null) {
        break missingId;
      }

      id = R.id.flSelectDocumentType;
      FrameLayout flSelectDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (flSelectDocumentType == null) {
        break missingId;
      }

      id = R.id.flSpinnerContainer;
      FrameLayout flSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.includeResidenceUploadDoc;
      View includeResidenceUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (includeResidenceUploadDoc == null) {
        break missingId;
      }
      // The spinner sub-layout's binding is built here, in lookup order, before the remaining
      // views are checked.
      LayoutSpinnerUploadDocBinding binding_includeResidenceUploadDoc = LayoutSpinnerUploadDocBinding.bind(includeResidenceUploadDoc);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivChooseFile;
      ImageView ivChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFile == null) {
        break missingId;
      }

      id = R.id.ivCutFileBusiness;
      ImageView ivCutFileBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivCutFileBusiness == null) {
        break missingId;
      }

      id = R.id.ivShowPdfThumbnail;
      ImageView ivShowPdfThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPdfThumbnail == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llDocumentNumber;
      LinearLayout llDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentNumber == null) {
        break missingId;
      }

      id = R.id.llTextViewDropDownContainer;
      LinearLayout llTextViewDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewDropDownContainer == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectDocumentTypeError;
      View selectDocumentTypeError = ViewBindings.findChildViewById(rootView, id);
      if (selectDocumentTypeError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_selectDocumentTypeError = LayoutErrorTextViewBinding.bind(selectDocumentTypeError);

      id = R.id.tilDocumentType;
      TextInputLayout tilDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tilDocumentType == null) {
        break missingId;
      }

      id = R.id.tvBusinessProofTitle;
      MaterialTextView tvBusinessProofTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessProofTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseFile;
      TextView tvChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFile == null) {
        break missingId;
      }

      id = R.id.tvDocSubDetails;
      MaterialTextView tvDocSubDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSubDetails == null) {
        break missingId;
      }

      id = R.id.tvResidenceProofTitle;
      MaterialTextView tvResidenceProofTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceProofTitle == null) {
        break missingId;
      }

      id = R.id.tvResidenceShowFileName;
      MaterialTextView tvResidenceShowFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceShowFileName == null) {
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

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentUploadBusinessAndResidenceProofBinding((RelativeLayout) rootView, btnNext,
          binding_chooseFileError, clChooseFile, binding_documentNumberError, etDocumentNumber,
          flChooseFileError, flSelectDocumentType, flSpinnerContainer,
          binding_includeResidenceUploadDoc, ivArrow, ivChooseFile, ivCutFileBusiness,
          ivShowPdfThumbnail, layout, llDocumentNumber, llTextViewDropDownContainer, nv, scrollView,
          binding_selectDocumentTypeError, tilDocumentType, tvBusinessProofTitle, tvChooseFile,
          tvDocSubDetails, tvResidenceProofTitle, tvResidenceShowFileName, tvShowFileName,
          tvSpinnerText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example as package:id/tvSpinnerText, rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, so a
    // layout without a required id fails at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

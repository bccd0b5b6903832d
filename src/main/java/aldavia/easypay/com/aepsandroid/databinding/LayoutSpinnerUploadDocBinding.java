/*
 * Binds the layout_spinner_upload_doc layout, a RelativeLayout root with eighteen required child
 * views. These include a ScrollView, an AppCompatEditText, ImageViews, FrameLayouts,
 * LinearLayouts, TextViews and three included sub-layouts. bind walks the eighteen IDs in a fixed
 * order, stops at the first absent one and throws naming it. The three included layouts are
 * wrapped in nested LayoutErrorTextViewBinding objects instead of being kept as raw views. inflate
 * only builds and optionally attaches the tree before calling bind, so both entry points fail the
 * same way.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpinnerUploadDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view found under the chooseFileError ID, not that view itself.
   * documentPasswordError and selectDocumentTypeError are held the same way.
   */
  @NonNull
  public final LayoutErrorTextViewBinding chooseFileError;

  @NonNull
  public final LinearLayout clChooseFile;

  @NonNull
  public final LayoutErrorTextViewBinding documentPasswordError;

  @NonNull
  public final AppCompatEditText etDocumentPassword;

  @NonNull
  public final FrameLayout flChooseFileError;

  @NonNull
  public final FrameLayout flDocumentTypeError;

  @NonNull
  public final FrameLayout flSpinnerContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChooseFile;

  @NonNull
  public final ImageView ivCutFile;

  @NonNull
  public final ImageView ivPdfThumbnail;

  @NonNull
  public final LinearLayout llDocumentPasswordContainer;

  @NonNull
  public final LinearLayout llTextViewDropDownContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutErrorTextViewBinding selectDocumentTypeError;

  @NonNull
  public final TextView tvChoseFile;

  @NonNull
  public final TextView tvDocumentPassTitle;

  @NonNull
  public final TextView tvSpinnerText;

  /**
   * Arguments are positional. Several share a type, such as the three FrameLayouts and four
   * ImageViews, so swapped arguments would still compile but put views in the wrong fields. bind
   * is the only caller.
   */
  private LayoutSpinnerUploadDocBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorTextViewBinding chooseFileError, @NonNull LinearLayout clChooseFile,
      @NonNull LayoutErrorTextViewBinding documentPasswordError,
      @NonNull AppCompatEditText etDocumentPassword, @NonNull FrameLayout flChooseFileError,
      @NonNull FrameLayout flDocumentTypeError, @NonNull FrameLayout flSpinnerContainer,
      @NonNull ImageView ivArrow, @NonNull ImageView ivChooseFile, @NonNull ImageView ivCutFile,
      @NonNull ImageView ivPdfThumbnail, @NonNull LinearLayout llDocumentPasswordContainer,
      @NonNull LinearLayout llTextViewDropDownContainer, @NonNull ScrollView scrollView,
      @NonNull LayoutErrorTextViewBinding selectDocumentTypeError, @NonNull TextView tvChoseFile,
      @NonNull TextView tvDocumentPassTitle, @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.chooseFileError = chooseFileError;
    this.clChooseFile = clChooseFile;
    this.documentPasswordError = documentPasswordError;
    this.etDocumentPassword = etDocumentPassword;
    this.flChooseFileError = flChooseFileError;
    this.flDocumentTypeError = flDocumentTypeError;
    this.flSpinnerContainer = flSpinnerContainer;
    this.ivArrow = ivArrow;
    this.ivChooseFile = ivChooseFile;
    this.ivCutFile = ivCutFile;
    this.ivPdfThumbnail = ivPdfThumbnail;
    this.llDocumentPasswordContainer = llDocumentPasswordContainer;
    this.llTextViewDropDownContainer = llTextViewDropDownContainer;
    this.scrollView = scrollView;
    this.selectDocumentTypeError = selectDocumentTypeError;
    this.tvChoseFile = tvChoseFile;
    this.tvDocumentPassTitle = tvDocumentPassTitle;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately so that bind is
    // handed the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_spinner_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerUploadDocBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. chooseFileError is checked first
      // and tvSpinnerText last, so a tree missing both reports chooseFileError.
      id = R.id.chooseFileError;
      View chooseFileError = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileError == null) {
        break missingId;
      }
      // The nested bind runs right after this lookup and before clChooseFile is checked. Any
      // failure it raises for views inside the included layout therefore comes ahead of later
      // missing IDs in this layout.
      LayoutErrorTextViewBinding binding_chooseFileError = LayoutErrorTextViewBinding.bind(chooseFileError);

      id = R.id.clChooseFile;
      LinearLayout clChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (clChooseFile == null) {
        break missingId;
      }

      id = R.id.documentPasswordError;
      View documentPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (documentPasswordError == null) {
        break missingId;
      }
      // Same wrapping for the second included layout, done between the documentPasswordError and
      // etDocumentPassword lookups.
      LayoutErrorTextViewBinding binding_documentPasswordError = LayoutErrorTextViewBinding.bind(documentPasswordError);

      id = R.id.etDocumentPassword;
      // findChildViewById is generic, so the result is cast to AppCompatEditText on assignment. A
      // view of another type under this ID throws ClassCastException and is not reported as
      // missing. The same holds for every typed lookup here.
      AppCompatEditText etDocumentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentPassword == null) {
        break missingId;
      }

      id = R.id.flChooseFileError;
      FrameLayout flChooseFileError = ViewBindings.findChildViewById(rootView, id);
      if (flChooseFileError == null) {
        break missingId;
      }

      id = R.id.flDocumentTypeError;
      FrameLayout flDocumentTypeError = ViewBindings.findChildViewById(rootView, id);
      if (flDocumentTypeError == null) {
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

      id = R.id.ivChooseFile;
      ImageView ivChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFile == null) {
        break missingId;
      }

      id = R.id.ivCutFile;
      ImageView ivCutFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCutFile == null) {
        break missingId;
      }

      id = R.id.ivPdfThumbnail;
      ImageView ivPdfThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfThumbnail == null) {
        break missingId;
      }

      id = R.id.llDocumentPasswordContainer;
      LinearLayout llDocumentPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentPasswordContainer == null) {
        break missingId;
      }

      id = R.id.llTextViewDropDownContainer;
      LinearLayout llTextViewDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewDropDownContainer == null) {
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
      // Third and last nested binding. All three must be built before the constructor runs.
      LayoutErrorTextViewBinding binding_selectDocumentTypeError = LayoutErrorTextViewBinding.bind(selectDocumentTypeError);

      id = R.id.tvChoseFile;
      TextView tvChoseFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseFile == null) {
        break missingId;
      }

      id = R.id.tvDocumentPassTitle;
      TextView tvDocumentPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPassTitle == null) {
        break missingId;
      }

      id = R.id.tvSpinnerText;
      TextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eighteen lookups. A wrong root
      // type therefore shows up only when every child is present.
      return new LayoutSpinnerUploadDocBinding((RelativeLayout) rootView,
          binding_chooseFileError, clChooseFile, binding_documentPasswordError, etDocumentPassword,
          flChooseFileError, flDocumentTypeError, flSpinnerContainer, ivArrow, ivChooseFile,
          ivCutFile, ivPdfThumbnail, llDocumentPasswordContainer, llTextViewDropDownContainer,
          scrollView, binding_selectDocumentTypeError, tvChoseFile, tvDocumentPassTitle,
          tvSpinnerText);
    }
    // Names the first missing ID in full, for example
    // aldavia.easypay.com.aepsandroid:id/tvSpinnerText.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A binding either holds all eighteen references or this
    // NullPointerException is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

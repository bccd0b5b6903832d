/*
 * Holds typed references to the views of the agreement layout, so callers can reach them without
 * doing their own lookups. Callers get an instance through inflate, which builds the layout and
 * passes it to bind, or they call bind directly on a view tree that is already inflated. bind
 * resolves every child by ID before building the object and throws if any child is absent, so
 * every public field is non-null once an instance exists.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change: every view field is final and is set once by the private constructor,
 * and only bind calls that constructor.
 */
public final class FragmentArthmateEnachAgreementBinding {
  /**
   * This is the root of the whole layout. The trailing underscore keeps it apart from the public
   * rootView field, which is a FrameLayout child carrying the ID rootView, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LinearLayout llCheckBoxAgreeTerms;

  @NonNull
  public final LinearLayout llDownloadAgreement;

  /**
   * This is a child view despite its name; getRoot and getRootView return rootView_, never this
   * field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAgreementError;

  @NonNull
  public final ImageView tvDownloadDoc;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final WebView webView;

  private FragmentArthmateEnachAgreementBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatButton btnProceed, @NonNull CheckBox checkboxAgree,
      @NonNull ImageView ivPlaceHolder, @NonNull LinearLayout llCheckBoxAgreeTerms,
      @NonNull LinearLayout llDownloadAgreement, @NonNull FrameLayout rootView,
      @NonNull TextView tvAgreementError, @NonNull ImageView tvDownloadDoc,
      @NonNull TextView tvIAgree, @NonNull TextView tvTermsAndConditions, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.btnProceed = btnProceed;
    this.checkboxAgree = checkboxAgree;
    this.ivPlaceHolder = ivPlaceHolder;
    this.llCheckBoxAgreeTerms = llCheckBoxAgreeTerms;
    this.llDownloadAgreement = llDownloadAgreement;
    this.rootView = rootView;
    this.tvAgreementError = tvAgreementError;
    this.tvDownloadDoc = tvDownloadDoc;
    this.tvIAgree = tvIAgree;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.webView = webView;
  }

  /**
   * Returns the same ConstraintLayout as getRootView, declared only as a View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView_;
  }

  /**
   * Supplies no parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentArthmateEnachAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateEnachAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false here and attaching is done by hand below. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_arthmate_enach_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateEnachAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llCheckBoxAgreeTerms;
      LinearLayout llCheckBoxAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxAgreeTerms == null) {
        break missingId;
      }

      id = R.id.llDownloadAgreement;
      LinearLayout llDownloadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAgreement == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The child is held in rootView2 because the parameter already uses the name rootView.
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvAgreementError;
      TextView tvAgreementError = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementError == null) {
        break missingId;
      }

      id = R.id.tvDownloadDoc;
      ImageView tvDownloadDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDoc == null) {
        break missingId;
      }

      id = R.id.tvIAgree;
      TextView tvIAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgree == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws a ClassCastException here, and only after all eleven lookups have passed.
      return new FragmentArthmateEnachAgreementBinding((ConstraintLayout) rootView, btnProceed,
          checkboxAgree, ivPlaceHolder, llCheckBoxAgreeTerms, llDownloadAgreement,
          rootView2, tvAgreementError, tvDownloadDoc, tvIAgree, tvTermsAndConditions,
          webView);
    }
    // id still holds the value set just before the failing lookup. For example, if only
    // checkboxAgree is absent, btnProceed passes, the break fires at the next step, and the
    // message ends with the full resource name of checkboxAgree in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

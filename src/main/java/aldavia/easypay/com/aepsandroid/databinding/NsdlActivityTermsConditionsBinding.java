/*
 * Gives typed access to the views of the nsdl_activity_terms_conditions layout. The inflate
 * methods build the view tree and pass its root to bind. bind looks up six required children by id
 * in a fixed order, then either builds a binding whose fields never change or throws an exception
 * naming the first id it did not find. Callers take getRoot as the content view and use the public
 * fields for the button, the three check boxes, the consent container and the WebView.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class NsdlActivityTermsConditionsBinding {
  /**
   * Top of the inflated tree. bind casts the root it is given to ConstraintLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CheckBox cbEp;

  @NonNull
  public final CheckBox cbFacility;

  @NonNull
  public final CheckBox cbPep;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final WebView webView;

  /**
   * Returns the same object as getRootView, widened to View for callers that need only a plain
   * view.
   */
  @NonNull
  public View getRoot() {
    return (View)getRootView();
  }

  private NsdlActivityTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CheckBox cbEp, @NonNull CheckBox cbFacility,
      @NonNull CheckBox cbPep, @NonNull LinearLayout llConsent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cbEp = cbEp;
    this.cbFacility = cbFacility;
    this.cbPep = cbPep;
    this.llConsent = llConsent;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static NsdlActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root get no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NsdlActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and the view is attached by
    // addView below; that branch needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nsdl_activity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NsdlActivityTermsConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the failed id. Because
      // the lookups run in this order, when several views are missing only the earliest one is
      // reported.
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cb_ep;
      CheckBox cbEp = ViewBindings.findChildViewById(rootView, id);
      if (cbEp == null) {
        break missingId;
      }

      id = R.id.cb_facility;
      CheckBox cbFacility = ViewBindings.findChildViewById(rootView, id);
      if (cbFacility == null) {
        break missingId;
      }

      id = R.id.cb_pep;
      CheckBox cbPep = ViewBindings.findChildViewById(rootView, id);
      if (cbPep == null) {
        break missingId;
      }

      id = R.id.ll_consent;
      LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new NsdlActivityTermsConditionsBinding((ConstraintLayout) rootView, btnProceed, cbEp,
          cbFacility, cbPep, llConsent, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing cb_pep
    // gives a message ending in id/cb_pep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ondc_consent_rv layout, whose root is a RelativeLayout, to its two TextViews. inflate
 * creates the tree and hands it to bind. bind finds consent_rv_title and then constent_rv_desc,
 * and throws a NullPointerException naming the first one absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class OndcConsentRvBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView consentRvTitle;

  @NonNull
  public final TextView constentRvDesc;

  @NonNull
  public View getRoot() {
    return (View)getRootView();
  }

  private OndcConsentRvBinding(@NonNull RelativeLayout rootView, @NonNull TextView consentRvTitle,
      @NonNull TextView constentRvDesc) {
    this.rootView = rootView;
    this.consentRvTitle = consentRvTitle;
    this.constentRvDesc = constentRvDesc;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OndcConsentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndcConsentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sizes the root. When attachToParent is true,
    // addView attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ondc_consent_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndcConsentRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title is checked first, so when both ids are missing the message names
      // consent_rv_title.
      id = R.id.consent_rv_title;
      TextView consentRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentRvTitle == null) {
        break missingId;
      }

      id = R.id.constent_rv_desc;
      TextView constentRvDesc = ViewBindings.findChildViewById(rootView, id);
      if (constentRvDesc == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once both text views were found.
      return new OndcConsentRvBinding((RelativeLayout) rootView, consentRvTitle, constentRvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

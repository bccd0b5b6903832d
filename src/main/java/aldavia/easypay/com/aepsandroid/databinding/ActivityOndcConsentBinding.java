/*
 * Gives typed access to the children of the activity_ondc_consent layout and to its
 * ConstraintLayout root. inflate creates the view tree and passes it straight to bind. bind looks
 * up each required child in field order and builds the binding only if every one exists. Otherwise
 * bind throws, naming the first absent id. The resulting object holds only final references and no
 * other state.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOndcConsentBinding implements ViewBinding {
  /**
   * The field is private and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Consentprovide and ConsenttvSubTitle start with a capital letter because they copy their
   * layout ids unchanged, and bind resolves them as R.id.Consentprovide and
   * R.id.ConsenttvSubTitle.
   */
  @NonNull
  public final AppCompatButton Consentprovide;

  @NonNull
  public final TextView ConsenttvSubTitle;

  @NonNull
  public final Toolbar consentToolbar;

  @NonNull
  public final ImageView consentivHomeBack2;

  @NonNull
  public final RecyclerView rvConstent;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityOndcConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton Consentprovide, @NonNull TextView ConsenttvSubTitle,
      @NonNull Toolbar consentToolbar, @NonNull ImageView consentivHomeBack2,
      @NonNull RecyclerView rvConstent, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.Consentprovide = Consentprovide;
    this.ConsenttvSubTitle = ConsenttvSubTitle;
    this.consentToolbar = consentToolbar;
    this.consentivHomeBack2 = consentivHomeBack2;
    this.rvConstent = rvConstent;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOndcConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOndcConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root the parent's layout
    // params and still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_ondc_consent, parent, false);
    // This branch dereferences parent, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndcConsentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // When a lookup fails, id still holds that view's id. For example, a missing consentToolbar
    // leaves R.id.consentToolbar in id, and consentivHomeBack2, rvConstent and tvToolbarTitle are
    // skipped.
    missingId: {
      id = R.id.Consentprovide;
      AppCompatButton Consentprovide = ViewBindings.findChildViewById(rootView, id);
      if (Consentprovide == null) {
        break missingId;
      }

      id = R.id.ConsenttvSubTitle;
      TextView ConsenttvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ConsenttvSubTitle == null) {
        break missingId;
      }

      id = R.id.consentToolbar;
      Toolbar consentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consentToolbar == null) {
        break missingId;
      }

      id = R.id.consentivHomeBack2;
      ImageView consentivHomeBack2 = ViewBindings.findChildViewById(rootView, id);
      if (consentivHomeBack2 == null) {
        break missingId;
      }

      id = R.id.rvConstent;
      RecyclerView rvConstent = ViewBindings.findChildViewById(rootView, id);
      if (rvConstent == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reaching this point means all six lookups returned non-null. The root must still be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOndcConsentBinding((ConstraintLayout) rootView, Consentprovide,
          ConsenttvSubTitle, consentToolbar, consentivHomeBack2, rvConstent, tvToolbarTitle);
    }
    // The int id is turned into its resource name, for example one ending in ":id/rvConstent", so
    // the exception message says which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

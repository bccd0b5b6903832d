/*
 * Binds the activity_payu_sdk layout, rooted in a ConstraintLayout, to typed fields. These cover
 * two cards, eight EditText fields each with a TextInputLayout of matching name, a FrameLayout
 * container and a button. inflate builds the tree and hands the root to bind, which resolves all
 * IDs once and passes them to the private constructor. A binding is returned only if every lookup
 * succeeds; otherwise a NullPointerException names the first missing ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPayuSdkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewDetails;

  @NonNull
  public final CardView cardviewSelectEnv;

  /**
   * The et fields are looked up directly from the root, independently of their til counterparts,
   * so each reference is found without going through its TextInputLayout.
   */
  @NonNull
  public final EditText etEnvironment;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRedirectUrl;

  @NonNull
  public final EditText etRequestID;

  @NonNull
  public final EditText etSalt;

  @NonNull
  public final EditText etUrn;

  @NonNull
  public final EditText etWalletIdentifier;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button openCardsButton;

  @NonNull
  public final TextInputLayout tilEnvironment;

  @NonNull
  public final TextInputLayout tilKey;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilRedirectUrl;

  @NonNull
  public final TextInputLayout tilRequestID;

  @NonNull
  public final TextInputLayout tilSalt;

  @NonNull
  public final TextInputLayout tilUrn;

  @NonNull
  public final TextInputLayout tilWalletIdentifier;

  /**
   * Private; only bind calls it, after all lookups have succeeded, and it stores the arguments in
   * field order without checks.
   */
  private ActivityPayuSdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewDetails, @NonNull CardView cardviewSelectEnv,
      @NonNull EditText etEnvironment, @NonNull EditText etKey, @NonNull EditText etPhone,
      @NonNull EditText etRedirectUrl, @NonNull EditText etRequestID, @NonNull EditText etSalt,
      @NonNull EditText etUrn, @NonNull EditText etWalletIdentifier,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout main,
      @NonNull Button openCardsButton, @NonNull TextInputLayout tilEnvironment,
      @NonNull TextInputLayout tilKey, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilRedirectUrl, @NonNull TextInputLayout tilRequestID,
      @NonNull TextInputLayout tilSalt, @NonNull TextInputLayout tilUrn,
      @NonNull TextInputLayout tilWalletIdentifier) {
    this.rootView = rootView;
    this.cardviewDetails = cardviewDetails;
    this.cardviewSelectEnv = cardviewSelectEnv;
    this.etEnvironment = etEnvironment;
    this.etKey = etKey;
    this.etPhone = etPhone;
    this.etRedirectUrl = etRedirectUrl;
    this.etRequestID = etRequestID;
    this.etSalt = etSalt;
    this.etUrn = etUrn;
    this.etWalletIdentifier = etWalletIdentifier;
    this.frameContainer = frameContainer;
    this.main = main;
    this.openCardsButton = openCardsButton;
    this.tilEnvironment = tilEnvironment;
    this.tilKey = tilKey;
    this.tilPhone = tilPhone;
    this.tilRedirectUrl = tilRedirectUrl;
    this.tilRequestID = tilRequestID;
    this.tilSalt = tilSalt;
    this.tilUrn = tilUrn;
    this.tilWalletIdentifier = tilWalletIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayuSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params apply and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayuSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; with true it would return
    // parent, and bind would receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_payu_sdk, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so it keeps the layout params computed from
      // parent in the previous step.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twenty child views by ID in field order and takes main from the root itself. Example:
   * if only tilSalt were missing, every lookup up to tilRequestID succeeds and id holds
   * R.id.tilSalt. The exception message then ends with that resource name, and tilUrn and
   * tilWalletIdentifier are never looked up.
   */
  @NonNull
  public static ActivityPayuSdkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and breaks out on the first one missing.
    int id;
    // id is written before every lookup, so after a break it identifies the failed one; the block
    // ends in a return, so leaving it happens only through a break.
    missingId: {
      id = R.id.cardview_details;
      CardView cardviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDetails == null) {
        break missingId;
      }

      id = R.id.cardview_select_env;
      CardView cardviewSelectEnv = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSelectEnv == null) {
        break missingId;
      }

      id = R.id.etEnvironment;
      EditText etEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (etEnvironment == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRedirectUrl;
      EditText etRedirectUrl = ViewBindings.findChildViewById(rootView, id);
      if (etRedirectUrl == null) {
        break missingId;
      }

      id = R.id.etRequestID;
      EditText etRequestID = ViewBindings.findChildViewById(rootView, id);
      if (etRequestID == null) {
        break missingId;
      }

      id = R.id.etSalt;
      EditText etSalt = ViewBindings.findChildViewById(rootView, id);
      if (etSalt == null) {
        break missingId;
      }

      id = R.id.etUrn;
      EditText etUrn = ViewBindings.findChildViewById(rootView, id);
      if (etUrn == null) {
        break missingId;
      }

      id = R.id.etWalletIdentifier;
      EditText etWalletIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (etWalletIdentifier == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Taken from the argument rather than looked up, so it has no null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.open_cards_button;
      Button openCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (openCardsButton == null) {
        break missingId;
      }

      id = R.id.tilEnvironment;
      TextInputLayout tilEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tilEnvironment == null) {
        break missingId;
      }

      id = R.id.tilKey;
      TextInputLayout tilKey = ViewBindings.findChildViewById(rootView, id);
      if (tilKey == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilRedirectUrl;
      TextInputLayout tilRedirectUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilRedirectUrl == null) {
        break missingId;
      }

      id = R.id.tilRequestID;
      TextInputLayout tilRequestID = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestID == null) {
        break missingId;
      }

      id = R.id.tilSalt;
      TextInputLayout tilSalt = ViewBindings.findChildViewById(rootView, id);
      if (tilSalt == null) {
        break missingId;
      }

      id = R.id.tilUrn;
      TextInputLayout tilUrn = ViewBindings.findChildViewById(rootView, id);
      if (tilUrn == null) {
        break missingId;
      }

      id = R.id.tilWalletIdentifier;
      TextInputLayout tilWalletIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tilWalletIdentifier == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root is cast a second time for the rootView
      // field, giving the same object as main.
      return new ActivityPayuSdkBinding((ConstraintLayout) rootView, cardviewDetails,
          cardviewSelectEnv, etEnvironment, etKey, etPhone, etRedirectUrl, etRequestID, etSalt,
          etUrn, etWalletIdentifier, frameContainer, main, openCardsButton, tilEnvironment, tilKey,
          tilPhone, tilRedirectUrl, tilRequestID, tilSalt, tilUrn, tilWalletIdentifier);
    }
    // getResourceName converts the numeric id to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

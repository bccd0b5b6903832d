/*
 * Wraps the dialog_agent_services_status layout, whose root must be a CardView, and holds one
 * typed reference to each of its 20 required child views. The two inflate methods build the view
 * tree and then hand its root to bind, which looks up every child id in a fixed order. bind calls
 * the private constructor only when all 20 lookups succeed; otherwise it throws a
 * NullPointerException naming the first id it failed to find. Once built, a binding never changes,
 * so callers can read any field without null checks.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, so a caller either gets a binding with every reference resolved or
 * gets an exception; a partly filled binding never exists.
 */
public final class DialogAgentServicesStatusBinding {
  /**
   * The layout root is kept private and returned by both getRoot and getRootCard, so both
   * accessors always return this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cardViewAgentInfo;

  @NonNull
  public final CheckBox chkDontShowAgain;

  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to every view it
   * references in the layout, not only to itself.
   */
  @NonNull
  public final Group groupAgentInfoCharge;

  @NonNull
  public final Group groupOldAgentMessage;

  @NonNull
  public final ImageView ivAepsApprovedStatus;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivKycApprovedStatus;

  @NonNull
  public final ImageView ivSubApprovedStatus;

  @NonNull
  public final LinearLayout linearAepsActivation;

  @NonNull
  public final LinearLayout linearPaymentSub;

  @NonNull
  public final TextView tvAepsApprovedStatusText;

  @NonNull
  public final TextView tvAepsApprovedStatusTextInfo;

  @NonNull
  public final TextView tvAgentNote;

  @NonNull
  public final TextView tvKycApprovedStatusText;

  @NonNull
  public final TextView tvLabelApprovedServices;

  @NonNull
  public final TextView tvLblAgentRegNoteTitle;

  @NonNull
  public final TextView tvSubApprovedStatusText;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private DialogAgentServicesStatusBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnOk, @NonNull CardView cardViewAgentInfo,
      @NonNull CheckBox chkDontShowAgain, @NonNull Group groupAgentInfoCharge,
      @NonNull Group groupOldAgentMessage, @NonNull ImageView ivAepsApprovedStatus,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivKycApprovedStatus,
      @NonNull ImageView ivSubApprovedStatus, @NonNull LinearLayout linearAepsActivation,
      @NonNull LinearLayout linearPaymentSub, @NonNull TextView tvAepsApprovedStatusText,
      @NonNull TextView tvAepsApprovedStatusTextInfo, @NonNull TextView tvAgentNote,
      @NonNull TextView tvKycApprovedStatusText, @NonNull TextView tvLabelApprovedServices,
      @NonNull TextView tvLblAgentRegNoteTitle, @NonNull TextView tvSubApprovedStatusText,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardViewAgentInfo = cardViewAgentInfo;
    this.chkDontShowAgain = chkDontShowAgain;
    this.groupAgentInfoCharge = groupAgentInfoCharge;
    this.groupOldAgentMessage = groupOldAgentMessage;
    this.ivAepsApprovedStatus = ivAepsApprovedStatus;
    this.ivCloseDialog = ivCloseDialog;
    this.ivKycApprovedStatus = ivKycApprovedStatus;
    this.ivSubApprovedStatus = ivSubApprovedStatus;
    this.linearAepsActivation = linearAepsActivation;
    this.linearPaymentSub = linearPaymentSub;
    this.tvAepsApprovedStatusText = tvAepsApprovedStatusText;
    this.tvAepsApprovedStatusTextInfo = tvAepsApprovedStatusTextInfo;
    this.tvAgentNote = tvAgentNote;
    this.tvKycApprovedStatusText = tvKycApprovedStatusText;
    this.tvLabelApprovedServices = tvLabelApprovedServices;
    this.tvLblAgentRegNoteTitle = tvLblAgentRegNoteTitle;
    this.tvSubApprovedStatusText = tvSubApprovedStatusText;
    this.view = view;
    this.view2 = view2;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRootCard so the View-typed accessor and the CardView-typed one always return
    // the same object.
    return getRootCard();
  }

  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  @NonNull
  public static DialogAgentServicesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentServicesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // always false, because with true LayoutInflater returns the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_agent_services_status, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAgentServicesStatusBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error below can name the missing view.
    int id;
    // The labelled block acts as a single exit for failures: each break skips the return and falls
    // through to the error code below. Only a run that passes all 20 checks leaves through the
    // return.
    missingId: {
      // Lookups run in the same order as the fields. For example, if btnOk is found but
      // cardViewAgentInfo is not, the break leaves id set to R.id.cardViewAgentInfo, and no later
      // view is checked.
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardViewAgentInfo;
      CardView cardViewAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAgentInfo == null) {
        break missingId;
      }

      id = R.id.chkDontShowAgain;
      CheckBox chkDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (chkDontShowAgain == null) {
        break missingId;
      }

      id = R.id.groupAgentInfoCharge;
      // ViewBindings.findChildViewById searches below the root, so a view whose id belongs to the
      // root itself would not count as found here.
      Group groupAgentInfoCharge = ViewBindings.findChildViewById(rootView, id);
      if (groupAgentInfoCharge == null) {
        break missingId;
      }

      id = R.id.groupOldAgentMessage;
      Group groupOldAgentMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupOldAgentMessage == null) {
        break missingId;
      }

      id = R.id.ivAepsApprovedStatus;
      ImageView ivAepsApprovedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAepsApprovedStatus == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivKycApprovedStatus;
      ImageView ivKycApprovedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivKycApprovedStatus == null) {
        break missingId;
      }

      id = R.id.ivSubApprovedStatus;
      ImageView ivSubApprovedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubApprovedStatus == null) {
        break missingId;
      }

      id = R.id.linearAepsActivation;
      LinearLayout linearAepsActivation = ViewBindings.findChildViewById(rootView, id);
      if (linearAepsActivation == null) {
        break missingId;
      }

      id = R.id.linearPaymentSub;
      LinearLayout linearPaymentSub = ViewBindings.findChildViewById(rootView, id);
      if (linearPaymentSub == null) {
        break missingId;
      }

      id = R.id.tvAepsApprovedStatusText;
      TextView tvAepsApprovedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsApprovedStatusText == null) {
        break missingId;
      }

      id = R.id.tvAepsApprovedStatusTextInfo;
      TextView tvAepsApprovedStatusTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsApprovedStatusTextInfo == null) {
        break missingId;
      }

      id = R.id.tvAgentNote;
      TextView tvAgentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNote == null) {
        break missingId;
      }

      id = R.id.tvKycApprovedStatusText;
      TextView tvKycApprovedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvKycApprovedStatusText == null) {
        break missingId;
      }

      id = R.id.tvLabelApprovedServices;
      TextView tvLabelApprovedServices = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelApprovedServices == null) {
        break missingId;
      }

      id = R.id.tvLblAgentRegNoteTitle;
      TextView tvLblAgentRegNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAgentRegNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvSubApprovedStatusText;
      TextView tvSubApprovedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubApprovedStatusText == null) {
        break missingId;
      }

      id = R.id.view;
      // This is typed as a plain View, so any kind of view carrying this id passes the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root type throws
      // ClassCastException here, even after all 20 children were found.
      return new DialogAgentServicesStatusBinding((CardView) rootView, btnOk, cardViewAgentInfo,
          chkDontShowAgain, groupAgentInfoCharge, groupOldAgentMessage, ivAepsApprovedStatus,
          ivCloseDialog, ivKycApprovedStatus, ivSubApprovedStatus, linearAepsActivation,
          linearPaymentSub, tvAepsApprovedStatusText, tvAepsApprovedStatusTextInfo, tvAgentNote,
          tvKycApprovedStatusText, tvLabelApprovedServices, tvLblAgentRegNoteTitle,
          tvSubApprovedStatusText, view, view2);
    }
    // getResourceName turns the integer id into its package:type/entry form, e.g.
    // "package:id/cardViewAgentInfo", so the message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

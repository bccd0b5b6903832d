/*
 * Wraps the dialog_agent_sub_offers layout, whose root must be a CardView, and holds one typed
 * reference to each of its 23 required child views. The two inflate methods create the view tree
 * and pass its root to bind. bind looks up every child id in a fixed order and constructs the
 * binding only when all of them are present; otherwise it throws a NullPointerException naming the
 * first id it failed to find. The resulting object is immutable, so callers read its public fields
 * directly with no further lookups or null checks.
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
 * Construction goes only through bind, so every instance holds a complete set of non-null
 * references; there is no way to get a partly filled binding.
 */
public final class DialogAgentSubOffersBinding {
  /**
   * The layout root stays private; getRoot and getRootCard both expose this single object.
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
   * Held as a ConstraintLayout Group, so toggling its visibility shows or hides every view it
   * references in the layout together.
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

  /**
   * Like every other field, this must exist in the layout, or bind fails before a binding is ever
   * returned.
   */
  @NonNull
  public final TextView tvAgentNote2;

  @NonNull
  public final TextView tvKycApprovedStatusText;

  @NonNull
  public final TextView tvLabelApprovedServices;

  @NonNull
  public final TextView tvLblAgentRegNoteTitle;

  @NonNull
  public final TextView tvLimitedPrice;

  @NonNull
  public final TextView tvLimitedPriceOffer;

  @NonNull
  public final TextView tvPaymentOfferOption;

  @NonNull
  public final TextView tvSubApprovedStatusText;

  @NonNull
  public final View view2;

  private DialogAgentSubOffersBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnOk,
      @NonNull CardView cardViewAgentInfo, @NonNull CheckBox chkDontShowAgain,
      @NonNull Group groupAgentInfoCharge, @NonNull Group groupOldAgentMessage,
      @NonNull ImageView ivAepsApprovedStatus, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivKycApprovedStatus, @NonNull ImageView ivSubApprovedStatus,
      @NonNull LinearLayout linearAepsActivation, @NonNull LinearLayout linearPaymentSub,
      @NonNull TextView tvAepsApprovedStatusText, @NonNull TextView tvAepsApprovedStatusTextInfo,
      @NonNull TextView tvAgentNote, @NonNull TextView tvAgentNote2,
      @NonNull TextView tvKycApprovedStatusText, @NonNull TextView tvLabelApprovedServices,
      @NonNull TextView tvLblAgentRegNoteTitle, @NonNull TextView tvLimitedPrice,
      @NonNull TextView tvLimitedPriceOffer, @NonNull TextView tvPaymentOfferOption,
      @NonNull TextView tvSubApprovedStatusText, @NonNull View view2) {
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
    this.tvAgentNote2 = tvAgentNote2;
    this.tvKycApprovedStatusText = tvKycApprovedStatusText;
    this.tvLabelApprovedServices = tvLabelApprovedServices;
    this.tvLblAgentRegNoteTitle = tvLblAgentRegNoteTitle;
    this.tvLimitedPrice = tvLimitedPrice;
    this.tvLimitedPriceOffer = tvLimitedPriceOffer;
    this.tvPaymentOfferOption = tvPaymentOfferOption;
    this.tvSubApprovedStatusText = tvSubApprovedStatusText;
    this.view2 = view2;
  }

  @NonNull
  public View getRoot() {
    // Delegates so the View-typed and CardView-typed accessors always return the same root object.
    return getRootCard();
  }

  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  @NonNull
  public static DialogAgentSubOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are built for the root, and any layout_ attributes on
    // the root element in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentSubOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building the root's layout params, and
    // attachToRoot is fixed at false. With true, LayoutInflater would return the parent instead of
    // the layout root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.dialog_agent_sub_offers, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child view throws only after the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAgentSubOffersBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error below can name the missing view.
    int id;
    // Every failed check breaks out of this labelled block and falls through to the error code
    // after it. The only normal exit is the return at the end of the block, reached after all 23
    // lookups succeed.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if every view up to
      // tvAgentNote2 is found but tvAgentNote2 is not, id holds R.id.tvAgentNote2 when the break
      // happens, and none of the views after it are looked up.
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardViewAgentInfo;
      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // belong to a child, not to the root card.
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

      id = R.id.tvAgentNote2;
      TextView tvAgentNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNote2 == null) {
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

      id = R.id.tvLimitedPrice;
      TextView tvLimitedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedPrice == null) {
        break missingId;
      }

      id = R.id.tvLimitedPriceOffer;
      TextView tvLimitedPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedPriceOffer == null) {
        break missingId;
      }

      id = R.id.tvPaymentOfferOption;
      TextView tvPaymentOfferOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOfferOption == null) {
        break missingId;
      }

      id = R.id.tvSubApprovedStatusText;
      TextView tvSubApprovedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubApprovedStatusText == null) {
        break missingId;
      }

      id = R.id.view2;
      // Declared as a plain View, so this check is met by any kind of view that carries this id.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast means the layout root must be a CardView; otherwise a ClassCastException is
      // thrown here even though every child lookup succeeded.
      return new DialogAgentSubOffersBinding((CardView) rootView, btnOk, cardViewAgentInfo,
          chkDontShowAgain, groupAgentInfoCharge, groupOldAgentMessage, ivAepsApprovedStatus,
          ivCloseDialog, ivKycApprovedStatus, ivSubApprovedStatus, linearAepsActivation,
          linearPaymentSub, tvAepsApprovedStatusText, tvAepsApprovedStatusTextInfo, tvAgentNote,
          tvAgentNote2, tvKycApprovedStatusText, tvLabelApprovedServices, tvLblAgentRegNoteTitle,
          tvLimitedPrice, tvLimitedPriceOffer, tvPaymentOfferOption, tvSubApprovedStatusText, view2);
    }
    // getResourceName converts the numeric id into its package:type/entry name, e.g.
    // "package:id/tvLimitedPrice", so the exception message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to fourteen child views of the dialog_bene_added_successfully layout and
 * to its ConstraintLayout root. Either inflate overload creates the tree and passes its root to
 * bind. bind searches under that root for each child by id in a fixed order. It returns a binding
 * only when every lookup succeeds, and otherwise throws naming the first id that was absent. After
 * construction the binding does no work of its own: it only keeps the references, and getRoot
 * hands back the root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Each instance belongs to a single inflated tree. All fields are final, so rebinding to another
 * tree means calling bind or inflate again.
 */
public final class DialogBeneAddedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToDashboard;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cvBeneDetails;

  @NonNull
  public final ImageView ivShowDetails;

  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final LinearLayout llAcctDetails;

  @NonNull
  public final LinearLayout llBeneItem;

  @NonNull
  public final TextView tvAccNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view. The parameter order must match the arguments in bind. Seven parameters are TextViews, so
   * swapping two of them compiles but points fields at the wrong views.
   */
  private DialogBeneAddedSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToDashboard, @NonNull Button btnProceed,
      @NonNull CardView cvBeneDetails, @NonNull ImageView ivShowDetails,
      @NonNull LottieAnimationView ivStatus, @NonNull LinearLayout llAcctDetails,
      @NonNull LinearLayout llBeneItem, @NonNull TextView tvAccNumber,
      @NonNull TextView tvBankName, @NonNull TextView tvHeader, @NonNull TextView tvIfscCode,
      @NonNull TextView tvInitials, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnGoToDashboard = btnGoToDashboard;
    this.btnProceed = btnProceed;
    this.cvBeneDetails = cvBeneDetails;
    this.ivShowDetails = ivShowDetails;
    this.ivStatus = ivStatus;
    this.llAcctDetails = llAcctDetails;
    this.llBeneItem = llBeneItem;
    this.tvAccNumber = tvAccNumber;
    this.tvBankName = tvBankName;
    this.tvHeader = tvHeader;
    this.tvIfscCode = tvIfscCode;
    this.tvInitials = tvInitials;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeneAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot build the root's layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeneAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns this layout's root, not parent. Attaching
    // happens afterwards through addView, which throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.dialog_bene_added_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing tree and never inflates. Each found view is cast to its declared type at
   * assignment, so a view with a matching id but another class throws ClassCastException rather
   * than being reported missing.
   */
  @NonNull
  public static DialogBeneAddedSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first failure decides the message. For example,
      // with both tv_bankName and tv_number absent, the message names tv_bankName.
      id = R.id.btn_goToDashboard;
      Button btnGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashboard == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The id style differs from the field name: cv_beneDetails with an underscore, cvBeneDetails
      // without. Search the layout using the id as written on these lines.
      id = R.id.cv_beneDetails;
      CardView cvBeneDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBeneDetails == null) {
        break missingId;
      }

      id = R.id.iv_showDetails;
      ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetails == null) {
        break missingId;
      }

      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_acctDetails;
      LinearLayout llAcctDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAcctDetails == null) {
        break missingId;
      }

      id = R.id.ll_beneItem;
      LinearLayout llBeneItem = ViewBindings.findChildViewById(rootView, id);
      if (llBeneItem == null) {
        break missingId;
      }

      id = R.id.tv_accNumber;
      TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Unlike most ids in this method, tvHeader and tvInitials carry no underscore, so their ids
      // match the field names exactly.
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_ifscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fourteen lookups succeed. A root
      // of another type therefore raises ClassCastException only when no child is missing.
      return new DialogBeneAddedSuccessfullyBinding((ConstraintLayout) rootView, btnGoToDashboard,
          btnProceed, cvBeneDetails, ivShowDetails, ivStatus, llAcctDetails, llBeneItem,
          tvAccNumber, tvBankName, tvHeader, tvIfscCode, tvInitials, tvName, tvNumber);
    }
    // The name has the form package:id/entry, for example
    // "aldavia.easypay.com.aepsandroid:id/tv_accNumber".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind never returns a partly filled binding. The exception
    // names the first missing view in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct, typed references to the views of the activity_ondc_issue layout, so callers can
 * reach each widget without looking it up by id again. Both inflate overloads inflate the layout
 * and pass the resulting tree to bind. bind finds every required child by id, wraps the included
 * issueLoan view in its own RvIssueLoanBinding, and builds an instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. Each instance
 * refers to exactly one view tree, and its fields never change after construction.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Has no public constructor, so callers must obtain instances from inflate or bind, which check
 * that every referenced view exists before one is built.
 */
public final class ActivityOndcIssueBinding {
  /**
   * Private, unlike the child fields, and read only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout clIssueDesc;

  @NonNull
  public final ConstraintLayout clIssueImg;

  @NonNull
  public final ConstraintLayout clIssueList;

  @NonNull
  public final ConstraintLayout clItems;

  @NonNull
  public final ConstraintLayout clUpdateReasons;

  @NonNull
  public final CardView cvItems;

  @NonNull
  public final TextInputEditText etLongDescription;

  @NonNull
  public final TextInputEditText etShortDescription;

  /**
   * Typed as AppCompatButton, so the view with id imglogo in the layout must be an AppCompatButton
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton imglogo;

  /**
   * Holds a nested binding object rather than a View. The included layout's widgets are reached
   * through its fields, and its root is the view with id issueLoan.
   */
  @NonNull
  public final RvIssueLoanBinding issueLoan;

  @NonNull
  public final ImageView ivCancelBackImage;

  @NonNull
  public final ImageView ivCancelImg1;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivIssue1;

  @NonNull
  public final LinearLayout llAadhaarBackSelected;

  @NonNull
  public final LinearLayout llImg1;

  @NonNull
  public final LinearLayout llIssueImg;

  @NonNull
  public final LinearLayout llIssueImg2;

  @NonNull
  public final LinearLayout llIssueImgAdded;

  @NonNull
  public final NestedScrollView nsvIssues;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final RecyclerView rvIssueList;

  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final TextInputLayout tilLongDesc;

  @NonNull
  public final TextInputLayout tilShortDesc;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final MaterialTextView tvBackImageAadhaar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvIssue1;

  @NonNull
  public final MaterialTextView tvIssueImg1;

  @NonNull
  public final TextView tvIssueImg2;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvSelectIssue;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityOndcIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull ConstraintLayout clIssueDesc,
      @NonNull ConstraintLayout clIssueImg, @NonNull ConstraintLayout clIssueList,
      @NonNull ConstraintLayout clItems, @NonNull ConstraintLayout clUpdateReasons,
      @NonNull CardView cvItems, @NonNull TextInputEditText etLongDescription,
      @NonNull TextInputEditText etShortDescription, @NonNull AppCompatButton imglogo,
      @NonNull RvIssueLoanBinding issueLoan, @NonNull ImageView ivCancelBackImage,
      @NonNull ImageView ivCancelImg1, @NonNull ImageView ivHomeBack, @NonNull ImageView ivImg2,
      @NonNull ImageView ivIssue1, @NonNull LinearLayout llAadhaarBackSelected,
      @NonNull LinearLayout llImg1, @NonNull LinearLayout llIssueImg,
      @NonNull LinearLayout llIssueImg2, @NonNull LinearLayout llIssueImgAdded,
      @NonNull NestedScrollView nsvIssues, @NonNull Toolbar registrationToolBar,
      @NonNull RecyclerView rvIssueList, @NonNull RecyclerView rvReasonList,
      @NonNull TextInputLayout tilLongDesc, @NonNull TextInputLayout tilShortDesc,
      @NonNull TextView toolBarTitle, @NonNull MaterialTextView tvBackImageAadhaar,
      @NonNull TextView tvDescribe, @NonNull TextView tvImage, @NonNull TextView tvIssue1,
      @NonNull MaterialTextView tvIssueImg1, @NonNull TextView tvIssueImg2,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemTitle, @NonNull TextView tvSelectIssue,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clIssueDesc = clIssueDesc;
    this.clIssueImg = clIssueImg;
    this.clIssueList = clIssueList;
    this.clItems = clItems;
    this.clUpdateReasons = clUpdateReasons;
    this.cvItems = cvItems;
    this.etLongDescription = etLongDescription;
    this.etShortDescription = etShortDescription;
    this.imglogo = imglogo;
    this.issueLoan = issueLoan;
    this.ivCancelBackImage = ivCancelBackImage;
    this.ivCancelImg1 = ivCancelImg1;
    this.ivHomeBack = ivHomeBack;
    this.ivImg2 = ivImg2;
    this.ivIssue1 = ivIssue1;
    this.llAadhaarBackSelected = llAadhaarBackSelected;
    this.llImg1 = llImg1;
    this.llIssueImg = llIssueImg;
    this.llIssueImg2 = llIssueImg2;
    this.llIssueImgAdded = llIssueImgAdded;
    this.nsvIssues = nsvIssues;
    this.registrationToolBar = registrationToolBar;
    this.rvIssueList = rvIssueList;
    this.rvReasonList = rvReasonList;
    this.tilLongDesc = tilLongDesc;
    this.tilShortDesc = tilShortDesc;
    this.toolBarTitle = toolBarTitle;
    this.tvBackImageAadhaar = tvBackImageAadhaar;
    this.tvDescribe = tvDescribe;
    this.tvImage = tvImage;
    this.tvIssue1 = tvIssue1;
    this.tvIssueImg1 = tvIssueImg1;
    this.tvIssueImg2 = tvIssueImg2;
    this.tvItemCount = tvItemCount;
    this.tvItemTitle = tvItemTitle;
    this.tvSelectIssue = tvSelectIssue;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view object that was passed to bind, so it is the top of the inflated tree,
   * not any parent it was attached to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach. With no parent, the inflater has nothing to resolve the
   * root's layout_ attributes against, so the caller must supply layout parameters when adding the
   * root elsewhere.
   */
  @NonNull
  public static ActivityOndcIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root even if attachToParent is
   * false. Passing true with a null parent throws a NullPointerException at the addView call.
   */
  @NonNull
  public static ActivityOndcIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the inflated view when it attaches. bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_ondc_issue, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through the inflater, keeps root pointing at the layout's own
      // top view while still adding it to parent.
      parent.addView(root);
    }
    // Runs after the optional attach. If a view is missing and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether inflated here or elsewhere. rootView
   * itself is not matched by the lookups; only the views beneath it are searched.
   */
  @NonNull
  public static ActivityOndcIssueBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // break leaves this labeled block and skips its return, so the statements after the block run
    // only when some lookup failed, with id still holding that view's id.
    missingId: {
      // id is set before every lookup so that, at any break, it names the view just sought. For
      // example, if btnProceed is found but clIssueDesc is not, id equals R.id.clIssueDesc and the
      // message names clIssueDesc.
      id = R.id.btnProceed;
      // The generic return type is taken from the declared variable type and is cast on
      // assignment. A view with this id but of another class causes a ClassCastException, not a
      // null.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.clIssueDesc;
      ConstraintLayout clIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (clIssueDesc == null) {
        break missingId;
      }

      id = R.id.clIssueImg;
      ConstraintLayout clIssueImg = ViewBindings.findChildViewById(rootView, id);
      if (clIssueImg == null) {
        break missingId;
      }

      id = R.id.clIssueList;
      ConstraintLayout clIssueList = ViewBindings.findChildViewById(rootView, id);
      if (clIssueList == null) {
        break missingId;
      }

      id = R.id.clItems;
      ConstraintLayout clItems = ViewBindings.findChildViewById(rootView, id);
      if (clItems == null) {
        break missingId;
      }

      id = R.id.clUpdateReasons;
      ConstraintLayout clUpdateReasons = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateReasons == null) {
        break missingId;
      }

      id = R.id.cvItems;
      CardView cvItems = ViewBindings.findChildViewById(rootView, id);
      if (cvItems == null) {
        break missingId;
      }

      id = R.id.etLongDescription;
      TextInputEditText etLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (etLongDescription == null) {
        break missingId;
      }

      id = R.id.etShortDescription;
      TextInputEditText etShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (etShortDescription == null) {
        break missingId;
      }

      id = R.id.imglogo;
      AppCompatButton imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.issueLoan;
      // Looked up as a plain View because only its children matter here. Its subtree is handed to
      // RvIssueLoanBinding.bind, which maps those children.
      View issueLoan = ViewBindings.findChildViewById(rootView, id);
      if (issueLoan == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later view is missing, this nested binding is
      // discarded along with the rest.
      RvIssueLoanBinding binding_issueLoan = RvIssueLoanBinding.bind(issueLoan);

      // From here on, each lookup repeats the same pattern in the declared field order, and the
      // first null ends the search. Views after a missing one are never checked, so only one
      // missing id is reported per call.
      id = R.id.ivCancelBackImage;
      ImageView ivCancelBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelBackImage == null) {
        break missingId;
      }

      id = R.id.ivCancelImg1;
      ImageView ivCancelImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelImg1 == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivIssue1;
      ImageView ivIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue1 == null) {
        break missingId;
      }

      id = R.id.llAadhaarBackSelected;
      LinearLayout llAadhaarBackSelected = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaarBackSelected == null) {
        break missingId;
      }

      id = R.id.llImg1;
      LinearLayout llImg1 = ViewBindings.findChildViewById(rootView, id);
      if (llImg1 == null) {
        break missingId;
      }

      id = R.id.llIssueImg;
      LinearLayout llIssueImg = ViewBindings.findChildViewById(rootView, id);
      if (llIssueImg == null) {
        break missingId;
      }

      id = R.id.llIssueImg2;
      LinearLayout llIssueImg2 = ViewBindings.findChildViewById(rootView, id);
      if (llIssueImg2 == null) {
        break missingId;
      }

      id = R.id.llIssueImgAdded;
      LinearLayout llIssueImgAdded = ViewBindings.findChildViewById(rootView, id);
      if (llIssueImgAdded == null) {
        break missingId;
      }

      id = R.id.nsvIssues;
      NestedScrollView nsvIssues = ViewBindings.findChildViewById(rootView, id);
      if (nsvIssues == null) {
        break missingId;
      }

      // The field is typed as the AppCompat Toolbar, so the view with this id must be that class
      // rather than the platform Toolbar.
      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.rvIssueList;
      RecyclerView rvIssueList = ViewBindings.findChildViewById(rootView, id);
      if (rvIssueList == null) {
        break missingId;
      }

      id = R.id.rvReasonList;
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      id = R.id.tilLongDesc;
      TextInputLayout tilLongDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilLongDesc == null) {
        break missingId;
      }

      id = R.id.tilShortDesc;
      TextInputLayout tilShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilShortDesc == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // Typed as MaterialTextView, unlike most text fields here, so the layout must use that class
      // for this id.
      id = R.id.tvBackImageAadhaar;
      MaterialTextView tvBackImageAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackImageAadhaar == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvIssue1;
      TextView tvIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue1 == null) {
        break missingId;
      }

      id = R.id.tvIssueImg1;
      MaterialTextView tvIssueImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueImg1 == null) {
        break missingId;
      }

      id = R.id.tvIssueImg2;
      TextView tvIssueImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueImg2 == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectIssue;
      TextView tvSelectIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIssue == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after every child has been found, so
      // a root of the wrong type is reported only then. Arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type (for example, twelve
      // TextView parameters) and a swap would still compile.
      return new ActivityOndcIssueBinding((ConstraintLayout) rootView, btnProceed, clIssueDesc,
          clIssueImg, clIssueList, clItems, clUpdateReasons, cvItems, etLongDescription,
          etShortDescription, imglogo, binding_issueLoan, ivCancelBackImage, ivCancelImg1,
          ivHomeBack, ivImg2, ivIssue1, llAadhaarBackSelected, llImg1, llIssueImg, llIssueImg2,
          llIssueImgAdded, nsvIssues, registrationToolBar, rvIssueList, rvReasonList, tilLongDesc,
          tilShortDesc, toolBarTitle, tvBackImageAadhaar, tvDescribe, tvImage, tvIssue1, tvIssueImg1,
          tvIssueImg2, tvItemCount, tvItemTitle, tvSelectIssue, tvText, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, for a
    // readable message. The id always comes from R, so the name lookup has a defined entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, in keeping with the @NonNull contract on
    // the fields. If tvTitle were absent, the message would end with ":id/tvTitle" after the
    // package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

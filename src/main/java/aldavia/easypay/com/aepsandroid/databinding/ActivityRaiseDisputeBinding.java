/*
 * Binds the views of the activity_raise_dispute layout to typed, final fields so callers reach
 * them without their own id lookups. Either inflate method builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first one that is absent. Only after every lookup succeeds
 * does the private constructor store the references, and getRoot returns the LinearLayout root.
 * The toolbar is held as a nested binding rather than as a raw view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRaiseDisputeBinding implements ViewBinding {
  /**
   * Same object as the main field; kept typed as LinearLayout so getRoot can return that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDashboard;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtReferenceNumber;

  /**
   * Typed as TextView, unlike the EditText fields beside it, because bind looks it up with that
   * type.
   */
  @NonNull
  public final TextView edtSelectedReason;

  @NonNull
  public final EditText edtTransactionAmt;

  @NonNull
  public final EditText edtTransactionAmt1;

  @NonNull
  public final ImageView ivShowDetails;

  @NonNull
  public final LinearLayout layComment;

  @NonNull
  public final RelativeLayout layLimit;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout layReason;

  @NonNull
  public final LinearLayout laySelectReason;

  @NonNull
  public final LinearLayout layTrans;

  @NonNull
  public final LinearLayout layTransAmount;

  @NonNull
  public final View line;

  /**
   * Refers to the root view itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioGroup radioGroupReasons;

  /**
   * Holds the binding that ToolbarPayUBinding.bind built from the view with the toolbar id, not
   * the view.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvRefNumber;

  @NonNull
  public final TextView tvSelectedReason;

  @NonNull
  public final TextView tvSelectedReason1;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionAmount1;

  @NonNull
  public final TextView tvTransactionDate;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ActivityRaiseDisputeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDashboard, @NonNull AppCompatButton btnSave,
      @NonNull EditText edtComment, @NonNull EditText edtDate,
      @NonNull EditText edtReferenceNumber, @NonNull TextView edtSelectedReason,
      @NonNull EditText edtTransactionAmt, @NonNull EditText edtTransactionAmt1,
      @NonNull ImageView ivShowDetails, @NonNull LinearLayout layComment,
      @NonNull RelativeLayout layLimit, @NonNull ConstraintLayout layMain,
      @NonNull LinearLayout layReason, @NonNull LinearLayout laySelectReason,
      @NonNull LinearLayout layTrans, @NonNull LinearLayout layTransAmount, @NonNull View line,
      @NonNull LinearLayout main, @NonNull RadioGroup radioGroupReasons,
      @NonNull ToolbarPayUBinding toolbar, @NonNull TextView tvComments,
      @NonNull TextView tvRefNumber, @NonNull TextView tvSelectedReason,
      @NonNull TextView tvSelectedReason1, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionAmount1, @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.btnDashboard = btnDashboard;
    this.btnSave = btnSave;
    this.edtComment = edtComment;
    this.edtDate = edtDate;
    this.edtReferenceNumber = edtReferenceNumber;
    this.edtSelectedReason = edtSelectedReason;
    this.edtTransactionAmt = edtTransactionAmt;
    this.edtTransactionAmt1 = edtTransactionAmt1;
    this.ivShowDetails = ivShowDetails;
    this.layComment = layComment;
    this.layLimit = layLimit;
    this.layMain = layMain;
    this.layReason = layReason;
    this.laySelectReason = laySelectReason;
    this.layTrans = layTrans;
    this.layTransAmount = layTransAmount;
    this.line = line;
    this.main = main;
    this.radioGroupReasons = radioGroupReasons;
    this.toolbar = toolbar;
    this.tvComments = tvComments;
    this.tvRefNumber = tvRefNumber;
    this.tvSelectedReason = tvSelectedReason;
    this.tvSelectedReason1 = tvSelectedReason1;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAmount1 = tvTransactionAmount1;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaiseDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaiseDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_raise_dispute, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaiseDisputeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id holding
    // the view that was not found; if several are absent, the first in this order is reported.
    missingId: {
      id = R.id.btnDashboard;
      // findChildViewById searches below the root by id and returns null rather than throwing when
      // nothing matches.
      AppCompatButton btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edtDate;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtReferenceNumber;
      EditText edtReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtReferenceNumber == null) {
        break missingId;
      }

      id = R.id.edtSelectedReason;
      TextView edtSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectedReason == null) {
        break missingId;
      }

      id = R.id.edtTransactionAmt;
      EditText edtTransactionAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtTransactionAmt == null) {
        break missingId;
      }

      id = R.id.edtTransactionAmt1;
      EditText edtTransactionAmt1 = ViewBindings.findChildViewById(rootView, id);
      if (edtTransactionAmt1 == null) {
        break missingId;
      }

      id = R.id.iv_showDetails;
      ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetails == null) {
        break missingId;
      }

      id = R.id.layComment;
      LinearLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.layLimit;
      RelativeLayout layLimit = ViewBindings.findChildViewById(rootView, id);
      if (layLimit == null) {
        break missingId;
      }

      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layReason;
      LinearLayout layReason = ViewBindings.findChildViewById(rootView, id);
      if (layReason == null) {
        break missingId;
      }

      id = R.id.laySelectReason;
      LinearLayout laySelectReason = ViewBindings.findChildViewById(rootView, id);
      if (laySelectReason == null) {
        break missingId;
      }

      id = R.id.layTrans;
      LinearLayout layTrans = ViewBindings.findChildViewById(rootView, id);
      if (layTrans == null) {
        break missingId;
      }

      id = R.id.layTransAmount;
      LinearLayout layTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (layTransAmount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root carries the main id itself and the lookups search only below the root, so the
      // root is cast instead; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radioGroupReasons;
      RadioGroup radioGroupReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReasons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed on to the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method unchanged, since nothing here
      // catches it.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvRefNumber;
      TextView tvRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNumber == null) {
        break missingId;
      }

      id = R.id.tvSelectedReason;
      TextView tvSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason == null) {
        break missingId;
      }

      id = R.id.tvSelectedReason1;
      TextView tvSelectedReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason1 == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount1;
      TextView tvTransactionAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount1 == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // Several adjacent parameters share a type, so a swapped argument would still compile; the
      // order here must match the constructor's parameter order.
      return new ActivityRaiseDisputeBinding((LinearLayout) rootView, btnDashboard, btnSave,
          edtComment, edtDate, edtReferenceNumber, edtSelectedReason, edtTransactionAmt,
          edtTransactionAmt1, ivShowDetails, layComment, layLimit, layMain, layReason,
          laySelectReason, layTrans, layTransAmount, line, main, radioGroupReasons, binding_toolbar,
          tvComments, tvRefNumber, tvSelectedReason, tvSelectedReason1, tvTransactionAmount,
          tvTransactionAmount1, tvTransactionDate);
    }
    // Turns the numeric id left by the failed step into its full resource name for the message,
    // e.g. a missing btnSave gives aldavia.easypay.com.aepsandroid:id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends here, so a layout lacking any required id fails at bind time
    // rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

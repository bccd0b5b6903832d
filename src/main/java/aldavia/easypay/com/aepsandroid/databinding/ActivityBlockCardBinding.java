/*
 * Binds the block-card layout, a LinearLayout root with two buttons, a reasons RadioGroup, a text
 * field and an included toolbar, to typed fields. inflate creates the tree from
 * R.layout.activity_block_card and passes its root to bind. bind looks up each child by id in a
 * fixed order and wraps the toolbar in its own nested binding. It then either builds the object or
 * throws, naming the first id not found. The field main is the root itself, so main and getRoot()
 * return one view.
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

public final class ActivityBlockCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBlockCard;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView ivShowDetails;

  @NonNull
  public final RelativeLayout layLimit;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout layReason;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind assigns it the root view, so it is the same object getRoot returns
   * and can never be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioGroup radioGroupReasons;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  /**
   * Typed EditText, so the view under id tvAdditionalDetail must be an EditText or the lookup's
   * cast fails.
   */
  @NonNull
  public final EditText tvAdditionalDetail;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSelectedReason;

  @NonNull
  public final TextView tvTitle;

  private ActivityBlockCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBlockCard, @NonNull AppCompatButton btnCancel,
      @NonNull ImageView ivShowDetails, @NonNull RelativeLayout layLimit,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout layReason, @NonNull View line,
      @NonNull LinearLayout main, @NonNull RadioGroup radioGroupReasons,
      @NonNull ToolbarPayUBinding toolbar, @NonNull EditText tvAdditionalDetail,
      @NonNull TextView tvComment, @NonNull TextView tvSelectedReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBlockCard = btnBlockCard;
    this.btnCancel = btnCancel;
    this.ivShowDetails = ivShowDetails;
    this.layLimit = layLimit;
    this.layMain = layMain;
    this.layReason = layReason;
    this.line = line;
    this.main = main;
    this.radioGroupReasons = radioGroupReasons;
    this.toolbar = toolbar;
    this.tvAdditionalDetail = tvAdditionalDetail;
    this.tvComment = tvComment;
    this.tvSelectedReason = tvSelectedReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to the parent after inflation, so the method returns this layout's root
   * rather than the parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityBlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_block_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockCardBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.btnBlockCard;
      AppCompatButton btnBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockCard == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_showDetails;
      ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetails == null) {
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

      // Held as plain View, so any view type with the id line is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; this cast runs before the remaining lookups,
      // so a root that is not a LinearLayout fails here with ClassCastException even when later
      // views are also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radioGroupReasons;
      RadioGroup radioGroupReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReasons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree is bound before tvAdditionalDetail and the text views are searched; an
      // exception from ToolbarPayUBinding.bind propagates uncaught.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvAdditionalDetail;
      EditText tvAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDetail == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvSelectedReason;
      TextView tvSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time; the same cast already succeeded when main was assigned, so
      // it cannot fail here.
      return new ActivityBlockCardBinding((LinearLayout) rootView, btnBlockCard, btnCancel,
          ivShowDetails, layLimit, layMain, layReason, line, main, radioGroupReasons, binding_toolbar,
          tvAdditionalDetail, tvComment, tvSelectedReason, tvTitle);
    }
    // Reached only through a break; the message carries the full resource name, so a missing radio
    // group is reported by its entry radioGroupReasons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

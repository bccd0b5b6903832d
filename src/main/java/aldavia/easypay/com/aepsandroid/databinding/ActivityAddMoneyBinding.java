/*
 * Binds the views of the activity_add_money layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order and constructs the binding only if every lookup succeeds.
 * The toolbar child is found as a plain View and wrapped in a ToolbarPayUBinding, and the toolbar
 * field exposes that nested binding rather than the view. A missing id ends in a
 * NullPointerException naming that id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddMoneyBinding implements ViewBinding {
  /**
   * Inflated root; main refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final LinearLayout layAmount;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout linearAmountShortCut;

  @NonNull
  public final LinearLayout main;

  /**
   * Nested binding for the toolbar child, built in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView tvAmount5000;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtSendAmount;

  private ActivityAddMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull LinearLayout layAmount,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout linearAmountShortCut,
      @NonNull LinearLayout main, @NonNull ToolbarPayUBinding toolbar, @NonNull TextView tvAmount2000,
      @NonNull TextView tvAmount500, @NonNull TextView tvAmount5000, @NonNull EditText txtAmount,
      @NonNull TextView txtNote, @NonNull TextView txtSendAmount) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.layAmount = layAmount;
    this.layMain = layMain;
    this.linearAmountShortCut = linearAmountShortCut;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount500 = tvAmount500;
    this.tvAmount5000 = tvAmount5000;
    this.txtAmount = txtAmount;
    this.txtNote = txtNote;
    this.txtSendAmount = txtSendAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false, so it returns the layout's own root; parent still
    // supplies layout params. Attaching is done by addView when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the error path with id set to that lookup's id;
    // the order of the lookups decides which missing view gets reported.
    missingId: {
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.layAmount;
      LinearLayout layAmount = ViewBindings.findChildViewById(rootView, id);
      if (layAmount == null) {
        break missingId;
      }

      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.linearAmountShortCut;
      LinearLayout linearAmountShortCut = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountShortCut == null) {
        break missingId;
      }

      // The root itself serves as main with no id lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarPayUBinding.bind below rather
      // than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view; the nested binding, not the view, is what the
      // toolbar field stores.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvAmount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvAmount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      id = R.id.tvAmount5000;
      TextView tvAmount5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5000 == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtSendAmount;
      TextView txtSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSendAmount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new ActivityAddMoneyBinding((LinearLayout) rootView, btnProceed, layAmount, layMain,
          linearAmountShortCut, main, binding_toolbar, tvAmount2000, tvAmount500, tvAmount5000,
          txtAmount, txtNote, txtSendAmount);
    }
    // id still holds the lookup that failed, e.g. R.id.txtNote if every view before it was found;
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

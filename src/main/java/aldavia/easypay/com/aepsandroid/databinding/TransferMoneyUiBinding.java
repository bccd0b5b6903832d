/*
 * Holds direct references to the views of the transfer_money_ui layout, whose root is a
 * LinearLayout. Two nested layouts are exposed as their own binding objects rather than as plain
 * views. Both inflate overloads finish in bind, which looks up each required child in a fixed
 * order and turns the line and toolBar views into SingleLineWithDotBinding and
 * ToolbarTitleWithBackBinding through their bind methods. It constructs the object only when every
 * lookup has succeeded. A missing view is reported by an exception naming its resource id, so a
 * constructed instance never holds a null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferMoneyUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedTransfer;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final Guideline guide;

  /**
   * A binding wrapped around the view with id line rather than the view itself, so that layout's
   * children are reached through this object's fields; toolBar works the same way.
   */
  @NonNull
  public final SingleLineWithDotBinding line;

  @NonNull
  public final AppCompatTextView tenure;

  @NonNull
  public final ToolbarTitleWithBackBinding toolBar;

  @NonNull
  public final ConstraintLayout traDetailLayout;

  @NonNull
  public final Guideline traGuide;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAgentCharge;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBeneName;

  @NonNull
  public final AppCompatTextView tvLabelBeni;

  @NonNull
  public final AppCompatTextView tvLabelTra;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTransferType;

  @NonNull
  public final AppCompatTextView tvTrasferAmount;

  private TransferMoneyUiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProceedTransfer, @NonNull ConstraintLayout detailLayout,
      @NonNull Guideline guide, @NonNull SingleLineWithDotBinding line,
      @NonNull AppCompatTextView tenure, @NonNull ToolbarTitleWithBackBinding toolBar,
      @NonNull ConstraintLayout traDetailLayout, @NonNull Guideline traGuide,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvAgentCharge,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvBeneName,
      @NonNull AppCompatTextView tvLabelBeni, @NonNull AppCompatTextView tvLabelTra,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTransferType,
      @NonNull AppCompatTextView tvTrasferAmount) {
    this.rootView = rootView;
    this.btnProceedTransfer = btnProceedTransfer;
    this.detailLayout = detailLayout;
    this.guide = guide;
    this.line = line;
    this.tenure = tenure;
    this.toolBar = toolBar;
    this.traDetailLayout = traDetailLayout;
    this.traGuide = traGuide;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAgentCharge = tvAgentCharge;
    this.tvBankName = tvBankName;
    this.tvBeneName = tvBeneName;
    this.tvLabelBeni = tvLabelBeni;
    this.tvLabelTra = tvLabelTra;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransferType = tvTransferType;
    this.tvTrasferAmount = tvTrasferAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferMoneyUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferMoneyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root equal
    // to the layout's LinearLayout, which bind needs for its cast. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.transfer_money_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferMoneyUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this block through break, skipping the constructor and falling
    // through to the throw below; the only normal exit is the return at its end.
    missingId: {
      id = R.id.btnProceedTransfer;
      AppCompatButton btnProceedTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedTransfer == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.line;
      // Fetched as a plain View, since only the nested binding below needs its children.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Anything SingleLineWithDotBinding.bind throws propagates out of this method unchanged, so
      // a failure can name an id inside the nested layout, and the views from tenure onward are
      // then not checked.
      SingleLineWithDotBinding binding_line = SingleLineWithDotBinding.bind(line);

      id = R.id.tenure;
      AppCompatTextView tenure = ViewBindings.findChildViewById(rootView, id);
      if (tenure == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // As with line, a failure inside ToolbarTitleWithBackBinding.bind ends this method before
      // tra_detail_layout and the later views are looked up.
      ToolbarTitleWithBackBinding binding_toolBar = ToolbarTitleWithBackBinding.bind(toolBar);

      id = R.id.tra_detail_layout;
      ConstraintLayout traDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (traDetailLayout == null) {
        break missingId;
      }

      id = R.id.tra_guide;
      Guideline traGuide = ViewBindings.findChildViewById(rootView, id);
      if (traGuide == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAgentCharge;
      AppCompatTextView tvAgentCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCharge == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBeneName;
      AppCompatTextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      id = R.id.tvLabelBeni;
      AppCompatTextView tvLabelBeni = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBeni == null) {
        break missingId;
      }

      id = R.id.tvLabelTra;
      AppCompatTextView tvLabelTra = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTra == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferType;
      AppCompatTextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      id = R.id.tvTrasferAmount;
      AppCompatTextView tvTrasferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrasferAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout; the
      // nested bindings are stored in place of the raw line and toolBar views.
      return new TransferMoneyUiBinding((LinearLayout) rootView, btnProceedTransfer, detailLayout,
          guide, binding_line, tenure, binding_toolBar, traDetailLayout, traGuide, tvAccountNumber,
          tvAgentCharge, tvBankName, tvBeneName, tvLabelBeni, tvLabelTra, tvTotalAmount,
          tvTransferType, tvTrasferAmount);
    }
    // id holds the first id that failed in lookup order; for example, if tenure and tvBankName are
    // both missing, only tenure is reported, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

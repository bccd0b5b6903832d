/*
 * Binds the dialog_success_alert layout, whose root is a CardView, to typed fields for its button,
 * inner constraint layout, status image and two text views. inflate creates the tree and delegates
 * to bind, which resolves the five ids in a fixed order and constructs the binding only when all
 * are found, so no field of a returned binding is null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSuccessAlertBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a CardView raises ClassCastException
   * there.
   */
  private final CardView rootView;

  public final AppCompatButton btnOk;

  public final ConstraintLayout constraintLayoutMicro;

  public final AppCompatImageView ivAlertStatus;

  public final AppCompatTextView tvDesc;

  public final TextView tvTitle;

  private DialogSuccessAlertBinding(CardView rootView, AppCompatButton btnOk,
      ConstraintLayout constraintLayoutMicro, AppCompatImageView ivAlertStatus,
      AppCompatTextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.constraintLayoutMicro = constraintLayoutMicro;
    this.ivAlertStatus = ivAlertStatus;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card itself rather than the parent, while passing
    // the parent still lets the card's layout attributes become params for it; the card is added
    // by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessAlertBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip to the error path below with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMicro;
      ConstraintLayout constraintLayoutMicro = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMicro == null) {
        break missingId;
      }

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSuccessAlertBinding((CardView) rootView, btnOk, constraintLayoutMicro,
          ivAlertStatus, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

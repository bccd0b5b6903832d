/*
 * Binds the dialog_success layout to typed fields for its OK button, inner constraint layout, a
 * Lottie animation view and two text views, with a CardView as root. inflate builds the tree and
 * passes it to bind, which checks each id in order and throws NullPointerException naming the
 * first missing one; a binding is created only once all five views are found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogSuccessBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatButton btnOk;

  public final ConstraintLayout constraintLayoutMicro;

  /**
   * bind assigns the lookup result to a LottieAnimationView local, so a view of another type under
   * this id fails with ClassCastException.
   */
  public final LottieAnimationView lottieSuccess;

  public final AppCompatTextView tvDesc;

  public final TextView tvTitle;

  private DialogSuccessBinding(CardView rootView, AppCompatButton btnOk,
      ConstraintLayout constraintLayoutMicro, LottieAnimationView lottieSuccess,
      AppCompatTextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.constraintLayoutMicro = constraintLayoutMicro;
    this.lottieSuccess = lottieSuccess;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      // The card is added only after inflation, so getRoot returns the card itself even when a
      // parent is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed; if btnOk and
    // constraintLayoutMicro exist but lottieSuccess does not, the message names lottieSuccess.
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

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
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

      return new DialogSuccessBinding((CardView) rootView, btnOk, constraintLayoutMicro,
          lottieSuccess, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

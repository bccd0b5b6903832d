/*
 * Binds the view tree of R.layout.dialog_fake_location_warning, whose root must be a CardView, to
 * an AppCompatButton, a ConstraintLayout, a LottieAnimationView, an AppCompatTextView and a
 * TextView. Both inflate overloads delegate to bind, which resolves the five ids in turn and
 * either constructs a binding holding all of them or throws for the first one absent.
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

public final class DialogFakeLocationWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * A ConstraintLayout found inside the CardView root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMicro;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogFakeLocationWarningBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnOk, @NonNull ConstraintLayout constraintLayoutMicro,
      @NonNull LottieAnimationView lottieSuccess, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvTitle) {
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
  public static DialogFakeLocationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFakeLocationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below attaches it when asked, and a null
    // parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.dialog_fake_location_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFakeLocationWarningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the view that is missing.
    int id;
    // Lookup order is btnOk, constraintLayoutMicro, lottieSuccess, tvDesc, tvTitle, and the first
    // null ends the block, so a layout missing both lottieSuccess and tvDesc reports
    // lottieSuccess.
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

      // The CardView cast throws ClassCastException if the layout's root is of another type.
      return new DialogFakeLocationWarningBinding((CardView) rootView, btnOk,
          constraintLayoutMicro, lottieSuccess, tvDesc, tvTitle);
    }
    // getResourceName maps the int id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

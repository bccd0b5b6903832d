/*
 * Binds the fragment_progress_credit_score layout to typed fields under a ConstraintLayout root: a
 * retry button, a Lottie animation view, three LinearLayouts and two TextViews. inflate builds the
 * tree and passes the root to bind. bind finds the seven views by ID in order and either returns
 * the holder or throws, naming the first missing ID. The holder's fields are final, so it stays
 * tied to the one tree it was built from.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentProgressCreditScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * A Lottie animation view, so inflating this layout requires the Lottie library to be available.
   */
  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed.
   */
  private FragmentProgressCreditScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull LottieAnimationView ivStatus, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull LinearLayout lay3, @NonNull TextView txtCredit,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivStatus = ivStatus;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.txtCredit = txtCredit;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below; passing true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_progress_credit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressCreditScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. For example, if both lay2 and txtMsg are absent, the block
    // exits at lay2, and only lay2's name appears in the message.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here instead of the missing-ID exception.
      return new FragmentProgressCreditScoreBinding((ConstraintLayout) rootView, btnRetry, ivStatus,
          lay1, lay2, lay3, txtCredit, txtMsg);
    }
    // Reached only by a break from the block above. getResourceName expands the numeric ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_convenience_fee layout, a LinearLayout root holding one TextView, to a typed
 * field. inflate creates the tree and hands it to bind, which throws if that single view is
 * absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConvenienceFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeeInfo;

  private DialogConvenienceFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeeInfo) {
    this.rootView = rootView;
    this.tvFeeInfo = tvFeeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConvenienceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConvenienceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_convenience_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConvenienceFeeBinding bind(@NonNull View rootView) {
    // With one view there is a single failure point, so the error is thrown directly, without the
    // labelled-block pattern the other bindings use.
    int id = R.id.tv_fee_info;
    TextView tvFeeInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvFeeInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new DialogConvenienceFeeBinding((LinearLayout) rootView, tvFeeInfo);
  }
}

/*
 * Wraps a layout whose root is the only view referenced, so binding is just inflating it and
 * casting the root to FrameLayout, with no child lookups and no missing-ID path.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentPayUSuccessfullDilogBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPayUSuccessfullDilogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayUSuccessfullDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayUSuccessfullDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_u_successfull_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayUSuccessfullDilogBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given tree is not a FrameLayout.
    return new FragmentPayUSuccessfullDilogBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the fragment_on_boarding_adhar_kyc layout. Its binding carries only the ConstraintLayout
 * root and no child references, so bind looks nothing up and only checks and casts the root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnBoardingAdharKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOnBoardingAdharKycBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingAdharKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingAdharKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_adhar_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingAdharKycBinding bind(@NonNull View rootView) {
    // The explicit check is needed because there are no lookups that could fail on a null root;
    // without it, a null would pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnBoardingAdharKycBinding((ConstraintLayout) rootView);
  }
}

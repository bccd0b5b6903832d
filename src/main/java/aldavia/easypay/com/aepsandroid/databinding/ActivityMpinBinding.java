/*
 * Gives typed handles to the three required views of the activity_mpin layout: an AppCompatButton,
 * a LinearLayout and a ViewPager2. inflate creates the tree, and bind checks each id in order,
 * throwing on the first missing one. The private constructor then stores them along with the
 * ConstraintLayout root that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityMpinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdharKyc;

  @NonNull
  public final LinearLayout dotsLayout;

  /**
   * The binding holds only this reference; the ViewPager2's adapter and page callbacks must be set
   * by the caller.
   */
  @NonNull
  public final ViewPager2 viewPagerMpin;

  private ActivityMpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdharKyc, @NonNull LinearLayout dotsLayout,
      @NonNull ViewPager2 viewPagerMpin) {
    this.rootView = rootView;
    this.btnAdharKyc = btnAdharKyc;
    this.dotsLayout = dotsLayout;
    this.viewPagerMpin = viewPagerMpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is separate. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With three lookups, view_pagerMpin is reached only after btnAdharKyc and dotsLayout were
    // both found. If it is missing, id stays R.id.view_pagerMpin for the message.
    missingId: {
      id = R.id.btnAdharKyc;
      AppCompatButton btnAdharKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnAdharKyc == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.view_pagerMpin;
      ViewPager2 viewPagerMpin = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMpin == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityMpinBinding((ConstraintLayout) rootView, btnAdharKyc, dotsLayout,
          viewPagerMpin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_tutorial layout to typed fields. Callers inflate the layout with
 * either inflate method, both of which end in bind, or pass an already inflated root to bind
 * directly. bind resolves six child IDs under the root and hands them to the private constructor,
 * so every public field of a returned binding is a non-null child of the root that getRoot
 * returns. An absent ID stops binding with an exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTutorialNext;

  @NonNull
  public final TextView btnTutorialSkip;

  @NonNull
  public final LinearLayout laySecure;

  @NonNull
  public final LinearLayout layTermsAndConditions;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final ViewPager2 viewPagerTutorial;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTutorialNext,
      @NonNull TextView btnTutorialSkip, @NonNull LinearLayout laySecure,
      @NonNull LinearLayout layTermsAndConditions, @NonNull LinearLayout linearLayoutDots,
      @NonNull ViewPager2 viewPagerTutorial) {
    this.rootView = rootView;
    this.btnTutorialNext = btnTutorialNext;
    this.btnTutorialSkip = btnTutorialSkip;
    this.laySecure = laySecure;
    this.layTermsAndConditions = layTermsAndConditions;
    this.linearLayoutDots = linearLayoutDots;
    this.viewPagerTutorial = viewPagerTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, which would make it return the parent
    // instead of the layout's root; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Every break lands after this block on the throw, with id still set to the ID that failed.
    missingId: {
      // Lookup order decides which ID is named: with btnTutorialNext and laySecure both absent,
      // only btnTutorialNext appears in the message.
      id = R.id.btnTutorialNext;
      TextView btnTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialNext == null) {
        break missingId;
      }

      id = R.id.btnTutorialSkip;
      TextView btnTutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialSkip == null) {
        break missingId;
      }

      id = R.id.laySecure;
      LinearLayout laySecure = ViewBindings.findChildViewById(rootView, id);
      if (laySecure == null) {
        break missingId;
      }

      id = R.id.layTermsAndConditions;
      LinearLayout layTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      id = R.id.viewPagerTutorial;
      ViewPager2 viewPagerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTutorial == null) {
        break missingId;
      }

      // Reached only once all six children are found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, btnTutorialNext,
          btnTutorialSkip, laySecure, layTermsAndConditions, linearLayoutDots, viewPagerTutorial);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

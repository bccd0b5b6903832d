/*
 * Binds the activity_how_to_redeem layout, a LinearLayout root with two AppCompatTextViews under
 * the ids how_to_first and how_to_second. inflate turns the layout into views and hands the root
 * to bind. bind resolves both text views and returns the holder, or throws a NullPointerException
 * naming the first id it did not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHowToRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView howToFirst;

  @NonNull
  public final AppCompatTextView howToSecond;

  private ActivityHowToRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView howToFirst, @NonNull AppCompatTextView howToSecond) {
    this.rootView = rootView;
    this.howToFirst = howToFirst;
    this.howToSecond = howToSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, because attachToRoot is false; the parent only provides
   * layout params. An explicit addView follows only when attachToParent is true, so a null parent
   * must be paired with false.
   */
  @NonNull
  public static ActivityHowToRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_how_to_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToRedeemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // how_to_first is checked before how_to_second, so if both are absent the message names only
    // how_to_first.
    missingId: {
      id = R.id.how_to_first;
      AppCompatTextView howToFirst = ViewBindings.findChildViewById(rootView, id);
      if (howToFirst == null) {
        break missingId;
      }

      id = R.id.how_to_second;
      AppCompatTextView howToSecond = ViewBindings.findChildViewById(rootView, id);
      if (howToSecond == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a LinearLayout throws a
      // ClassCastException even after both text views were found.
      return new ActivityHowToRedeemBinding((LinearLayout) rootView, howToFirst, howToSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

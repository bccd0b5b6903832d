/*
 * Gives typed access to seven views of R.layout.fragment_personal_details_selection: a back image,
 * a toolbar with its title text, a title text, and three buttons named owned, rented and next.
 * inflate builds the tree and hands it to bind, which looks up the views one by one in a fixed
 * order and builds the binding only when every one is present. Otherwise it throws, naming the
 * first id it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalDetailsSelectionBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; every other field is found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatButton owned;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so code setting it as an action bar
   * must use the AppCompat API.
   */
  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final AppCompatButton rented;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentPersonalDetailsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull AppCompatButton next, @NonNull AppCompatButton owned,
      @NonNull Toolbar registrationToolBar, @NonNull AppCompatButton rented,
      @NonNull TextView titleText, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.next = next;
    this.owned = owned;
    this.registrationToolBar = registrationToolBar;
    this.rented = rented;
    this.titleText = titleText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the returned view as the layout root;
    // attaching happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_details_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id ends the lookup.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.owned;
      AppCompatButton owned = ViewBindings.findChildViewById(rootView, id);
      if (owned == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.rented;
      AppCompatButton rented = ViewBindings.findChildViewById(rootView, id);
      if (rented == null) {
        break missingId;
      }

      // The field titleText is read from the id title_text, so search for the snake-case id when
      // changing the layout.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentPersonalDetailsSelectionBinding((ConstraintLayout) rootView, ivBack, next,
          owned, registrationToolBar, rented, titleText, tvToolbarTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

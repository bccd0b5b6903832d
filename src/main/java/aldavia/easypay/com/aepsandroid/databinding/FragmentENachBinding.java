/*
 * Binds the fragment_e_nach layout, whose root is a LinearLayout, exposing an accept button, a
 * contact text view, a back image, a Toolbar and its title text view as public final fields. Both
 * inflate overloads end in bind, which resolves the five views by id in declaration order. The
 * private constructor runs only after all of them are found, and the first missing id is turned
 * into a NullPointerException message.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentENachBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; it is set from the view that bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final AppCompatTextView contactUsEmail;

  @NonNull
  public final ImageView ivBack;

  /**
   * androidx Toolbar, so the layout must declare that class, or a subclass, under this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentENachBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton accept,
      @NonNull AppCompatTextView contactUsEmail, @NonNull ImageView ivBack,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.contactUsEmail = contactUsEmail;
    this.ivBack = ivBack;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentENachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentENachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the return value, so bind searches and
    // casts the right view.
    View root = inflater.inflate(R.layout.fragment_e_nach, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentENachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      // Field names drop the underscores of ids such as contact_us_email, but the lookup uses the
      // id exactly as declared in the layout.
      id = R.id.contact_us_email;
      AppCompatTextView contactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; if the layout's root changed type, binding would
      // fail here.
      return new FragmentENachBinding((LinearLayout) rootView, accept, contactUsEmail, ivBack,
          registrationToolBar, tvToolbarTitle);
    }
    // Reports the full resource name, so a missing tvToolbarTitle after the toolbar was found
    // yields a message ending in "id/tvToolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_contactus layout's text view and image to typed fields. inflate builds the
 * tree and passes its root to bind, which finds both views by id before constructing the object
 * around the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactTxtversion;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private FragmentContactusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactTxtversion, @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.contactTxtversion = contactTxtversion;
    this.imageView6 = imageView6;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // contact_txtversion is checked before imageView6. If both are absent, only contact_txtversion
    // appears in the message, because the block exits at the first null.
    missingId: {
      id = R.id.contact_txtversion;
      TextView contactTxtversion = ViewBindings.findChildViewById(rootView, id);
      if (contactTxtversion == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // Both lookups returned views here, so the @NonNull fields are satisfied; the cast fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentContactusBinding((ConstraintLayout) rootView, contactTxtversion,
          imageView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

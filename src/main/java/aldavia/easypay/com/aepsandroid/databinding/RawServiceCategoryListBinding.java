/*
 * Wraps the views of the raw_service_category_list layout so callers reach its title text,
 * category image and root row through typed fields instead of repeated lookups. Either inflate
 * overload creates the layout and hands the new root to bind. bind finds each required child by
 * ID, fails fast naming the first one absent, and otherwise builds the immutable holder. getRoot
 * and linearMenu return the same LinearLayout, because the menu container is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawServiceCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final LinearLayout linearMenu;

  private RawServiceCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull ImageView imgCategory,
      @NonNull LinearLayout linearMenu) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.imgCategory = imgCategory;
    this.linearMenu = linearMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawServiceCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to resolve against, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawServiceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always done
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_service_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawServiceCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      // No lookup here: the root is cast to LinearLayout and reused. A layout whose root is
      // another type throws ClassCastException instead of the missing-view error.
      LinearLayout linearMenu = (LinearLayout) rootView;

      return new RawServiceCategoryListBinding((LinearLayout) rootView, categoryTitle, imgCategory,
          linearMenu);
    }
    // id still holds the last ID tried, which is the first one not found. For example, if
    // img_category is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

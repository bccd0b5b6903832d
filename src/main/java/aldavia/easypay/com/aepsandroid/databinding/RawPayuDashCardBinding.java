/*
 * Binds a dashboard card layout whose root is a CardView and exposes an icon ImageView and two
 * TextViews as typed fields. The inflate overloads build R.layout.raw_payu_dash_card and pass the
 * root to bind. bind resolves the three child IDs in order and throws on the first one missing, so
 * a returned binding always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawPayuDashCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardTitle;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private RawPayuDashCardBinding(@NonNull CardView rootView, @NonNull TextView cardDescription,
      @NonNull ImageView cardIcon, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPayuDashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPayuDashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.raw_payu_dash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPayuDashCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups run card_description, card_icon, card_title. After a break, id names the first view
    // that was absent.
    missingId: {
      id = R.id.card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only at this point, so a root of another type with all three
      // children throws ClassCastException instead of the missing-view error.
      return new RawPayuDashCardBinding((CardView) rootView, cardDescription, cardIcon, cardTitle);
    }
    // For example, with card_icon absent, card_description is found first and the message names
    // card_icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

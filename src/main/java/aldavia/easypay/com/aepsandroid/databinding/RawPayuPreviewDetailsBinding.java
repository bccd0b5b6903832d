/*
 * Binds a read-only detail row whose root is a RelativeLayout and exposes a nested LinearLayout
 * and two TextViews as typed fields. The inflate overloads build R.layout.raw_payu_preview_details
 * and pass the root to bind. bind resolves the three IDs in order and either returns a complete
 * binding or throws, naming the first ID that is absent.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawPayuPreviewDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final TextView txtValue;

  /**
   * Private, so every instance has passed the three lookups in bind.
   */
  private RawPayuPreviewDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView lTitle,
      @NonNull LinearLayout layName, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.lTitle = lTitle;
    this.layName = layName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPayuPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPayuPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.raw_payu_preview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPayuPreviewDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups run lTitle, layName, txtValue. Because id is assigned before each one, a break
    // leaves it at the failing ID.
    missingId: {
      id = R.id.lTitle;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type with all three children
      // throws ClassCastException rather than the missing-view error.
      return new RawPayuPreviewDetailsBinding((RelativeLayout) rootView, lTitle, layName, txtValue);
    }
    // For example, with layName missing, lTitle is found first and the message names layName's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

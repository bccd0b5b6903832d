/*
 * Binds the channel_item layout, whose LinearLayout root also serves as the linearMenu field.
 * inflate creates the view and delegates to bind. bind looks up the image and the name text view
 * by id and reuses the root directly for linearMenu. A missing child produces a
 * NullPointerException naming its id.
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

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final TextView tvChannelName;

  private ChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChannel,
      @NonNull LinearLayout linearMenu, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.linearMenu = linearMenu;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imgChannel;
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      // linearMenu is the root itself rather than a child lookup, so it cannot be reported
      // missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearMenu = (LinearLayout) rootView;

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // linearMenu and rootView refer to the same object, so changes made through either field
      // affect the same view.
      return new ChannelItemBinding((LinearLayout) rootView, imgChannel, linearMenu, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the drop-down spinner row layout and gives typed references to its views. inflate loads
 * the layout and passes its root to bind. bind looks up each required child id in turn and throws
 * at the first one that is absent; otherwise it builds the binding. The RelativeLayout root is
 * stored twice, in the private root field and the public rootView field, which refer to one
 * object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class LayoutTextViewMvpDropDownSpinnerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same RelativeLayout as rootView, because bind passes that
   * one root to both constructor parameters.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout lyForCloser;

  @NonNull
  public final RadioButton radiobtnSubissue;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpinnerItem;

  @NonNull
  public final TextView tvforcloserAmount;

  private LayoutTextViewMvpDropDownSpinnerBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout lyForCloser, @NonNull RadioButton radiobtnSubissue,
      @NonNull RelativeLayout rootView, @NonNull TextView tvSpinnerItem,
      @NonNull TextView tvforcloserAmount) {
    this.root = root;
    this.lyForCloser = lyForCloser;
    this.radiobtnSubissue = radiobtnSubissue;
    this.rootView = rootView;
    this.tvSpinnerItem = tvSpinnerItem;
    this.tvforcloserAmount = tvforcloserAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTextViewMvpDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextViewMvpDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_text_view_mvp_drop_down_spinner, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextViewMvpDropDownSpinnerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.lyForCloser;
      LinearLayout lyForCloser = ViewBindings.findChildViewById(rootView, id);
      if (lyForCloser == null) {
        break missingId;
      }

      id = R.id.radiobtn_subissue;
      RadioButton radiobtnSubissue = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnSubissue == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException before tvSpinnerItem is searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvSpinnerItem;
      TextView tvSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerItem == null) {
        break missingId;
      }

      id = R.id.tvforcloserAmount;
      TextView tvforcloserAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvforcloserAmount == null) {
        break missingId;
      }

      return new LayoutTextViewMvpDropDownSpinnerBinding((RelativeLayout) rootView, lyForCloser,
          radiobtnSubissue, rootView_, tvSpinnerItem, tvforcloserAmount);
    }
    // The message holds the full resource name, for example
    // "aldavia.easypay.com.aepsandroid:id/lyForCloser".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking both lyForCloser and tvSpinnerItem reports only lyForCloser, because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

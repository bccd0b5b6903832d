/*
 * Binds a bottom-sheet selection layout under a ScrollView root to one RadioGroup. inflate creates
 * the view tree and hands the root to bind. bind finds the group or throws a NullPointerException
 * with its resource name.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ListToSelectBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgMailIds;

  private ListToSelectBottomsheetDialogBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rgMailIds) {
    this.rootView = rootView;
    this.rgMailIds = rgMailIds;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToSelectBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListToSelectBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the ScrollView root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.list_to_select_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToSelectBottomsheetDialogBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold rg_mailIds when the block is left early.
    int id;
    missingId: {
      id = R.id.rg_mailIds;
      RadioGroup rgMailIds = ViewBindings.findChildViewById(rootView, id);
      if (rgMailIds == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after the RadioGroup has
      // been found.
      return new ListToSelectBottomsheetDialogBinding((ScrollView) rootView, rgMailIds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing rg_mailIds is signalled by a NullPointerException rather than a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

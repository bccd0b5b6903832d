/*
 * Binds a message layout with a title, a message text and an OK button under a RelativeLayout
 * root. inflate creates the views and forwards the root to bind. bind finds the three children in
 * order, or throws a NullPointerException naming the first absent id. Otherwise it builds the
 * binding with the cast root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class LayoutUserAlreadyExistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUseOk;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private LayoutUserAlreadyExistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUseOk, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnUseOk = btnUseOk;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAlreadyExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAlreadyExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its own root reaches bind. Adding it to parent when
    // attachToParent is true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_user_already_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAlreadyExistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // The lookups run btnUseOk, txtMsg, txtTitle. The first missing one ends the block and is the
    // id reported.
    missingId: {
      id = R.id.btnUseOk;
      // The view under this id must be an AppCompatButton or a subclass, or assigning the result
      // fails with ClassCastException.
      AppCompatButton btnUseOk = ViewBindings.findChildViewById(rootView, id);
      if (btnUseOk == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutUserAlreadyExistBinding((RelativeLayout) rootView, btnUseOk, txtMsg,
          txtTitle);
    }
    // The message carries the full resource name, for example
    // "aldavia.easypay.com.aepsandroid:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

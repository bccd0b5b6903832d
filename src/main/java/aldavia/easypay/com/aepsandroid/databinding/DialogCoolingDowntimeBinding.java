/*
 * Binds the dialog_cooling_downtime layout, with a ConstraintLayout root, to fields for a button,
 * a close image, a LinearLayout and three TextViews. Both inflate overloads lead to bind, which
 * looks up the six children in a fixed order and builds the instance only when all exist.
 * Otherwise it throws a NullPointerException naming the first absent id. Each field then points at
 * a view inside the tree that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCoolingDowntimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Held as its own field, apart from the TextViews, so a caller can act on this whole
   * LinearLayout group at once.
   */
  @NonNull
  public final LinearLayout layCountDown;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTitle;

  private DialogCoolingDowntimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout layCountDown, @NonNull TextView tvMin, @NonNull TextView tvSec,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCloseDialog = ivCloseDialog;
    this.layCountDown = layCountDown;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoolingDowntimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoolingDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root; attaching, if requested,
    // is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_cooling_downtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoolingDowntimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the checks below decides which id is reported. For example, if only tvSec and
    // tvTitle are absent, id is R.id.tvSec at the break, and tvTitle is never looked up.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layCountDown;
      LinearLayout layCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layCountDown == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested children do not affect it.
      return new DialogCoolingDowntimeBinding((ConstraintLayout) rootView, btnOk, ivCloseDialog,
          layCountDown, tvMin, tvSec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

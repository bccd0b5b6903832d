/*
 * Binds the activity_transfer_to_bank layout, whose root is a LinearLayout, to typed fields. These
 * cover a proceed button, two RelativeLayouts, a RecyclerView list and a nested toolbar binding.
 * inflate creates the tree and calls bind. bind checks each required child ID in order, reuses the
 * root as main, and wraps the toolbar view in its own ToolbarPayUBinding. A missing child stops
 * binding with a NullPointerException naming the first absent ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferToBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RelativeLayout layAddBene;

  @NonNull
  public final RelativeLayout laySelectBene;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvBeneList;

  /**
   * A nested binding over the included toolbar view; its children are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  private ActivityTransferToBankBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceed, @NonNull RelativeLayout layAddBene,
      @NonNull RelativeLayout laySelectBene, @NonNull LinearLayout main,
      @NonNull RecyclerView rvBeneList, @NonNull ToolbarPayUBinding toolbar) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.layAddBene = layAddBene;
    this.laySelectBene = laySelectBene;
    this.main = main;
    this.rvBeneList = rvBeneList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferToBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_transfer_to_bank, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferToBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.layAddBene;
      RelativeLayout layAddBene = ViewBindings.findChildViewById(rootView, id);
      if (layAddBene == null) {
        break missingId;
      }

      id = R.id.laySelectBene;
      RelativeLayout laySelectBene = ViewBindings.findChildViewById(rootView, id);
      if (laySelectBene == null) {
        break missingId;
      }

      // Taken from the root by cast, so it never triggers the missing-ID path; a root of another
      // type throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvBeneList;
      RecyclerView rvBeneList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is non-null; exceptions from the nested bind propagate
      // to the caller.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      return new ActivityTransferToBankBinding((LinearLayout) rootView, btnProceed, layAddBene,
          laySelectBene, main, rvBeneList, binding_toolbar);
    }
    // id still holds the first failed lookup; for example a missing laySelectBene is reported even
    // if rvBeneList is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

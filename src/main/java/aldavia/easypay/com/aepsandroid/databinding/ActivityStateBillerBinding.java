/*
 * Binds the activity_state_biller layout. inflate builds the view tree, and bind resolves twenty
 * required child views by id, then stores them with the RelativeLayout root in one immutable
 * holder. One of them, toolbarbbps, is wrapped by bind in a ToolbarBbpsBinding, so that field
 * exposes a nested binding rather than a view. Lookups run in a fixed order and stop at the first
 * absent id, which is reported by resource name; a binding that is returned therefore has every
 * field set.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityStateBillerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * actSearchSate and actSearchSate1 are separate views of different types, an
   * AutoCompleteTextView and a TextInputEditText, each found by its own id.
   */
  @NonNull
  public final AutoCompleteTextView actSearchSate;

  @NonNull
  public final TextInputEditText actSearchSate1;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText edtSearchBiller;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final LinearLayout layBillerList;

  @NonNull
  public final LinearLayout layState;

  @NonNull
  public final RecyclerView rvBillerDetails;

  @NonNull
  public final RecyclerView rvBillerList;

  @NonNull
  public final RecyclerView rvStateList;

  @NonNull
  public final TextInputLayout textInputLayoutBiller;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  /**
   * The AppBarLayout found by id, distinct from the toolbarbbps binding below.
   */
  @NonNull
  public final AppBarLayout toolbar;

  /**
   * A nested binding object rather than a View, built from the view found under the toolbarbbps id
   * during bind.
   */
  @NonNull
  public final ToolbarBbpsBinding toolbarbbps;

  @NonNull
  public final TextView tvBillerChange;

  @NonNull
  public final TextView tvBillerlist;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvStateChange;

  @NonNull
  public final TextView tvstoretypeInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityStateBillerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actSearchSate,
      @NonNull TextInputEditText actSearchSate1, @NonNull AppCompatButton btnNext,
      @NonNull EditText edtSearchBiller, @NonNull RelativeLayout footer, @NonNull ImageView imglogo,
      @NonNull LinearLayout layBillerList, @NonNull LinearLayout layState,
      @NonNull RecyclerView rvBillerDetails, @NonNull RecyclerView rvBillerList,
      @NonNull RecyclerView rvStateList, @NonNull TextInputLayout textInputLayoutBiller,
      @NonNull TextInputLayout textInputLayoutState, @NonNull AppBarLayout toolbar,
      @NonNull ToolbarBbpsBinding toolbarbbps, @NonNull TextView tvBillerChange,
      @NonNull TextView tvBillerlist, @NonNull TextView tvError, @NonNull TextView tvStateChange,
      @NonNull TextView tvstoretypeInfo) {
    this.rootView = rootView;
    this.actSearchSate = actSearchSate;
    this.actSearchSate1 = actSearchSate1;
    this.btnNext = btnNext;
    this.edtSearchBiller = edtSearchBiller;
    this.footer = footer;
    this.imglogo = imglogo;
    this.layBillerList = layBillerList;
    this.layState = layState;
    this.rvBillerDetails = rvBillerDetails;
    this.rvBillerList = rvBillerList;
    this.rvStateList = rvStateList;
    this.textInputLayoutBiller = textInputLayoutBiller;
    this.textInputLayoutState = textInputLayoutState;
    this.toolbar = toolbar;
    this.toolbarbbps = toolbarbbps;
    this.tvBillerChange = tvBillerChange;
    this.tvBillerlist = tvBillerlist;
    this.tvError = tvError;
    this.tvStateChange = tvStateChange;
    this.tvstoretypeInfo = tvstoretypeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateBillerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent. Attaching is then done by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_state_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateBillerBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that, after a break, it names the missing view.
    int id;
    // Each lookup assigns id first, then breaks out on null, skipping the constructor call at the
    // end of the block. For example, if rvStateList is missing, ten lookups succeed, id is
    // R.id.rvStateList and the exception names that resource.
    missingId: {
      id = R.id.actSearchSate;
      // The found view is assigned to the declared type without a check, so a different widget
      // class under this id fails with ClassCastException.
      AutoCompleteTextView actSearchSate = ViewBindings.findChildViewById(rootView, id);
      if (actSearchSate == null) {
        break missingId;
      }

      id = R.id.actSearchSate1;
      TextInputEditText actSearchSate1 = ViewBindings.findChildViewById(rootView, id);
      if (actSearchSate1 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtSearchBiller;
      EditText edtSearchBiller = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBiller == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.layBillerList;
      LinearLayout layBillerList = ViewBindings.findChildViewById(rootView, id);
      if (layBillerList == null) {
        break missingId;
      }

      id = R.id.layState;
      LinearLayout layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      id = R.id.rvBillerDetails;
      RecyclerView rvBillerDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvBillerDetails == null) {
        break missingId;
      }

      id = R.id.rvBillerList;
      RecyclerView rvBillerList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillerList == null) {
        break missingId;
      }

      id = R.id.rvStateList;
      RecyclerView rvStateList = ViewBindings.findChildViewById(rootView, id);
      if (rvStateList == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBiller;
      TextInputLayout textInputLayoutBiller = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBiller == null) {
        break missingId;
      }

      id = R.id.textInputLayoutState;
      TextInputLayout textInputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarbbps;
      // Found as a plain View and then wrapped, and the null check here covers only that view.
      View toolbarbbps = ViewBindings.findChildViewById(rootView, id);
      if (toolbarbbps == null) {
        break missingId;
      }
      // Runs before the remaining five lookups, so a failure inside this call surfaces before any
      // later missing view would be reported.
      ToolbarBbpsBinding binding_toolbarbbps = ToolbarBbpsBinding.bind(toolbarbbps);

      id = R.id.tvBillerChange;
      TextView tvBillerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerChange == null) {
        break missingId;
      }

      id = R.id.tvBillerlist;
      TextView tvBillerlist = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerlist == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvStateChange;
      TextView tvStateChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChange == null) {
        break missingId;
      }

      id = R.id.tvstoretypeInfo;
      TextView tvstoretypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvstoretypeInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the nested binding is passed, not the
      // toolbarbbps view.
      return new ActivityStateBillerBinding((RelativeLayout) rootView, actSearchSate,
          actSearchSate1, btnNext, edtSearchBiller, footer, imglogo, layBillerList, layState,
          rvBillerDetails, rvBillerList, rvStateList, textInputLayoutBiller, textInputLayoutState,
          toolbar, binding_toolbarbbps, tvBillerChange, tvBillerlist, tvError, tvStateChange,
          tvstoretypeInfo);
    }
    // getResourceName yields the full package:type/entry form, so the message pins down which
    // required id is missing from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a RelativeLayout row and six of its child views, so callers can fill
 * the row without looking views up again. Both inflate overloads build the view from
 * R.layout.raw_mvp_statement and pass its root to bind. bind resolves every child ID in a fixed
 * order and calls the private constructor only when all of them are found, so each public field is
 * set once and is never null. If a child is missing, bind throws instead of returning a partial
 * binding.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class RawMvpStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * layMain is the root view itself, cast in bind rather than looked up, so it and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnDate;

  private RawMvpStatementBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layMain,
      @NonNull LinearLayout layName, @NonNull TextView tvAmount, @NonNull TextView tvCategory,
      @NonNull TextView tvPayeeName, @NonNull TextView tvStatus, @NonNull TextView tvTxnDate) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layName = layName;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvPayeeName = tvPayeeName;
    this.tvStatus = tvStatus;
    this.tvTxnDate = tvTxnDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMvpStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the root is built
    // without a container to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMvpStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params, and is then added by
    // hand. When attachToParent is true, parent must be non-null or addView cannot run.
    View root = inflater.inflate(R.layout.raw_mvp_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMvpStatementBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    RelativeLayout layMain = (RelativeLayout) rootView;

    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found. The root is cast to RelativeLayout before this block, so a root of another type
    // throws ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.layName;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvPayeeName;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTxnDate;
      TextView tvTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnDate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new RawMvpStatementBinding((RelativeLayout) rootView, layMain, layName, tvAmount,
          tvCategory, tvPayeeName, tvStatus, tvTxnDate);
    }
    // For example, if the layout lacks tvCategory, the layName and tvAmount lookups pass and id is
    // left as R.id.tvCategory. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

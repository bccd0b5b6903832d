/*
 * Gives direct access to the six child views of the rv_emi_details layout under a RelativeLayout
 * root: five TextViews and a LinearLayout. Layout creation goes through inflate, which always ends
 * in bind. bind resolves dueAmt, emiDueDate, index, interesetType, lineView and tableTitle in that
 * order. It either returns a complete binding or throws, naming the first missing id.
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

public final class RvEmiDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dueAmt;

  @NonNull
  public final TextView emiDueDate;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView interesetType;

  /**
   * Declared as a TextView, so the layout's line_view element must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView lineView;

  @NonNull
  public final LinearLayout tableTitle;

  /**
   * Private, and only bind calls it, after each view has been found, so every public field is
   * non-null.
   */
  private RvEmiDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView dueAmt,
      @NonNull TextView emiDueDate, @NonNull TextView index, @NonNull TextView interesetType,
      @NonNull TextView lineView, @NonNull LinearLayout tableTitle) {
    this.rootView = rootView;
    this.dueAmt = dueAmt;
    this.emiDueDate = emiDueDate;
    this.index = index;
    this.interesetType = interesetType;
    this.lineView = lineView;
    this.tableTitle = tableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that add the view themselves; the returned root has no parent.
   */
  @NonNull
  public static RvEmiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams during inflation. Attachment happens afterwards
   * through addView when requested.
   */
  @NonNull
  public static RvEmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_emi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block replaces nested ifs: each null result breaks out with id set to the failed
   * lookup. The code after the block runs only this way, because the block's normal end is a
   * return.
   */
  @NonNull
  public static RvEmiDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.due_amt;
      TextView dueAmt = ViewBindings.findChildViewById(rootView, id);
      if (dueAmt == null) {
        break missingId;
      }

      id = R.id.emi_dueDate;
      TextView emiDueDate = ViewBindings.findChildViewById(rootView, id);
      if (emiDueDate == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.intereset_type;
      TextView interesetType = ViewBindings.findChildViewById(rootView, id);
      if (interesetType == null) {
        break missingId;
      }

      id = R.id.line_view;
      TextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.table_title;
      LinearLayout tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      return new RvEmiDetailsBinding((RelativeLayout) rootView, dueAmt, emiDueDate, index,
          interesetType, lineView, tableTitle);
    }
    // For example, a missing due_amt yields a message ending in the full resource name of due_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

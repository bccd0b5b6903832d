/*
 * Binds the fragment_for_closer layout, whose root must be a ConstraintLayout, to five typed child
 * references, among them a RecyclerView and an AppCompatButton. Both inflate methods end in bind,
 * which checks each child in turn. It builds the object only when all five are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentForCloserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRepaymentProceed;

  @NonNull
  public final ImageView cancelbtn;

  @NonNull
  public final RecyclerView rvRepayment;

  @NonNull
  public final TextView tvErrorPrePart;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentForCloserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRepaymentProceed, @NonNull ImageView cancelbtn,
      @NonNull RecyclerView rvRepayment, @NonNull TextView tvErrorPrePart,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.btnRepaymentProceed = btnRepaymentProceed;
    this.cancelbtn = cancelbtn;
    this.rvRepayment = rvRepayment;
    this.tvErrorPrePart = tvErrorPrePart;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForCloserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView with a
   * NullPointerException. Otherwise the parent only supplies layout params, since the inflater
   * itself never attaches.
   */
  @NonNull
  public static FragmentForCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_for_closer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in constructor-parameter order, from btnRepaymentProceed to tvtitle; the first
   * null ends the search.
   */
  @NonNull
  public static FragmentForCloserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnRepaymentProceed;
      AppCompatButton btnRepaymentProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentProceed == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.rvRepayment;
      RecyclerView rvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (rvRepayment == null) {
        break missingId;
      }

      // The resource id is tvErrorPre_part while the field is tvErrorPrePart, so an error for this
      // view shows the underscored resource name, not the field name.
      id = R.id.tvErrorPre_part;
      TextView tvErrorPrePart = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPrePart == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentForCloserBinding((ConstraintLayout) rootView, btnRepaymentProceed,
          cancelbtn, rvRepayment, tvErrorPrePart, tvtitle);
    }
    // id still holds the failed lookup. For example, when only the RecyclerView is missing, it
    // holds the rvRepayment id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

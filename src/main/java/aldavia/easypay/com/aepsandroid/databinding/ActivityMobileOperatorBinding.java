/*
 * Gives typed, non-null handles to the views of the activity_mobile_operator layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and throws on the first one absent. On success the private constructor stores
 * the root and children in final fields, and getRoot returns the top ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMobileOperatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBack2;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final LinearLayout lyRv;

  @NonNull
  public final RecyclerView recyclerviewSimOperator;

  @NonNull
  public final TextView tView;

  @NonNull
  public final Toolbar toolbar1;

  private ActivityMobileOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeBack2, @NonNull LinearLayout ly1, @NonNull LinearLayout lyRv,
      @NonNull RecyclerView recyclerviewSimOperator, @NonNull TextView tView,
      @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.ivHomeBack2 = ivHomeBack2;
    this.ly1 = ly1;
    this.lyRv = lyRv;
    this.recyclerviewSimOperator = recyclerviewSimOperator;
    this.tView = tView;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate always returns the layout root rather than the
    // parent, and any attaching happens below. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mobile_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileOperatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so after a break id names the first missing view. For
    // example, if ivHomeBack2 exists but ly1 does not, the block exits with id equal to R.id.ly1
    // and the later views are never searched.
    missingId: {
      id = R.id.ivHomeBack2;
      ImageView ivHomeBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack2 == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly_rv;
      LinearLayout lyRv = ViewBindings.findChildViewById(rootView, id);
      if (lyRv == null) {
        break missingId;
      }

      id = R.id.recyclerview_simOperator;
      RecyclerView recyclerviewSimOperator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSimOperator == null) {
        break missingId;
      }

      id = R.id.tView;
      TextView tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMobileOperatorBinding((ConstraintLayout) rootView, ivHomeBack2, ly1, lyRv,
          recyclerviewSimOperator, tView, toolbar1);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

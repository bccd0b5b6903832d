/*
 * Binds the activity_payu_help layout, whose root is a LinearLayout, to typed fields through the
 * same inflate-then-bind path. inflate builds the tree, and bind resolves each ID and throws
 * NullPointerException naming the first one missing. The toolbar section is wrapped in a
 * ToolbarPayUBinding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayuHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layMain;

  /**
   * The same object as the root, because bind assigns it by casting rootView; main and getRoot()
   * refer to one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  @NonNull
  public final ToolbarPayUBinding toolbar;

  private ActivityPayuHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerViewFaq, @NonNull ToolbarPayUBinding toolbar) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.main = main;
    this.recyclerViewFaq = recyclerViewFaq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayuHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayuHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent;
    // attaching, when requested, is done by the next step.
    View root = inflater.inflate(R.layout.activity_payu_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayuHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and breaks out on the first one missing.
    int id;
    missingId: {
      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // main is taken as the root itself, so no lookup or null check applies; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerViewFaq;
      RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is turned into its own binding before the constructor call, so its nested
      // views are resolved as part of this bind.
      ToolbarPayUBinding toolbarBinding = ToolbarPayUBinding.bind(toolbar);

      return new ActivityPayuHelpBinding((LinearLayout) rootView, layMain, main, recyclerViewFaq,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

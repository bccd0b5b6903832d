/*
 * Holds typed references to the views of the fragment_home_loan_intro layout, using the same flow
 * as the home-loan details binding. inflate creates the view tree and calls bind, bind looks up
 * each required child in order, and the private constructor stores them. The nested toolbar is
 * wrapped in a ToolbarBinding, and a missing view ends in a NullPointerException naming it.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeLoanIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNextHomeLoanExpl;

  @NonNull
  public final ImageView ivHomeLoanMainicon;

  @NonNull
  public final ToolbarBinding toolbarhomeLoan;

  @NonNull
  public final TextView tvekUchitLoan;

  /**
   * A LinearLayout container rather than a text view, as the type bind looks it up with shows.
   */
  @NonNull
  public final LinearLayout tvhintext;

  @NonNull
  public final TextView tvkitalashme;

  @NonNull
  public final TextView tvkyaApbhi;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentHomeLoanIntroBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNextHomeLoanExpl, @NonNull ImageView ivHomeLoanMainicon,
      @NonNull ToolbarBinding toolbarhomeLoan, @NonNull TextView tvekUchitLoan,
      @NonNull LinearLayout tvhintext, @NonNull TextView tvkitalashme,
      @NonNull TextView tvkyaApbhi) {
    this.rootView = rootView;
    this.btnNextHomeLoanExpl = btnNextHomeLoanExpl;
    this.ivHomeLoanMainicon = ivHomeLoanMainicon;
    this.toolbarhomeLoan = toolbarhomeLoan;
    this.tvekUchitLoan = tvekUchitLoan;
    this.tvhintext = tvhintext;
    this.tvkitalashme = tvkitalashme;
    this.tvkyaApbhi = tvkyaApbhi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoanIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. Attachment, when asked
    // for, happens below, so bind always receives this root.
    View root = inflater.inflate(R.layout.fragment_home_loan_intro, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoanIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view's id. For
    // example, if the image is absent, the lookups stop there and the toolbar and text views are
    // never searched.
    missingId: {
      id = R.id.btnNextHomeLoanExpl;
      Button btnNextHomeLoanExpl = ViewBindings.findChildViewById(rootView, id);
      if (btnNextHomeLoanExpl == null) {
        break missingId;
      }

      id = R.id.ivHomeLoanMainicon;
      ImageView ivHomeLoanMainicon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLoanMainicon == null) {
        break missingId;
      }

      id = R.id.toolbarhomeLoan;
      // Looked up as a plain View and then wrapped by ToolbarBinding.bind; failures inside that
      // call propagate directly rather than through this block.
      View toolbarhomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhomeLoan == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarhomeLoan = ToolbarBinding.bind(toolbarhomeLoan);

      id = R.id.tvekUchitLoan;
      TextView tvekUchitLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvekUchitLoan == null) {
        break missingId;
      }

      id = R.id.tvhintext;
      LinearLayout tvhintext = ViewBindings.findChildViewById(rootView, id);
      if (tvhintext == null) {
        break missingId;
      }

      id = R.id.tvkitalashme;
      TextView tvkitalashme = ViewBindings.findChildViewById(rootView, id);
      if (tvkitalashme == null) {
        break missingId;
      }

      id = R.id.tvkyaApbhi;
      TextView tvkyaApbhi = ViewBindings.findChildViewById(rootView, id);
      if (tvkyaApbhi == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentHomeLoanIntroBinding((FrameLayout) rootView, btnNextHomeLoanExpl,
          ivHomeLoanMainicon, binding_toolbarhomeLoan, tvekUchitLoan, tvhintext, tvkitalashme,
          tvkyaApbhi);
    }
    // Only reached through a break. The resource name is looked up from the recorded id to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

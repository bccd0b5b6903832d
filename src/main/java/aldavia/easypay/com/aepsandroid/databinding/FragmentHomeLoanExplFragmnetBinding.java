/*
 * Provides a view-binding holder for layout fragment_home_loan_expl_fragmnet, which has a
 * FrameLayout root. bind looks up eight children by id in a fixed order and keeps seven of them as
 * typed views: two buttons, two LinearLayouts, two TextViews and a LottieAnimationView. The child
 * toolbarhomeLoanbnkDtl is instead wrapped in a nested ToolbarBinding. If any lookup finds
 * nothing, bind throws a NullPointerException naming that id. inflate only creates the tree and
 * hands its root to bind.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentHomeLoanExplFragmnetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCloset;

  @NonNull
  public final Button btnWantApply;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llexplDtld;

  @NonNull
  public final TextView lookinfForLoan;

  @NonNull
  public final LottieAnimationView lottiehomeANim;

  /**
   * A nested binding for an included layout, not a view; use its own getRoot to reach the included
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbarhomeLoanbnkDtl;

  @NonNull
  public final TextView tvloandtl;

  private FragmentHomeLoanExplFragmnetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCloset, @NonNull Button btnWantApply, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llexplDtld, @NonNull TextView lookinfForLoan,
      @NonNull LottieAnimationView lottiehomeANim, @NonNull ToolbarBinding toolbarhomeLoanbnkDtl,
      @NonNull TextView tvloandtl) {
    this.rootView = rootView;
    this.btnCloset = btnCloset;
    this.btnWantApply = btnWantApply;
    this.llBtns = llBtns;
    this.llexplDtld = llexplDtld;
    this.lookinfForLoan = lookinfForLoan;
    this.lottiehomeANim = lottiehomeANim;
    this.toolbarhomeLoanbnkDtl = toolbarhomeLoanbnkDtl;
    this.tvloandtl = tvloandtl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoanExplFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoanExplFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below, and a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_home_loan_expl_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoanExplFragmnetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to that view's id, so the first missing
    // view in this order is the one reported.
    missingId: {
      id = R.id.btnCloset;
      Button btnCloset = ViewBindings.findChildViewById(rootView, id);
      if (btnCloset == null) {
        break missingId;
      }

      id = R.id.btnWantApply;
      Button btnWantApply = ViewBindings.findChildViewById(rootView, id);
      if (btnWantApply == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llexplDtld;
      LinearLayout llexplDtld = ViewBindings.findChildViewById(rootView, id);
      if (llexplDtld == null) {
        break missingId;
      }

      id = R.id.lookinfForLoan;
      TextView lookinfForLoan = ViewBindings.findChildViewById(rootView, id);
      if (lookinfForLoan == null) {
        break missingId;
      }

      id = R.id.lottiehomeANim;
      LottieAnimationView lottiehomeANim = ViewBindings.findChildViewById(rootView, id);
      if (lottiehomeANim == null) {
        break missingId;
      }

      id = R.id.toolbarhomeLoanbnkDtl;
      // Found as a plain View because it is the root of an included layout, and it is bound
      // through ToolbarBinding below.
      View toolbarhomeLoanbnkDtl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhomeLoanbnkDtl == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own lookups inside the included view and can throw for its
      // own missing children.
      ToolbarBinding binding_toolbarhomeLoanbnkDtl = ToolbarBinding.bind(toolbarhomeLoanbnkDtl);

      id = R.id.tvloandtl;
      TextView tvloandtl = ViewBindings.findChildViewById(rootView, id);
      if (tvloandtl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentHomeLoanExplFragmnetBinding((FrameLayout) rootView, btnCloset, btnWantApply,
          llBtns, llexplDtld, lookinfForLoan, lottiehomeANim, binding_toolbarhomeLoanbnkDtl,
          tvloandtl);
    }
    // getResourceName turns the failing id into its resource name for the message; for example, if
    // btnWantApply is absent, the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

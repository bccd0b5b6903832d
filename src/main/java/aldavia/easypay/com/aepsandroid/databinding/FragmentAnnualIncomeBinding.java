/*
 * Wraps the fragment_annual_income layout, a FrameLayout root with a progress bar, a next button,
 * a list and a header text. inflate builds the tree and passes its root to bind. bind finds four
 * required views in a fixed order, then either builds the object or throws, naming the first id it
 * could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentAnnualIncomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the same name as its type, ProgressBar; Java tells them apart by context, as
   * in the bind local below.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RecyclerView rvAnnualIncome;

  @NonNull
  public final TextView tvHeader;

  private FragmentAnnualIncomeBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull MaterialButton btnNext,
      @NonNull RecyclerView rvAnnualIncome, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnNext = btnNext;
    this.rvAnnualIncome = rvAnnualIncome;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root; attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_annual_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // This view's id is btn_next, not btnNext as the field is named, so the id must be searched
      // for under that spelling.
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvAnnualIncome;
      RecyclerView rvAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise it throws ClassCastException
      // even though all four children were found.
      return new FragmentAnnualIncomeBinding((FrameLayout) rootView, ProgressBar, btnNext,
          rvAnnualIncome, tvHeader);
    }
    // Reached only through a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the child views of the fragment_few_loan_steps_away layout,
 * whose root must be a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind. Both paths end in bind, which looks up
 * every required child by id and only then calls the private constructor. If any child is absent,
 * no binding object is built, and a NullPointerException naming the missing id is thrown instead.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFewLoanStepsAwayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvHurrySubTitle;

  @NonNull
  public final TextView tvHurryTitle;

  @NonNull
  public final TextView tvPleaseCompleteBelowStepsTitle;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private so that bind is the only caller; bind has already null-checked every argument, so each
   * public field always holds a found view.
   */
  private FragmentFewLoanStepsAwayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView iv, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull TextView tvHurrySubTitle,
      @NonNull TextView tvHurryTitle, @NonNull TextView tvPleaseCompleteBelowStepsTitle,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.iv = iv;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvHurrySubTitle = tvHurrySubTitle;
    this.tvHurryTitle = tvHurryTitle;
    this.tvPleaseCompleteBelowStepsTitle = tvPleaseCompleteBelowStepsTitle;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent yet. The root is inflated without parent layout params
   * and left detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFewLoanStepsAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because otherwise
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentFewLoanStepsAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and is done by the explicit addView below, so the tree is attached at
    // most once.
    View root = inflater.inflate(R.layout.fragment_few_loan_steps_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in the same order as the constructor parameters and stops at the first
   * null. For example, if both ivOne and viewTwo are absent, the exception names ivOne, because id
   * still holds that id when the block is left.
   */
  @NonNull
  public static FragmentFewLoanStepsAwayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tvHurrySubTitle;
      TextView tvHurrySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHurrySubTitle == null) {
        break missingId;
      }

      id = R.id.tvHurryTitle;
      TextView tvHurryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHurryTitle == null) {
        break missingId;
      }

      id = R.id.tvPleaseCompleteBelowStepsTitle;
      TextView tvPleaseCompleteBelowStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseCompleteBelowStepsTitle == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout. Any other view type fails here
      // with a ClassCastException, even though all children were found.
      return new FragmentFewLoanStepsAwayBinding((RelativeLayout) rootView, btnContinue, iv, ivOne,
          ivThree, ivTwo, tvHurrySubTitle, tvHurryTitle, tvPleaseCompleteBelowStepsTitle, viewOne,
          viewThree, viewTwo);
    }
    // Turns the numeric id into its resource name, so the error message reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

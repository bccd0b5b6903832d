/*
 * Binds the view tree of R.layout.dialog_filter_khata_customer, rooted at a ConstraintLayout, to
 * nineteen typed views: a Button, five CardViews, a LinearLayout, a RadioGroup, five RadioButtons
 * and six TextViews. Creation goes through inflate, which inflates and calls bind, or straight
 * through bind on an existing root. bind resolves every id in a fixed order and passes the results
 * to the private constructor in that same order. It throws a NullPointerException naming the first
 * id it cannot find, so no returned binding has a null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFilterKhataCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final CardView cvSettled;

  @NonNull
  public final CardView cvSortBy;

  @NonNull
  public final CardView cvYouGet;

  @NonNull
  public final CardView cvYouGive;

  @NonNull
  public final LinearLayout llFilters;

  /**
   * Held apart from the five RadioButton fields; bind does not check that those buttons sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup radioGroupSortBy;

  @NonNull
  public final RadioButton rbtnByName;

  @NonNull
  public final RadioButton rbtnHighestAmount;

  @NonNull
  public final RadioButton rbtnLeastAmount;

  @NonNull
  public final RadioButton rbtnMostRecent;

  @NonNull
  public final RadioButton rbtnOldest;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFilterBy;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvYouGet;

  @NonNull
  public final TextView tvYouGive;

  /**
   * Called only from bind; the argument order must match the order the lookups feed it, since
   * several parameters share a type and a swap would still compile.
   */
  private DialogFilterKhataCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull CardView cvAll, @NonNull CardView cvSettled,
      @NonNull CardView cvSortBy, @NonNull CardView cvYouGet, @NonNull CardView cvYouGive,
      @NonNull LinearLayout llFilters, @NonNull RadioGroup radioGroupSortBy,
      @NonNull RadioButton rbtnByName, @NonNull RadioButton rbtnHighestAmount,
      @NonNull RadioButton rbtnLeastAmount, @NonNull RadioButton rbtnMostRecent,
      @NonNull RadioButton rbtnOldest, @NonNull TextView tvAll, @NonNull TextView tvFilterBy,
      @NonNull TextView tvSettled, @NonNull TextView tvSortBy, @NonNull TextView tvYouGet,
      @NonNull TextView tvYouGive) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cvAll = cvAll;
    this.cvSettled = cvSettled;
    this.cvSortBy = cvSortBy;
    this.cvYouGet = cvYouGet;
    this.cvYouGive = cvYouGive;
    this.llFilters = llFilters;
    this.radioGroupSortBy = radioGroupSortBy;
    this.rbtnByName = rbtnByName;
    this.rbtnHighestAmount = rbtnHighestAmount;
    this.rbtnLeastAmount = rbtnLeastAmount;
    this.rbtnMostRecent = rbtnMostRecent;
    this.rbtnOldest = rbtnOldest;
    this.tvAll = tvAll;
    this.tvFilterBy = tvFilterBy;
    this.tvSettled = tvSettled;
    this.tvSortBy = tvSortBy;
    this.tvYouGet = tvYouGet;
    this.tvYouGive = tvYouGive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterKhataCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterKhataCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so attaching happens through addView below; that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_khata_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so the same checks apply in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static DialogFilterKhataCustomerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the view that is missing.
    int id;
    // The nineteen lookups run top to bottom and the first null breaks out, so if rbtnOldest and
    // tv_all were both missing only rbtnOldest is reported; supplying one missing id can surface
    // the next on the following run.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Ids from here mix snake_case names such as cv_all with camelCase ones such as llFilters;
      // each snake_case id is bound to a camelCase field, so cv_all is read into cvAll.
      id = R.id.cv_all;
      CardView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.cv_settled;
      CardView cvSettled = ViewBindings.findChildViewById(rootView, id);
      if (cvSettled == null) {
        break missingId;
      }

      id = R.id.cv_sort_by;
      CardView cvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (cvSortBy == null) {
        break missingId;
      }

      id = R.id.cv_you_get;
      CardView cvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (cvYouGet == null) {
        break missingId;
      }

      id = R.id.cv_you_give;
      CardView cvYouGive = ViewBindings.findChildViewById(rootView, id);
      if (cvYouGive == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.radioGroupSortBy;
      RadioGroup radioGroupSortBy = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSortBy == null) {
        break missingId;
      }

      // Like every lookup here, each RadioButton is searched for under rootView as a whole, not
      // under radioGroupSortBy.
      id = R.id.rbtnByName;
      RadioButton rbtnByName = ViewBindings.findChildViewById(rootView, id);
      if (rbtnByName == null) {
        break missingId;
      }

      id = R.id.rbtnHighestAmount;
      RadioButton rbtnHighestAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbtnHighestAmount == null) {
        break missingId;
      }

      id = R.id.rbtnLeastAmount;
      RadioButton rbtnLeastAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLeastAmount == null) {
        break missingId;
      }

      id = R.id.rbtnMostRecent;
      RadioButton rbtnMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMostRecent == null) {
        break missingId;
      }

      id = R.id.rbtnOldest;
      RadioButton rbtnOldest = ViewBindings.findChildViewById(rootView, id);
      if (rbtnOldest == null) {
        break missingId;
      }

      // The TextView ids tv_all through tv_you_give follow the same snake_case naming as the
      // CardView ids and map to tvAll through tvYouGive.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_by;
      TextView tvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      id = R.id.tv_settled;
      TextView tvSettled = ViewBindings.findChildViewById(rootView, id);
      if (tvSettled == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tv_you_get;
      TextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGet == null) {
        break missingId;
      }

      id = R.id.tv_you_give;
      TextView tvYouGive = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the arguments
      // follow the lookup order above.
      return new DialogFilterKhataCustomerBinding((ConstraintLayout) rootView, btnApply, cvAll,
          cvSettled, cvSortBy, cvYouGet, cvYouGive, llFilters, radioGroupSortBy, rbtnByName,
          rbtnHighestAmount, rbtnLeastAmount, rbtnMostRecent, rbtnOldest, tvAll, tvFilterBy,
          tvSettled, tvSortBy, tvYouGet, tvYouGive);
    }
    // Reached only by a break; getResourceName yields the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to sixteen child views of the fragment_operator_list_inner layout, whose
 * root is a FrameLayout; the children range from a RecyclerView and a RadioGroup to two plain View
 * separators. Callers get an instance from inflate or from bind. bind resolves the children one by
 * one in declaration order and calls the private constructor only when all of them were found, so
 * no field is ever null. The first child it cannot find ends binding with a NullPointerException
 * naming that id.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentOperatorListInnerBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final ConstraintLayout clPlans;

  @NonNull
  public final CardView cvPlan;

  @NonNull
  public final CardView cvRound;

  @NonNull
  public final ImageView imgOperator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbChannels;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RadioGroup rgPlans;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final NestedScrollView svPlan;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPackTitle;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Typed as a plain View, so callers get no widget-specific methods; its lookup accepts any view
   * that has the id.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Private and unchecked: it only copies references, relying on bind to have found all sixteen
   * views first.
   */
  private FragmentOperatorListInnerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnProceed, @NonNull ConstraintLayout clPlans,
      @NonNull CardView cvPlan, @NonNull CardView cvRound, @NonNull ImageView imgOperator,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar pbChannels,
      @NonNull ProgressBar pbDownload, @NonNull RadioGroup rgPlans,
      @NonNull RecyclerView rvChannels, @NonNull NestedScrollView svPlan,
      @NonNull TextView tvOperatorName, @NonNull TextView tvPackTitle,
      @NonNull TextView tvPlanTitle, @NonNull View viewSeparator1,
      @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clPlans = clPlans;
    this.cvPlan = cvPlan;
    this.cvRound = cvRound;
    this.imgOperator = imgOperator;
    this.llTitle = llTitle;
    this.pbChannels = pbChannels;
    this.pbDownload = pbDownload;
    this.rgPlans = rgPlans;
    this.rvChannels = rvChannels;
    this.svPlan = svPlan;
    this.tvOperatorName = tvOperatorName;
    this.tvPackTitle = tvPackTitle;
    this.tvPlanTitle = tvPlanTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatorListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because attach is false; passing true would return parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_operator_list_inner, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree that contains these ids can be bound, not only one made by inflate; the search covers
   * the descendants of rootView only.
   */
  @NonNull
  public static FragmentOperatorListInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in the order below and id keeps the last one tried; with pbChannels and
    // rvChannels both absent, the exception reports pbChannels, which is checked first.
    missingId: {
      id = R.id.btnProceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.clPlans;
      ConstraintLayout clPlans = ViewBindings.findChildViewById(rootView, id);
      if (clPlans == null) {
        break missingId;
      }

      id = R.id.cvPlan;
      CardView cvPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvPlan == null) {
        break missingId;
      }

      id = R.id.cvRound;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.imgOperator;
      ImageView imgOperator = ViewBindings.findChildViewById(rootView, id);
      if (imgOperator == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbChannels;
      ProgressBar pbChannels = ViewBindings.findChildViewById(rootView, id);
      if (pbChannels == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.rgPlans;
      RadioGroup rgPlans = ViewBindings.findChildViewById(rootView, id);
      if (rgPlans == null) {
        break missingId;
      }

      id = R.id.rvChannels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.svPlan;
      NestedScrollView svPlan = ViewBindings.findChildViewById(rootView, id);
      if (svPlan == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tvPackTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // The two separators use underscore ids, unlike most entries here; renaming either id in the
      // layout means changing the R.id reference used in this lookup as well.
      id = R.id.view_separator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has passed; a layout with another
      // root type throws ClassCastException here.
      return new FragmentOperatorListInnerBinding((FrameLayout) rootView, btnProceed, clPlans,
          cvPlan, cvRound, imgOperator, llTitle, pbChannels, pbDownload, rgPlans, rvChannels,
          svPlan, tvOperatorName, tvPackTitle, tvPlanTitle, viewSeparator1, viewSeparator2);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

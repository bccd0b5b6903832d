/*
 * Gives typed access to the views of activity_agg_intro: a toolbar with its title and back image,
 * two text views and an AppCompatButton. inflate builds the tree unattached, adds it to the parent
 * only when asked, and passes it to bind. bind checks each child id in order and returns a binding
 * only when all six are found. There is no nested binding, so every missing view is reported
 * through the single missing-id exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class contains simple data binding objects for each view.
 * <p>
 * Generated For: activity_agg_intro.xml
 */
public final class ActivityAggIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name comes straight from the view id SelectLoanOfferBtnAgg, while ids
   * such as ivHomeBack_agg and tv_rbi become camel-cased fields.
   */
  @NonNull
  public final AppCompatButton SelectLoanOfferBtnAgg;

  @NonNull
  public final Toolbar aggIntro;

  @NonNull
  public final ImageView ivHomeBackAgg;

  @NonNull
  public final TextView tvRbi;

  @NonNull
  public final TextView tvSahamati;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityAggIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton SelectLoanOfferBtnAgg, @NonNull Toolbar aggIntro,
      @NonNull ImageView ivHomeBackAgg, @NonNull TextView tvRbi, @NonNull TextView tvSahamati,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.SelectLoanOfferBtnAgg = SelectLoanOfferBtnAgg;
    this.aggIntro = aggIntro;
    this.ivHomeBackAgg = ivHomeBackAgg;
    this.tvRbi = tvRbi;
    this.tvSahamati = tvSahamati;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAggIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agg_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order SelectLoanOfferBtnAgg, aggIntro, ivHomeBack_agg, tv_rbi,
    // tv_sahamati, tvToolbarTitle; when several views are absent, the one earliest in this list is
    // the one reported.
    missingId: {
      id = R.id.SelectLoanOfferBtnAgg;
      AppCompatButton SelectLoanOfferBtnAgg = ViewBindings.findChildViewById(rootView, id);
      if (SelectLoanOfferBtnAgg == null) {
        break missingId;
      }

      id = R.id.aggIntro;
      Toolbar aggIntro = ViewBindings.findChildViewById(rootView, id);
      if (aggIntro == null) {
        break missingId;
      }

      id = R.id.ivHomeBack_agg;
      ImageView ivHomeBackAgg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBackAgg == null) {
        break missingId;
      }

      id = R.id.tv_rbi;
      TextView tvRbi = ViewBindings.findChildViewById(rootView, id);
      if (tvRbi == null) {
        break missingId;
      }

      id = R.id.tv_sahamati;
      TextView tvSahamati = ViewBindings.findChildViewById(rootView, id);
      if (tvSahamati == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only with all six children non-null; the cast still requires the root to be a
      // ConstraintLayout.
      return new ActivityAggIntroBinding((ConstraintLayout) rootView, SelectLoanOfferBtnAgg,
          aggIntro, ivHomeBackAgg, tvRbi, tvSahamati, tvToolbarTitle);
    }
    // Turns the failed integer id into its resource name, so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

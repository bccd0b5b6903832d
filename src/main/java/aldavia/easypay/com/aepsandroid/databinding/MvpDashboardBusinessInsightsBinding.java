/*
 * Turns the mvp_dashboard_business_insights layout into a typed holder whose final fields point at
 * ten child views, among them a BarChart, two CardViews, three ImageViews and several containers,
 * plus the ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by
 * ID in declaration order. It either constructs the holder or throws naming the first ID it could
 * not find. Fields are final and set once in the private constructor, so a holder never changes
 * which views it refers to.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

public final class MvpDashboardBusinessInsightsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout, so binding a view of another type fails with ClassCastException after all
   * child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChartInsights;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final ImageView ivZeroBalBanner;

  @NonNull
  public final CardView layCurrentAccount;

  @NonNull
  public final RelativeLayout layParentWallet;

  @NonNull
  public final LinearLayout layPayments;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final TextView txtLimitAvg;

  /**
   * Private, so the only way in is bind, which reaches this only after every lookup returned
   * non-null.
   */
  private MvpDashboardBusinessInsightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartInsights, @NonNull CardView card1, @NonNull ImageView imgBottomLeft,
      @NonNull ImageView imgBottomRight, @NonNull ImageView ivZeroBalBanner,
      @NonNull CardView layCurrentAccount, @NonNull RelativeLayout layParentWallet,
      @NonNull LinearLayout layPayments, @NonNull LinearLayout layWallet,
      @NonNull TextView txtLimitAvg) {
    this.rootView = rootView;
    this.barChartInsights = barChartInsights;
    this.card1 = card1;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.ivZeroBalBanner = ivZeroBalBanner;
    this.layCurrentAccount = layCurrentAccount;
    this.layParentWallet = layParentWallet;
    this.layPayments = layPayments;
    this.layWallet = layWallet;
    this.txtLimitAvg = txtLimitAvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout_ attributes on the XML root are not applied
   * against any container, and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static MvpDashboardBusinessInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach. The root is added with addView only when attachToParent
   * is true, which requires a non-null parent or addView throws NullPointerException. With a
   * parent and false, the parent only lends its LayoutParams type.
   */
  @NonNull
  public static MvpDashboardBusinessInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mvp_dashboard_business_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvpDashboardBusinessInsightsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break from this block skips the return and falls to the error path, leaving id set to the
    // ID of the lookup that failed.
    missingId: {
      id = R.id.barChartInsights;
      BarChart barChartInsights = ViewBindings.findChildViewById(rootView, id);
      if (barChartInsights == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgBottomLeft;
      ImageView imgBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      id = R.id.ivZeroBalBanner;
      ImageView ivZeroBalBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroBalBanner == null) {
        break missingId;
      }

      id = R.id.layCurrentAccount;
      CardView layCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (layCurrentAccount == null) {
        break missingId;
      }

      id = R.id.layParentWallet;
      RelativeLayout layParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (layParentWallet == null) {
        break missingId;
      }

      id = R.id.layPayments;
      LinearLayout layPayments = ViewBindings.findChildViewById(rootView, id);
      if (layPayments == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.txtLimitAvg;
      TextView txtLimitAvg = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitAvg == null) {
        break missingId;
      }

      return new MvpDashboardBusinessInsightsBinding((ConstraintLayout) rootView, barChartInsights,
          card1, imgBottomLeft, imgBottomRight, ivZeroBalBanner, layCurrentAccount, layParentWallet,
          layPayments, layWallet, txtLimitAvg);
    }
    // Example: barChartInsights found but card1 and txtLimitAvg both absent stops at card1, so id
    // is R.id.card1 and the message carries its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

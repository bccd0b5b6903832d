/*
 * Binds the activity_show_credit_score layout to typed fields, including an ArcGauge view and a
 * nested ToolbarBinding for the included toolbar section. Both inflate overloads end in bind,
 * which looks up each required id in a fixed order and returns a binding only when every lookup
 * succeeds. Otherwise bind throws a NullPointerException naming the first missing id. The private
 * constructor only stores the references it is given, so callers never see a partly filled
 * binding.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ekn.gruzer.gaugelibrary.ArcGauge;

public final class ActivityShowCreditScoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ArcGauge arcGauge;

  @NonNull
  public final Button btnDashboard;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvZeroBalCA;

  @NonNull
  public final ImageView imgExperianLoan;

  @NonNull
  public final RelativeLayout interior;

  @NonNull
  public final RelativeLayout interior1;

  @NonNull
  public final ImageView ivZeroBalBanner;

  @NonNull
  public final LinearLayout layLoan;

  @NonNull
  public final LinearLayout layTotal;

  /**
   * A nested binding rather than a View: the widgets of the included toolbar layout are reached
   * through this object's fields, not through a Toolbar reference here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvActiveAccount;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDefaultAccount;

  @NonNull
  public final TextView txtAbove1;

  @NonNull
  public final TextView txtAbove2;

  @NonNull
  public final TextView txtBelow1;

  @NonNull
  public final TextView txtBelow2;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtValue;

  /**
   * Private, so the only way to obtain an instance is through bind (directly or via inflate),
   * after every view has been found.
   */
  private ActivityShowCreditScoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ArcGauge arcGauge, @NonNull Button btnDashboard, @NonNull Button btnNext,
      @NonNull CardView cvZeroBalCA, @NonNull ImageView imgExperianLoan,
      @NonNull RelativeLayout interior, @NonNull RelativeLayout interior1,
      @NonNull ImageView ivZeroBalBanner, @NonNull LinearLayout layLoan,
      @NonNull LinearLayout layTotal, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvActiveAccount, @NonNull TextView tvAverage,
      @NonNull TextView tvDefaultAccount, @NonNull TextView txtAbove1, @NonNull TextView txtAbove2,
      @NonNull TextView txtBelow1, @NonNull TextView txtBelow2, @NonNull TextView txtGold,
      @NonNull TextView txtStatus, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.arcGauge = arcGauge;
    this.btnDashboard = btnDashboard;
    this.btnNext = btnNext;
    this.cvZeroBalCA = cvZeroBalCA;
    this.imgExperianLoan = imgExperianLoan;
    this.interior = interior;
    this.interior1 = interior1;
    this.ivZeroBalBanner = ivZeroBalBanner;
    this.layLoan = layLoan;
    this.layTotal = layTotal;
    this.toolbar = toolbar;
    this.tvActiveAccount = tvActiveAccount;
    this.tvAverage = tvAverage;
    this.tvDefaultAccount = tvDefaultAccount;
    this.txtAbove1 = txtAbove1;
    this.txtAbove2 = txtAbove2;
    this.txtBelow1 = txtBelow1;
    this.txtBelow2 = txtBelow2;
    this.txtGold = txtGold;
    this.txtStatus = txtStatus;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller is responsible for placing
    // getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which bind needs. With
    // true, LayoutInflater would hand back the parent instead. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_show_credit_score, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCreditScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup writes its id before searching, and a miss breaks out of this block. For
    // example, if arcGauge and btnDashboard are found but btnNext is not, id still holds
    // R.id.btnNext, the return is skipped, and the message below names btnNext. No later views are
    // looked up.
    missingId: {
      id = R.id.arcGauge;
      // findChildViewById looks among the views below rootView and yields null when the id is
      // absent, which is what triggers the break.
      ArcGauge arcGauge = ViewBindings.findChildViewById(rootView, id);
      if (arcGauge == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      Button btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cvZeroBalCA;
      CardView cvZeroBalCA = ViewBindings.findChildViewById(rootView, id);
      if (cvZeroBalCA == null) {
        break missingId;
      }

      id = R.id.imgExperianLoan;
      ImageView imgExperianLoan = ViewBindings.findChildViewById(rootView, id);
      if (imgExperianLoan == null) {
        break missingId;
      }

      id = R.id.interior;
      RelativeLayout interior = ViewBindings.findChildViewById(rootView, id);
      if (interior == null) {
        break missingId;
      }

      id = R.id.interior1;
      RelativeLayout interior1 = ViewBindings.findChildViewById(rootView, id);
      if (interior1 == null) {
        break missingId;
      }

      id = R.id.ivZeroBalBanner;
      ImageView ivZeroBalBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroBalBanner == null) {
        break missingId;
      }

      id = R.id.layLoan;
      LinearLayout layLoan = ViewBindings.findChildViewById(rootView, id);
      if (layLoan == null) {
        break missingId;
      }

      id = R.id.layTotal;
      LinearLayout layTotal = ViewBindings.findChildViewById(rootView, id);
      if (layTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's root is needed here. Its
      // contents are bound in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's binding is created from the included root before the remaining text views
      // are searched for.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvActiveAccount;
      TextView tvActiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAccount == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvDefaultAccount;
      TextView tvDefaultAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAccount == null) {
        break missingId;
      }

      id = R.id.txtAbove1;
      TextView txtAbove1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAbove1 == null) {
        break missingId;
      }

      id = R.id.txtAbove2;
      TextView txtAbove2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAbove2 == null) {
        break missingId;
      }

      id = R.id.txtBelow1;
      TextView txtBelow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow1 == null) {
        break missingId;
      }

      id = R.id.txtBelow2;
      TextView txtBelow2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow2 == null) {
        break missingId;
      }

      id = R.id.txtGold;
      TextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout, matching the rootView field; a
      // different root type throws a ClassCastException.
      return new ActivityShowCreditScoreBinding((CoordinatorLayout) rootView, arcGauge, btnDashboard,
          btnNext, cvZeroBalCA, imgExperianLoan, interior, interior1, ivZeroBalBanner, layLoan,
          layTotal, binding_toolbar, tvActiveAccount, tvAverage, tvDefaultAccount, txtAbove1,
          txtAbove2, txtBelow1, txtBelow2, txtGold, txtStatus, txtValue);
    }
    // id can only be the first id that was not found here, since a complete set of views returns
    // above. getResourceName gives its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the recharge history item layout, whose root is a ConstraintLayout, and exposes eight
 * required views: a linear layout, a card, an image and five text views. inflate creates the view
 * and passes it to bind, and bind also accepts a view that was inflated elsewhere. bind checks the
 * ids in a fixed order and stops at the first one it cannot find. The layout ids are snake_case
 * while the fields are camel case, so a failure message shows the layout's name for the view, not
 * the field's.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeHistoryBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LyAdt;

  @NonNull
  public final CardView cardLy;

  @NonNull
  public final ImageView imgRechargeHistory;

  @NonNull
  public final TextView recMessage;

  @NonNull
  public final TextView tvRecAmount;

  @NonNull
  public final TextView tvRecHistoryInitals;

  @NonNull
  public final TextView tvRecHistoryName;

  @NonNull
  public final TextView tvRecHistoryNum;

  private RechargeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LyAdt,
      @NonNull CardView cardLy, @NonNull ImageView imgRechargeHistory,
      @NonNull TextView recMessage, @NonNull TextView tvRecAmount,
      @NonNull TextView tvRecHistoryInitals, @NonNull TextView tvRecHistoryName,
      @NonNull TextView tvRecHistoryNum) {
    this.rootView = rootView;
    this.LyAdt = LyAdt;
    this.cardLy = cardLy;
    this.imgRechargeHistory = imgRechargeHistory;
    this.recMessage = recMessage;
    this.tvRecAmount = tvRecAmount;
    this.tvRecHistoryInitals = tvRecHistoryInitals;
    this.tvRecHistoryName = tvRecHistoryName;
    this.tvRecHistoryNum = tvRecHistoryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind is given the inflated root. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      // The lookups run in this order, so the error names the earliest absent view. For example,
      // with both card_ly and rec_message missing, bind leaves the block at card_ly and
      // rec_message is never checked.
      id = R.id.Ly_adt;
      LinearLayout LyAdt = ViewBindings.findChildViewById(rootView, id);
      if (LyAdt == null) {
        break missingId;
      }

      id = R.id.card_ly;
      CardView cardLy = ViewBindings.findChildViewById(rootView, id);
      if (cardLy == null) {
        break missingId;
      }

      id = R.id.img_rechargeHistory;
      ImageView imgRechargeHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgRechargeHistory == null) {
        break missingId;
      }

      id = R.id.rec_message;
      TextView recMessage = ViewBindings.findChildViewById(rootView, id);
      if (recMessage == null) {
        break missingId;
      }

      id = R.id.tv_recAmount;
      TextView tvRecAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecAmount == null) {
        break missingId;
      }

      id = R.id.tv_recHistoryInitals;
      TextView tvRecHistoryInitals = ViewBindings.findChildViewById(rootView, id);
      if (tvRecHistoryInitals == null) {
        break missingId;
      }

      id = R.id.tv_recHistoryName;
      TextView tvRecHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_recHistoryNum;
      TextView tvRecHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecHistoryNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new RechargeHistoryBinding((ConstraintLayout) rootView, LyAdt, cardLy,
          imgRechargeHistory, recMessage, tvRecAmount, tvRecHistoryInitals, tvRecHistoryName,
          tvRecHistoryNum);
    }
    // getResourceName turns the numeric id back into its name. For example, an absent tv_recAmount
    // gives a message ending in id/tv_recAmount rather than the field name tvRecAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

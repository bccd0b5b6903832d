/*
 * Gives typed access to the controls of one transaction-limit entry: an editable limit field, a
 * material Slider and a SeekBar, three value labels, title and error texts, and the layouts that
 * hold them. Callers inflate the layout through either inflate overload, or pass an existing root
 * to bind. Both routes end in bind, which checks fourteen children in a fixed order. Only if all
 * are found does it cast the root to ConstraintLayout and build the binding. Every field is final
 * and set once, so a binding holds the views present at bind time and never looks them up again.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

public final class ItemTransactionLimitChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editLimit;

  @NonNull
  public final ImageView ivShowDetails;

  @NonNull
  public final RelativeLayout layArrow;

  @NonNull
  public final RelativeLayout layLimit;

  @NonNull
  public final LinearLayout limitContainer;

  /**
   * Two separate slider widgets are bound, a material Slider and a platform SeekBar. This class
   * links no state between them, so anything that keeps them in step must be done elsewhere.
   */
  @NonNull
  public final Slider limitSlider;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView midValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final SeekBar seekLimit;

  @NonNull
  public final TextView textLimitTitle;

  @NonNull
  public final TextView textMaxLimit;

  @NonNull
  public final TextView textTransactionLimitType;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so a binding can only come from bind, which ensures all fifteen references, the root
   * included, are non-null.
   */
  private ItemTransactionLimitChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editLimit, @NonNull ImageView ivShowDetails,
      @NonNull RelativeLayout layArrow, @NonNull RelativeLayout layLimit,
      @NonNull LinearLayout limitContainer, @NonNull Slider limitSlider,
      @NonNull TextView maxValue, @NonNull TextView midValue, @NonNull TextView minValue,
      @NonNull SeekBar seekLimit, @NonNull TextView textLimitTitle, @NonNull TextView textMaxLimit,
      @NonNull TextView textTransactionLimitType, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.editLimit = editLimit;
    this.ivShowDetails = ivShowDetails;
    this.layArrow = layArrow;
    this.layLimit = layLimit;
    this.limitContainer = limitContainer;
    this.limitSlider = limitSlider;
    this.maxValue = maxValue;
    this.midValue = midValue;
    this.minValue = minValue;
    this.seekLimit = seekLimit;
    this.textLimitTitle = textLimitTitle;
    this.textMaxLimit = textMaxLimit;
    this.textTransactionLimitType = textTransactionLimitType;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLimitChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant. Without a parent, the root carries no container layout parameters until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLimitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false: the inflater may take layout parameters from it, and
    // the returned view is still the item root. parent is read only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_limit_child_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLimitChildBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order matters for the error. If both editLimit and tvError are absent, the chain
      // breaks at editLimit, so the message names editLimit and tvError is never looked up.
      id = R.id.editLimit;
      EditText editLimit = ViewBindings.findChildViewById(rootView, id);
      if (editLimit == null) {
        break missingId;
      }

      // The same id is bound in the card-control binding. That causes no clash, because each
      // lookup searches only under the rootView passed in.
      id = R.id.iv_showDetails;
      ImageView ivShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetails == null) {
        break missingId;
      }

      id = R.id.layArrow;
      RelativeLayout layArrow = ViewBindings.findChildViewById(rootView, id);
      if (layArrow == null) {
        break missingId;
      }

      id = R.id.layLimit;
      RelativeLayout layLimit = ViewBindings.findChildViewById(rootView, id);
      if (layLimit == null) {
        break missingId;
      }

      id = R.id.limitContainer;
      LinearLayout limitContainer = ViewBindings.findChildViewById(rootView, id);
      if (limitContainer == null) {
        break missingId;
      }

      id = R.id.limitSlider;
      Slider limitSlider = ViewBindings.findChildViewById(rootView, id);
      if (limitSlider == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.midValue;
      TextView midValue = ViewBindings.findChildViewById(rootView, id);
      if (midValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.seekLimit;
      // The platform SeekBar is looked up separately from limitSlider above. If this id belonged
      // to an incompatible widget, the assignment would throw ClassCastException rather than break
      // to the missing-id path.
      SeekBar seekLimit = ViewBindings.findChildViewById(rootView, id);
      if (seekLimit == null) {
        break missingId;
      }

      id = R.id.textLimitTitle;
      TextView textLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLimitTitle == null) {
        break missingId;
      }

      id = R.id.textMaxLimit;
      TextView textMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (textMaxLimit == null) {
        break missingId;
      }

      id = R.id.textTransactionLimitType;
      TextView textTransactionLimitType = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionLimitType == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ItemTransactionLimitChildBinding((ConstraintLayout) rootView, editLimit,
          ivShowDetails, layArrow, layLimit, limitContainer, limitSlider, maxValue, midValue,
          minValue, seekLimit, textLimitTitle, textMaxLimit, textTransactionLimitType, tvError);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // a package:id/entry string, and the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

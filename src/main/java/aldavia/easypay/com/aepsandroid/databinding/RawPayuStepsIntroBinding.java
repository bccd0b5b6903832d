/*
 * Inflates the raw_payu_steps_intro layout, or wraps a view already inflated from it, and exposes
 * its root LinearLayout and five child views as final fields. Both inflate overloads end in bind,
 * which looks each child up by id and builds the instance only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first missing id. The constructor is
 * private, so bind is the only way to get an instance, and every field it sets is non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawPayuStepsIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layAddMoney1;

  @NonNull
  public final LinearLayout laySteps;

  @NonNull
  public final CardView layStepsTitle;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  private RawPayuStepsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layAddMoney1, @NonNull LinearLayout laySteps,
      @NonNull CardView layStepsTitle, @NonNull ImageView line1, @NonNull ImageView line2) {
    this.rootView = rootView;
    this.layAddMoney1 = layAddMoney1;
    this.laySteps = laySteps;
    this.layStepsTitle = layStepsTitle;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPayuStepsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPayuStepsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the attach is done separately below. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.raw_payu_steps_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPayuStepsIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if layAddMoney1 and laySteps are found but layStepsTitle is not, id still holds
    // R.id.layStepsTitle at the break, and line1 and line2 are never searched.
    missingId: {
      id = R.id.layAddMoney1;
      LinearLayout layAddMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layAddMoney1 == null) {
        break missingId;
      }

      id = R.id.laySteps;
      LinearLayout laySteps = ViewBindings.findChildViewById(rootView, id);
      if (laySteps == null) {
        break missingId;
      }

      id = R.id.layStepsTitle;
      CardView layStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layStepsTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      return new RawPayuStepsIntroBinding((LinearLayout) rootView, layAddMoney1, laySteps,
          layStepsTitle, line1, line2);
    }
    // Turns the id left by the failed lookup into its resource name, in the package:id/name form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds raw_faq_payu: a LinearLayout root holding answer and question TextViews, a CardView and an
 * ImageView. inflate creates the tree and passes the root to bind. bind checks answerText,
 * cvHelpCat, dotted_line and questionText in that order and builds the binding only if all four
 * exist. The dottedLine field is filled from the view whose id is dotted_line.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawFaqPayuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final CardView cvHelpCat;

  /**
   * Field name dottedLine corresponds to layout id dotted_line, so renaming the id in the layout
   * breaks the lookup in bind.
   */
  @NonNull
  public final ImageView dottedLine;

  @NonNull
  public final TextView questionText;

  private RawFaqPayuBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull CardView cvHelpCat, @NonNull ImageView dottedLine,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.cvHelpCat = cvHelpCat;
    this.dottedLine = dottedLine;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFaqPayuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFaqPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root, which bind requires.
    View root = inflater.inflate(R.layout.raw_faq_payu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFaqPayuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the first failing id in the order answerText, cvHelpCat,
    // dotted_line, questionText. For example, with both cvHelpCat and questionText absent, the
    // message names cvHelpCat.
    missingId: {
      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.cvHelpCat;
      CardView cvHelpCat = ViewBindings.findChildViewById(rootView, id);
      if (cvHelpCat == null) {
        break missingId;
      }

      // The lookup uses the resource id dotted_line, not the Java field name.
      id = R.id.dotted_line;
      ImageView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so missing children are reported before a wrong root
      // type.
      return new RawFaqPayuBinding((LinearLayout) rootView, answerText, cvHelpCat, dottedLine,
          questionText);
    }
    // The id is turned into its resource name for the message. No binding is returned when any
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

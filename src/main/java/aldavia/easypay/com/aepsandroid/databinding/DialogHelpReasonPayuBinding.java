/*
 * Wraps the views of one dialog layout in typed fields so callers can reach its button, cancel
 * image, radio group and title without doing their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves each child by ID and only then calls the
 * private constructor. A binding therefore exists only when all four children were found, and
 * getRoot returns the same root that bind was given.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHelpReasonPayuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RadioGroup rgHelpOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and every field it sets has already been
   * checked as non-null.
   */
  private DialogHelpReasonPayuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull ImageView ivCancel,
      @NonNull RadioGroup rgHelpOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivCancel = ivCancel;
    this.rgHelpOption = rgHelpOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpReasonPayuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the XML
    // root's size attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpReasonPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater shape the root's LayoutParams for
    // that parent. addView then attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_help_reason_payu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpReasonPayuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rgHelpOption;
      RadioGroup rgHelpOption = ViewBindings.findChildViewById(rootView, id);
      if (rgHelpOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHelpReasonPayuBinding((ConstraintLayout) rootView, btnProceed, ivCancel,
          rgHelpOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_get_preferred_brand layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child by ID, wraps the included error layout in its own LayoutErrorTextViewBinding and passes
 * everything to the private constructor. The layout root must be a RelativeLayout. bind throws a
 * NullPointerException naming the first ID it cannot find, so a binding is only built when every
 * view is present.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only be obtained through inflate or bind because the constructor is private, and
 * every field is set once there and never reassigned.
 */
public final class FragmentGetPreferredBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final FrameLayout flSpinnerContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTextViewDropDownContainer;

  /**
   * Typed as the included layout's own binding rather than a raw View, so that layout's inner
   * views are reached through this nested object's fields.
   */
  @NonNull
  public final LayoutErrorTextViewBinding preferredBrandError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPreferredBrandNote;

  @NonNull
  public final TextView tvPreferredBrandTitle;

  @NonNull
  public final TextView tvSpinnerText;

  private FragmentGetPreferredBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull FrameLayout flError,
      @NonNull FrameLayout flSpinnerContainer, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTextViewDropDownContainer,
      @NonNull LayoutErrorTextViewBinding preferredBrandError, @NonNull ScrollView scrollView,
      @NonNull TextView tvPreferredBrandNote, @NonNull TextView tvPreferredBrandTitle,
      @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flError = flError;
    this.flSpinnerContainer = flSpinnerContainer;
    this.ivArrow = ivArrow;
    this.llTextViewDropDownContainer = llTextViewDropDownContainer;
    this.preferredBrandError = preferredBrandError;
    this.scrollView = scrollView;
    this.tvPreferredBrandNote = tvPreferredBrandNote;
    this.tvPreferredBrandTitle = tvPreferredBrandTitle;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetPreferredBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new layout stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetPreferredBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because with true LayoutInflater returns the
    // parent instead of the new layout root, and bind needs the layout root; attachment is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_get_preferred_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetPreferredBrandBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so after a failed lookup it still names the missing
    // view for the error message below the block.
    int id;
    // Each break leaves this labelled block at the first missing view, skipping the remaining
    // lookups and the constructor; reaching the return at the end means every lookup succeeded.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flError;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.flSpinnerContainer;
      FrameLayout flSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llTextViewDropDownContainer;
      LinearLayout llTextViewDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewDropDownContainer == null) {
        break missingId;
      }

      id = R.id.preferredBrandError;
      // Found as a plain View because it is the root of an included layout, which is then bound to
      // its own binding class.
      View preferredBrandError = ViewBindings.findChildViewById(rootView, id);
      if (preferredBrandError == null) {
        break missingId;
      }
      LayoutErrorTextViewBinding binding_preferredBrandError = LayoutErrorTextViewBinding.bind(preferredBrandError);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPreferredBrandNote;
      TextView tvPreferredBrandNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredBrandNote == null) {
        break missingId;
      }

      id = R.id.tvPreferredBrandTitle;
      TextView tvPreferredBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvSpinnerText;
      TextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentGetPreferredBrandBinding((RelativeLayout) rootView, btnNext, flError,
          flSpinnerContainer, ivArrow, llTextViewDropDownContainer, binding_preferredBrandError,
          scrollView, tvPreferredBrandNote, tvPreferredBrandTitle, tvSpinnerText);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

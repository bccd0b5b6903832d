/*
 * Wraps a layout rooted in a CardView that contains a ConstraintLayout named cvHelpIssueTracker
 * and six TextViews, three carrying the tvLbl prefix and three not. inflate turns the layout
 * resource into views and delegates to bind. bind resolves all seven children in sequence and
 * constructs the instance only when every one is present. getRoot returns the CardView typed as
 * such, so callers can use card methods without casting.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RawIssueTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout child of the CardView root, found by id like the TextViews; it is not the
   * root.
   */
  @NonNull
  public final ConstraintLayout cvHelpIssueTracker;

  @NonNull
  public final TextView tvIssueTitleName;

  @NonNull
  public final TextView tvLblDateTime;

  @NonNull
  public final TextView tvLblStatus;

  @NonNull
  public final TextView tvLblTicketId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketId;

  private RawIssueTrackBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cvHelpIssueTracker, @NonNull TextView tvIssueTitleName,
      @NonNull TextView tvLblDateTime, @NonNull TextView tvLblStatus,
      @NonNull TextView tvLblTicketId, @NonNull TextView tvStatus, @NonNull TextView tvTicketId) {
    this.rootView = rootView;
    this.cvHelpIssueTracker = cvHelpIssueTracker;
    this.tvIssueTitleName = tvIssueTitleName;
    this.tvLblDateTime = tvLblDateTime;
    this.tvLblStatus = tvLblStatus;
    this.tvLblTicketId = tvLblTicketId;
    this.tvStatus = tvStatus;
    this.tvTicketId = tvTicketId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawIssueTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating with no parent and no attachment; layout_ attributes on the
    // root are then ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawIssueTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is always inflated detached so the parent's layout params are applied, then
    // attached by hand when asked; this needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_issue_track, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawIssueTrackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in sequence, and each failure jumps past the constructor with id still
    // set to the child just tried, so later children are not searched.
    missingId: {
      id = R.id.cvHelpIssueTracker;
      ConstraintLayout cvHelpIssueTracker = ViewBindings.findChildViewById(rootView, id);
      if (cvHelpIssueTracker == null) {
        break missingId;
      }

      id = R.id.tvIssueTitleName;
      TextView tvIssueTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitleName == null) {
        break missingId;
      }

      id = R.id.tvLblDateTime;
      TextView tvLblDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDateTime == null) {
        break missingId;
      }

      id = R.id.tvLblStatus;
      TextView tvLblStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLblStatus == null) {
        break missingId;
      }

      id = R.id.tvLblTicketId;
      TextView tvLblTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTicketId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketId;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven children exist; a root of another type
      // raises ClassCastException here rather than the missing-view error.
      return new RawIssueTrackBinding((CardView) rootView, cvHelpIssueTracker, tvIssueTitleName,
          tvLblDateTime, tvLblStatus, tvLblTicketId, tvStatus, tvTicketId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

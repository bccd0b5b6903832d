/*
 * Binds the dialog_select_upload_file_type layout, whose root is a CardView, to an object holding
 * its two required children; inflate produces the root and passes it to bind, and bind either
 * returns the filled object or throws NullPointerException for the first absent id.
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

public final class DialogSelectUploadFileTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintSelectFileType;

  @NonNull
  public final TextView tvCapturePhoto;

  private DialogSelectUploadFileTypeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintSelectFileType, @NonNull TextView tvCapturePhoto) {
    this.rootView = rootView;
    this.constraintSelectFileType = constraintSelectFileType;
    this.tvCapturePhoto = tvCapturePhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUploadFileTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUploadFileTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root that bind casts, with any
    // attach done by the addView call below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_upload_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUploadFileTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order, so if both children are absent only constraintSelectFileType is
    // named in the error.
    missingId: {
      id = R.id.constraintSelectFileType;
      ConstraintLayout constraintSelectFileType = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelectFileType == null) {
        break missingId;
      }

      id = R.id.tvCapturePhoto;
      TextView tvCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturePhoto == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root class throws
      // ClassCastException here.
      return new DialogSelectUploadFileTypeBinding((CardView) rootView, constraintSelectFileType,
          tvCapturePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_document: one text view naming an uploaded document.
 */
public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUploadedDocuments;

  private ItemDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUploadedDocuments) {
    this.rootView = rootView;
    this.tvUploadedDocuments = tvUploadedDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.tvUploadedDocuments;
      TextView tvUploadedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedDocuments == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException here.
      return new ItemDocumentBinding((ConstraintLayout) rootView, tvUploadedDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

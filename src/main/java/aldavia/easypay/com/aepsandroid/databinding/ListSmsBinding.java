/*
 * Binds a card-style list row under a CardView root to eight child views: text fields for date,
 * email, name, number and other details, plus image views for a photo and two actions. inflate
 * builds the row and passes its root to bind. bind finds each child id in a fixed sequence and
 * throws a NullPointerException naming the first one missing. If none are missing, it builds the
 * binding with the cast root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ListSmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView contactDate;

  @NonNull
  public final AppCompatTextView contactEmail;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final AppCompatTextView contactName;

  @NonNull
  public final AppCompatTextView contactNumber;

  @NonNull
  public final AppCompatTextView contactOtherDetails;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgMsg;

  private ListSmsBinding(@NonNull CardView rootView, @NonNull AppCompatTextView contactDate,
      @NonNull AppCompatTextView contactEmail, @NonNull ImageView contactImage,
      @NonNull AppCompatTextView contactName, @NonNull AppCompatTextView contactNumber,
      @NonNull AppCompatTextView contactOtherDetails, @NonNull ImageView imgCall,
      @NonNull ImageView imgMsg) {
    this.rootView = rootView;
    this.contactDate = contactDate;
    this.contactEmail = contactEmail;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.contactOtherDetails = contactOtherDetails;
    this.imgCall = imgCall;
    this.imgMsg = imgMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so that bind gets the CardView root. It is added to parent
    // only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSmsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // The text fields are checked before the images. A layout lacking both contactName and img_msg
    // reports contactName.
    missingId: {
      id = R.id.contactDate;
      // Each view under these ids must be an AppCompatTextView or a subclass, or the assignment
      // fails with ClassCastException.
      AppCompatTextView contactDate = ViewBindings.findChildViewById(rootView, id);
      if (contactDate == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      AppCompatTextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactImage;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactName;
      AppCompatTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      AppCompatTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contactOtherDetails;
      AppCompatTextView contactOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactOtherDetails == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight children are found.
      return new ListSmsBinding((CardView) rootView, contactDate, contactEmail, contactImage,
          contactName, contactNumber, contactOtherDetails, imgCall, imgMsg);
    }
    // For example "aldavia.easypay.com.aepsandroid:id/img_call" when img_call is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

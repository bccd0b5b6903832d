/*
 * Binds the dialog_share_or_download layout, rooted in a ScrollView, to an object holding fifteen
 * required child views: a button, two ConstraintLayouts, eight image views and four text views.
 * Callers reach bind through either inflate overload or call it on a view they inflated; bind
 * searches for each id in a fixed order and only when all fifteen are found calls the private
 * constructor. The first absent id ends the search and is reported by name in a
 * NullPointerException, so callers never receive an object with a null field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareOrDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, which holds because bind casts the root to that class
   * before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintQrShareDW;

  /**
   * Several image fields use AppCompatImageView while others use plain ImageView; the declared
   * class must match the view in the layout, because bind assigns each lookup result to that type.
   */
  @NonNull
  public final AppCompatImageView ivBhimUpi;

  @NonNull
  public final AppCompatImageView ivGpay;

  @NonNull
  public final ImageView ivLogoPaisaNikal;

  @NonNull
  public final AppCompatImageView ivPaytm;

  @NonNull
  public final AppCompatImageView ivPhonePe;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShareQr;

  @NonNull
  public final AppCompatImageView ivUpi;

  @NonNull
  public final TextView tvLblupi;

  @NonNull
  public final TextView tvQrVpaId;

  @NonNull
  public final TextView tvQrVpaName;

  @NonNull
  public final TextView tvlblAllinpone;

  /**
   * Private so the only instances are those bind builds after checking all fifteen references for
   * null.
   */
  private DialogShareOrDownloadBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintQrShareDW, @NonNull AppCompatImageView ivBhimUpi,
      @NonNull AppCompatImageView ivGpay, @NonNull ImageView ivLogoPaisaNikal,
      @NonNull AppCompatImageView ivPaytm, @NonNull AppCompatImageView ivPhonePe,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShareQr, @NonNull AppCompatImageView ivUpi,
      @NonNull TextView tvLblupi, @NonNull TextView tvQrVpaId, @NonNull TextView tvQrVpaName,
      @NonNull TextView tvlblAllinpone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayout2 = constraintLayout2;
    this.constraintQrShareDW = constraintQrShareDW;
    this.ivBhimUpi = ivBhimUpi;
    this.ivGpay = ivGpay;
    this.ivLogoPaisaNikal = ivLogoPaisaNikal;
    this.ivPaytm = ivPaytm;
    this.ivPhonePe = ivPhonePe;
    this.ivQrcode = ivQrcode;
    this.ivShareQr = ivShareQr;
    this.ivUpi = ivUpi;
    this.tvLblupi = tvLblupi;
    this.tvQrVpaId = tvQrVpaId;
    this.tvQrVpaName = tvQrVpaName;
    this.tvlblAllinpone = tvlblAllinpone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent, so the root returned by getRoot is detached
   * and must be added to a container by the caller.
   */
  @NonNull
  public static DialogShareOrDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOrDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root, not parent; attachment
    // happens below, and only if attachToParent is true, when parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_share_or_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOrDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break from this block leaves it holding the id that
    // failed.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintQrShareDW;
      ConstraintLayout constraintQrShareDW = ViewBindings.findChildViewById(rootView, id);
      if (constraintQrShareDW == null) {
        break missingId;
      }

      id = R.id.ivBhimUpi;
      // The lookup is generic, so assigning its result to AppCompatImageView inserts a class
      // check: a view with this id of another class throws ClassCastException here rather than
      // reaching the missing-view path.
      AppCompatImageView ivBhimUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivBhimUpi == null) {
        break missingId;
      }

      id = R.id.ivGpay;
      AppCompatImageView ivGpay = ViewBindings.findChildViewById(rootView, id);
      if (ivGpay == null) {
        break missingId;
      }

      id = R.id.ivLogoPaisaNikal;
      ImageView ivLogoPaisaNikal = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPaisaNikal == null) {
        break missingId;
      }

      id = R.id.ivPaytm;
      AppCompatImageView ivPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytm == null) {
        break missingId;
      }

      id = R.id.ivPhonePe;
      AppCompatImageView ivPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonePe == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivShareQr;
      ImageView ivShareQr = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQr == null) {
        break missingId;
      }

      id = R.id.ivUpi;
      AppCompatImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivUpi == null) {
        break missingId;
      }

      id = R.id.tvLblupi;
      TextView tvLblupi = ViewBindings.findChildViewById(rootView, id);
      if (tvLblupi == null) {
        break missingId;
      }

      id = R.id.tvQrVpaId;
      TextView tvQrVpaId = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVpaId == null) {
        break missingId;
      }

      id = R.id.tvQrVpaName;
      TextView tvQrVpaName = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVpaName == null) {
        break missingId;
      }

      // Last in the order, so it is reported only when the fourteen earlier lookups all succeeded.
      id = R.id.tvlblAllinpone;
      TextView tvlblAllinpone = ViewBindings.findChildViewById(rootView, id);
      if (tvlblAllinpone == null) {
        break missingId;
      }

      return new DialogShareOrDownloadBinding((ScrollView) rootView, btnSubmit, constraintLayout2,
          constraintQrShareDW, ivBhimUpi, ivGpay, ivLogoPaisaNikal, ivPaytm, ivPhonePe, ivQrcode,
          ivShareQr, ivUpi, tvLblupi, tvQrVpaId, tvQrVpaName, tvlblAllinpone);
    }
    // The numeric id is turned into its package:type/entry resource name so the message points to
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

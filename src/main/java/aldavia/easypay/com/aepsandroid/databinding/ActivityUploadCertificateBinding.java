/*
 * Gives typed, named access to the views of the activity_upload_certificate layout, so callers
 * need no findViewById calls or casts. Callers get an instance from either inflate method or from
 * bind, and both inflate methods end in bind. bind looks up each required child by id in a fixed
 * order and wraps the root together with the 18 children it found. If a child is absent, no
 * binding is built; bind throws instead, naming the first missing id. The only state is the final
 * view references, which are set once by the private constructor.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUploadCertificateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once a binding exists, because bind constructs one only after
   * each lookup succeeds; the fields are final, so a binding never switches to another view.
   */
  @NonNull
  public final TextView errorudyamnumber;

  @NonNull
  public final TextView erroruploadfile;

  @NonNull
  public final EditText etUdyamRegNumber;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final Button submitUdyamCertificate;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final AppBarLayout tool;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout uploadCertificate;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way in; its arguments follow the field order exactly, and
   * swapping two of the same type would compile but bind the wrong views.
   */
  private ActivityUploadCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorudyamnumber, @NonNull TextView erroruploadfile,
      @NonNull EditText etUdyamRegNumber, @NonNull ImageView imageView14,
      @NonNull ImageView ivHomeBack, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout8, @NonNull Toolbar registrationToolBar,
      @NonNull Button submitUdyamCertificate, @NonNull TextView textView,
      @NonNull TextView textView35, @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull TextView textView47, @NonNull AppBarLayout tool, @NonNull TextView tvToolbarTitle,
      @NonNull LinearLayout uploadCertificate, @NonNull View view9) {
    this.rootView = rootView;
    this.errorudyamnumber = errorudyamnumber;
    this.erroruploadfile = erroruploadfile;
    this.etUdyamRegNumber = etUdyamRegNumber;
    this.imageView14 = imageView14;
    this.ivHomeBack = ivHomeBack;
    this.linearLayout4 = linearLayout4;
    this.linearLayout8 = linearLayout8;
    this.registrationToolBar = registrationToolBar;
    this.submitUdyamCertificate = submitUdyamCertificate;
    this.textView = textView;
    this.textView35 = textView35;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.tool = tool;
    this.tvToolbarTitle = tvToolbarTitle;
    this.uploadCertificate = uploadCertificate;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached; the caller must
    // place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own top view rather than
    // the parent; passing parent still lets it build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_upload_certificate, parent, false);
    // parent must be non-null when attachToParent is true, otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCertificateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past this block to the throw, with id still holding the failed lookup's id;
    // the return at the end is the only way to skip the throw.
    missingId: {
      id = R.id.errorudyamnumber;
      // ViewBindings.findChildViewById returns null when no view below rootView has this id, which
      // triggers the break.
      TextView errorudyamnumber = ViewBindings.findChildViewById(rootView, id);
      if (errorudyamnumber == null) {
        break missingId;
      }

      id = R.id.erroruploadfile;
      TextView erroruploadfile = ViewBindings.findChildViewById(rootView, id);
      if (erroruploadfile == null) {
        break missingId;
      }

      id = R.id.etUdyamRegNumber;
      EditText etUdyamRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUdyamRegNumber == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      // The layout id is submit_udyam_certificate with underscores, while the field is camel case,
      // so search the layout XML for the underscore form.
      id = R.id.submit_udyam_certificate;
      Button submitUdyamCertificate = ViewBindings.findChildViewById(rootView, id);
      if (submitUdyamCertificate == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tool;
      AppBarLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Same split as above: layout id upload_certificate, field uploadCertificate.
      id = R.id.upload_certificate;
      LinearLayout uploadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (uploadCertificate == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast only after all 18 children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityUploadCertificateBinding((ConstraintLayout) rootView, errorudyamnumber,
          erroruploadfile, etUdyamRegNumber, imageView14, ivHomeBack, linearLayout4, linearLayout8,
          registrationToolBar, submitUdyamCertificate, textView, textView35, textView44, textView45,
          textView47, tool, tvToolbarTitle, uploadCertificate, view9);
    }
    // Example: if etUdyamRegNumber is absent, id holds R.id.etUdyamRegNumber at the break, and
    // getResourceName gives the full "package:id/etUdyamRegNumber" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; if both textView44 and view9 are
    // absent, only textView44 appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_udyam_reg layout to thirty-two public typed fields: an AppBarLayout, a
 * Toolbar, image views, text views, linear layouts, a nested ConstraintLayout and a Button.
 * inflate creates the view tree and hands its root to bind. bind resolves all thirty-two child IDs
 * one after another, stopping at the first that is absent, and passes them in a fixed order to the
 * private constructor. Every field of a returned binding therefore refers to a child of the same
 * root, which getRoot returns.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityUdyamRegBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView9;

  /**
   * A ConstraintLayout nested inside the root, bound from R.id.img_constraint; the snake-case ID
   * maps to this camel-case field name, as udyam_img and upload_udyam do below.
   */
  @NonNull
  public final ConstraintLayout imgConstraint;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final LinearLayout layRegister;

  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final TextView registernow;

  /**
   * Typed as the AndroidX Toolbar, not the platform one, so the view with this ID must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * An AppBarLayout from Material Components, checked separately from registrationToolBar, so an
   * absent app bar is reported under R.id.tool.
   */
  @NonNull
  public final AppBarLayout tool;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvNoCertificate;

  @NonNull
  public final TextView tvProvided;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUdyamHeader;

  @NonNull
  public final LinearLayout udyam;

  @NonNull
  public final ImageView udyamImg;

  /**
   * Bound from R.id.upload_udyam; the view with that ID must be a Button or a subclass of it.
   */
  @NonNull
  public final Button uploadUdyam;

  /**
   * Arguments are stored as given, with no checks of their own; bind supplies them in exactly this
   * order, so adding or moving a view means changing this signature, these assignments and the
   * call in bind together.
   */
  private ActivityUdyamRegBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout imgConstraint, @NonNull ImageView ivHomeBack,
      @NonNull LinearLayout layRegister, @NonNull LinearLayout llBenefits,
      @NonNull TextView registernow, @NonNull Toolbar registrationToolBar,
      @NonNull TextView textView28, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull AppBarLayout tool,
      @NonNull TextView tvBenefits, @NonNull TextView tvInstruction,
      @NonNull TextView tvNoCertificate, @NonNull TextView tvProvided,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUdyamHeader,
      @NonNull LinearLayout udyam, @NonNull ImageView udyamImg, @NonNull Button uploadUdyam) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView9 = imageView9;
    this.imgConstraint = imgConstraint;
    this.ivHomeBack = ivHomeBack;
    this.layRegister = layRegister;
    this.llBenefits = llBenefits;
    this.registernow = registernow;
    this.registrationToolBar = registrationToolBar;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tool = tool;
    this.tvBenefits = tvBenefits;
    this.tvInstruction = tvInstruction;
    this.tvNoCertificate = tvNoCertificate;
    this.tvProvided = tvProvided;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUdyamHeader = tvUdyamHeader;
    this.udyam = udyam;
    this.udyamImg = udyamImg;
    this.uploadUdyam = uploadUdyam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUdyamRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUdyamRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return the parent
    // instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_udyam_reg, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null, as addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUdyamRegBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each failed check breaks to the code after this block; because id is assigned just before
    // each lookup, it still holds the failing ID there.
    missingId: {
      // Lookups run in this order, so with imageView10 and upload_udyam both absent, only
      // R.id.imageView10 appears in the message.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The generic lookup takes its type from the declared variable, so a child with this ID that
      // is not a ConstraintLayout throws ClassCastException at the assignment instead of reaching
      // the null check.
      id = R.id.img_constraint;
      ConstraintLayout imgConstraint = ViewBindings.findChildViewById(rootView, id);
      if (imgConstraint == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.layRegister;
      LinearLayout layRegister = ViewBindings.findChildViewById(rootView, id);
      if (layRegister == null) {
        break missingId;
      }

      id = R.id.llBenefits;
      LinearLayout llBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llBenefits == null) {
        break missingId;
      }

      id = R.id.registernow;
      TextView registernow = ViewBindings.findChildViewById(rootView, id);
      if (registernow == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tool;
      AppBarLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvNoCertificate;
      TextView tvNoCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCertificate == null) {
        break missingId;
      }

      id = R.id.tvProvided;
      TextView tvProvided = ViewBindings.findChildViewById(rootView, id);
      if (tvProvided == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUdyamHeader;
      TextView tvUdyamHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUdyamHeader == null) {
        break missingId;
      }

      id = R.id.udyam;
      LinearLayout udyam = ViewBindings.findChildViewById(rootView, id);
      if (udyam == null) {
        break missingId;
      }

      id = R.id.udyam_img;
      ImageView udyamImg = ViewBindings.findChildViewById(rootView, id);
      if (udyamImg == null) {
        break missingId;
      }

      id = R.id.upload_udyam;
      // Last lookup: if only upload_udyam is absent, all thirty-one earlier views have been found
      // and are dropped, and the message names R.id.upload_udyam.
      Button uploadUdyam = ViewBindings.findChildViewById(rootView, id);
      if (uploadUdyam == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown even though every child was
      // found.
      return new ActivityUdyamRegBinding((ConstraintLayout) rootView, imageView10, imageView11,
          imageView12, imageView13, imageView9, imgConstraint, ivHomeBack, layRegister, llBenefits,
          registernow, registrationToolBar, textView28, textView32, textView33, textView34,
          textView36, textView37, textView38, textView39, textView40, textView42, textView43, tool,
          tvBenefits, tvInstruction, tvNoCertificate, tvProvided, tvToolbarTitle, tvUdyamHeader,
          udyam, udyamImg, uploadUdyam);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the message, for
    // example the name of R.id.tvProvided when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

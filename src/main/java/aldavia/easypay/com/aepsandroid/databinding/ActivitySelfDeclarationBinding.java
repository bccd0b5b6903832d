/*
 * Ties the layout R.layout.activity_self_declaration to one object that holds a typed, non-null
 * reference for each of its ID-bearing child views, so a screen can reach them without doing its
 * own lookups. Callers start at either inflate overload, or at bind with a view tree they already
 * hold. Both inflate paths build the tree and hand its root to bind. bind resolves each ID under
 * that root in a fixed order and calls the private constructor only after all of them are found,
 * so an instance exists only when the layout is complete. Nothing changes after construction,
 * because every field is final and no method writes to one.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySelfDeclarationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the passed
   * view to ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public reference is final and is set only by the constructor. Only bind calls that
   * constructor, after checking each lookup for null, so callers can use these fields without null
   * checks.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clDownloadSelfDeclaration;

  @NonNull
  public final ConstraintLayout clSelfDecForm;

  @NonNull
  public final TextView errorNote;

  @NonNull
  public final ImageView ivDownloadSelfDec;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ImageView ivSelfDecForm;

  @NonNull
  public final ImageView ivSelfDecFormPlus;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDownloadSelfDec;

  @NonNull
  public final TextView tvDownloadSelfDecQue;

  @NonNull
  public final TextView tvFillSelfDecQue;

  @NonNull
  public final TextView tvLabelDeclarationForm;

  @NonNull
  public final TextView tvSelfDecForm;

  @NonNull
  public final TextView tvTakeAPhotoAndUploadQue;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWhyICanFillAns;

  @NonNull
  public final TextView tvWhyICanFillQue;

  /**
   * Private, so instances come only from bind. It stores the arguments as given and checks nothing
   * itself.
   */
  private ActivitySelfDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clDownloadSelfDeclaration, @NonNull ConstraintLayout clSelfDecForm,
      @NonNull TextView errorNote, @NonNull ImageView ivDownloadSelfDec,
      @NonNull ImageView ivHomeBack, @NonNull ImageView ivSample, @NonNull ImageView ivSelfDecForm,
      @NonNull ImageView ivSelfDecFormPlus, @NonNull Toolbar toolBar,
      @NonNull TextView tvDownloadSelfDec, @NonNull TextView tvDownloadSelfDecQue,
      @NonNull TextView tvFillSelfDecQue, @NonNull TextView tvLabelDeclarationForm,
      @NonNull TextView tvSelfDecForm, @NonNull TextView tvTakeAPhotoAndUploadQue,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvWhyICanFillAns,
      @NonNull TextView tvWhyICanFillQue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.clDownloadSelfDeclaration = clDownloadSelfDeclaration;
    this.clSelfDecForm = clSelfDecForm;
    this.errorNote = errorNote;
    this.ivDownloadSelfDec = ivDownloadSelfDec;
    this.ivHomeBack = ivHomeBack;
    this.ivSample = ivSample;
    this.ivSelfDecForm = ivSelfDecForm;
    this.ivSelfDecFormPlus = ivSelfDecFormPlus;
    this.toolBar = toolBar;
    this.tvDownloadSelfDec = tvDownloadSelfDec;
    this.tvDownloadSelfDecQue = tvDownloadSelfDecQue;
    this.tvFillSelfDecQue = tvFillSelfDecQue;
    this.tvLabelDeclarationForm = tvLabelDeclarationForm;
    this.tvSelfDecForm = tvSelfDecForm;
    this.tvTakeAPhotoAndUploadQue = tvTakeAPhotoAndUploadQue;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWhyICanFillAns = tvWhyICanFillAns;
    this.tvWhyICanFillQue = tvWhyICanFillQue;
  }

  /**
   * Meets the ViewBinding contract by returning the same view object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent the inflater turns none of the
   * root's layout_ attributes into LayoutParams, and the caller must place the root somewhere
   * itself.
   */
  @NonNull
  public static ActivitySelfDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that fit it from the
    // root's layout attributes. The false keeps the inflater from attaching, which leaves the
    // addView below as the one place where attaching happens.
    View root = inflater.inflate(R.layout.activity_self_declaration, parent, false);
    // When attachToParent is true, the root becomes the parent's last child before bind runs, so
    // the returned binding already describes an attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfDeclarationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Labelled block: each step stores its ID in id before the lookup, and a null result breaks
    // out past the return. The code after the block therefore knows which ID failed. The checks
    // run in a fixed order, so only the first absent view is reported and the later lookups are
    // skipped.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so if the view with this ID is of another class, this
      // assignment throws a ClassCastException instead of yielding null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_download_self_declaration;
      ConstraintLayout clDownloadSelfDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadSelfDeclaration == null) {
        break missingId;
      }

      id = R.id.cl_self_dec_form;
      ConstraintLayout clSelfDecForm = ViewBindings.findChildViewById(rootView, id);
      if (clSelfDecForm == null) {
        break missingId;
      }

      id = R.id.errorNote;
      TextView errorNote = ViewBindings.findChildViewById(rootView, id);
      if (errorNote == null) {
        break missingId;
      }

      id = R.id.iv_download_self_dec;
      ImageView ivDownloadSelfDec = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSelfDec == null) {
        break missingId;
      }

      id = R.id.ivHomeBack;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.iv_self_dec_form;
      ImageView ivSelfDecForm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDecForm == null) {
        break missingId;
      }

      id = R.id.iv_self_dec_form_plus;
      ImageView ivSelfDecFormPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDecFormPlus == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_download_self_dec;
      TextView tvDownloadSelfDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSelfDec == null) {
        break missingId;
      }

      id = R.id.tv_download_self_dec_que;
      TextView tvDownloadSelfDecQue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSelfDecQue == null) {
        break missingId;
      }

      id = R.id.tv_fill_self_dec_que;
      TextView tvFillSelfDecQue = ViewBindings.findChildViewById(rootView, id);
      if (tvFillSelfDecQue == null) {
        break missingId;
      }

      id = R.id.tvLabelDeclarationForm;
      TextView tvLabelDeclarationForm = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDeclarationForm == null) {
        break missingId;
      }

      id = R.id.tv_self_dec_form;
      TextView tvSelfDecForm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfDecForm == null) {
        break missingId;
      }

      id = R.id.tv_take_a_photo_and_upload_que;
      TextView tvTakeAPhotoAndUploadQue = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAPhotoAndUploadQue == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_why_i_can_fill_ans;
      TextView tvWhyICanFillAns = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyICanFillAns == null) {
        break missingId;
      }

      id = R.id.tv_why_i_can_fill_que;
      TextView tvWhyICanFillQue = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyICanFillQue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast of rootView is the last
      // precondition checked.
      return new ActivitySelfDeclarationBinding((ConstraintLayout) rootView, appbar, btnSubmit,
          clDownloadSelfDeclaration, clSelfDecForm, errorNote, ivDownloadSelfDec, ivHomeBack,
          ivSample, ivSelfDecForm, ivSelfDecFormPlus, toolBar, tvDownloadSelfDec,
          tvDownloadSelfDecQue, tvFillSelfDecQue, tvLabelDeclarationForm, tvSelfDecForm,
          tvTakeAPhotoAndUploadQue, tvToolbarTitle, tvWhyICanFillAns, tvWhyICanFillQue);
    }
    // Example: if the layout lacked errorNote, id still holds R.id.errorNote here, and
    // getResourceName turns it into a full name of the form package:id/errorNote for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null because it is declared @NonNull. A layout that
    // is missing a listed view fails here, naming that view, rather than at some later
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the Aadhaar-verify fragment layout to typed fields: a submit button, a checkbox, a number
 * entry field, images, text views and a nested back-arrow toolbar binding. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each required child in a fixed
 * order, binds the nested toolbar, and builds the object; the first view it cannot find stops the
 * run and throws an exception naming that view. Instances hold their views for their whole life
 * and have no other behaviour.
 */
package com.dalveVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveVan.R;

public final class FragmentAadharVerifyBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitadhar;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding object, not a View, so the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBackBinding customTitleBar;

  @NonNull
  public final EditText etAdharnum;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to the same object as rootView, because bind sets it by casting the root and does no
   * separate lookup.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  public FragmentAadharVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitadhar, @NonNull CheckBox checkBox3,
      @NonNull ConstraintLayout constraintLayout, @NonNull ToolbarLayoutBackBinding customTitleBar,
      @NonNull EditText etAdharnum, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout llRoot, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitadhar = btnSubmitadhar;
    this.checkBox3 = checkBox3;
    this.constraintLayout = constraintLayout;
    this.customTitleBar = customTitleBar;
    this.etAdharnum = etAdharnum;
    this.imageView3 = imageView3;
    this.llRoot = llRoot;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadharVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the parent only supplies layout
    // params, and the view is added below.
    View root = inflater.inflate(R.layout.fragment_aadhar_verify, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups below run in order, and each failure breaks out with id set to the view that
    // failed. For example, if btn_submitadhar is found but checkBox3 is not, id holds
    // R.id.checkBox3, the later lookups are skipped, and the message names checkBox3.
    missingId: {
      id = R.id.btn_submitadhar;
      AppCompatButton btnSubmitadhar = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitadhar == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      // The include is first found as a plain View and only then bound as a toolbar, so a missing
      // include reports custom_title_bar here.
      View customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind call passes straight out of this method, bypassing the
      // missingId reporting below.
      ToolbarLayoutBackBinding binding_customTitleBar = ToolbarLayoutBackBinding.bind(customTitleBar);

      id = R.id.et_Adharnum;
      EditText etAdharnum = ViewBindings.findChildViewById(rootView, id);
      if (etAdharnum == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; several neighbours share the
      // TextView type, so a swap would compile yet bind the wrong views.
      return new FragmentAadharVerifyBinding((ConstraintLayout) rootView, btnSubmitadhar, checkBox3,
          constraintLayout, binding_customTitleBar, etAdharnum, imageView3, llRoot, textView10,
          textView11, textView5, textView8, textView9, title, tvTitle);
    }
    // Resolves the id captured at the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the view's name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_language layout, whose root must be a
 * ConstraintLayout. inflate inflates the layout, optionally attaches it to a parent and passes the
 * root to bind. bind looks up each required child by resource ID in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first missing ID. The included
 * toolbar layout is exposed as a nested ToolbarBinding, and each of the eleven language
 * RadioButtons is its own field.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * All fields are final and set only by the private constructor, which is reached only through bind
 * once every required view has been found.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A nested binding rather than a view, so the toolbar's inner views are reached as this object's
   * fields instead of by searching this root.
   */
  @NonNull
  public final ToolbarBinding includeLayoutToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout languageTab;

  @NonNull
  public final RadioButton rbBengali;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbGujarati;

  @NonNull
  public final RadioButton rbHindi;

  @NonNull
  public final RadioButton rbKannada;

  @NonNull
  public final RadioButton rbMalayalam;

  @NonNull
  public final RadioButton rbMarathi;

  @NonNull
  public final RadioButton rbOdia;

  @NonNull
  public final RadioButton rbPunjabi;

  @NonNull
  public final RadioButton rbTamil;

  @NonNull
  public final RadioButton rbTelugu;

  /**
   * Its declared type has to match the view that carries this ID in the layout. findChildViewById
   * returns the found view cast to the receiving variable's type, so a mismatch fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout rgLanguages;

  @NonNull
  public final ImageView rotatingImg;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvWelcome;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cardView, @NonNull FloatingActionButton fab,
      @NonNull ToolbarBinding includeLayoutToolbar, @NonNull ImageView ivBack,
      @NonNull TabLayout languageTab, @NonNull RadioButton rbBengali, @NonNull RadioButton rbEnglish,
      @NonNull RadioButton rbGujarati, @NonNull RadioButton rbHindi, @NonNull RadioButton rbKannada,
      @NonNull RadioButton rbMalayalam, @NonNull RadioButton rbMarathi, @NonNull RadioButton rbOdia,
      @NonNull RadioButton rbPunjabi, @NonNull RadioButton rbTamil, @NonNull RadioButton rbTelugu,
      @NonNull ConstraintLayout rgLanguages, @NonNull ImageView rotatingImg,
      @NonNull TextView tvSelectLanguage, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.fab = fab;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.ivBack = ivBack;
    this.languageTab = languageTab;
    this.rbBengali = rbBengali;
    this.rbEnglish = rbEnglish;
    this.rbGujarati = rbGujarati;
    this.rbHindi = rbHindi;
    this.rbKannada = rbKannada;
    this.rbMalayalam = rbMalayalam;
    this.rbMarathi = rbMarathi;
    this.rbOdia = rbOdia;
    this.rbPunjabi = rbPunjabi;
    this.rbTamil = rbTamil;
    this.rbTelugu = rbTelugu;
    this.rgLanguages = rgLanguages;
    this.rotatingImg = rotatingImg;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params, for the
    // caller to place, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make LayoutInflater return the
    // parent rather than the inflated root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. If, say, both btnNext and cardView
      // are missing, the message names btnNext.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolbar;
      // Only the included layout's root carries this ID, so it is fetched as a plain View and then
      // handed to ToolbarBinding.bind, whose result is stored in place of the raw view.
      View includeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeLayoutToolbar = ToolbarBinding.bind(includeLayoutToolbar);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.language_tab;
      TabLayout languageTab = ViewBindings.findChildViewById(rootView, id);
      if (languageTab == null) {
        break missingId;
      }

      id = R.id.rbBengali;
      RadioButton rbBengali = ViewBindings.findChildViewById(rootView, id);
      if (rbBengali == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbGujarati;
      RadioButton rbGujarati = ViewBindings.findChildViewById(rootView, id);
      if (rbGujarati == null) {
        break missingId;
      }

      id = R.id.rbHindi;
      RadioButton rbHindi = ViewBindings.findChildViewById(rootView, id);
      if (rbHindi == null) {
        break missingId;
      }

      id = R.id.rbKannada;
      RadioButton rbKannada = ViewBindings.findChildViewById(rootView, id);
      if (rbKannada == null) {
        break missingId;
      }

      id = R.id.rbMalayalam;
      RadioButton rbMalayalam = ViewBindings.findChildViewById(rootView, id);
      if (rbMalayalam == null) {
        break missingId;
      }

      id = R.id.rbMarathi;
      RadioButton rbMarathi = ViewBindings.findChildViewById(rootView, id);
      if (rbMarathi == null) {
        break missingId;
      }

      id = R.id.rbOdia;
      RadioButton rbOdia = ViewBindings.findChildViewById(rootView, id);
      if (rbOdia == null) {
        break missingId;
      }

      id = R.id.rbPunjabi;
      RadioButton rbPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (rbPunjabi == null) {
        break missingId;
      }

      id = R.id.rbTamil;
      RadioButton rbTamil = ViewBindings.findChildViewById(rootView, id);
      if (rbTamil == null) {
        break missingId;
      }

      id = R.id.rbTelugu;
      RadioButton rbTelugu = ViewBindings.findChildViewById(rootView, id);
      if (rbTelugu == null) {
        break missingId;
      }

      id = R.id.rgLanguages;
      ConstraintLayout rgLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguages == null) {
        break missingId;
      }

      id = R.id.rotatingImg;
      ImageView rotatingImg = ViewBindings.findChildViewById(rootView, id);
      if (rotatingImg == null) {
        break missingId;
      }

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A layout whose root is not a
      // ConstraintLayout therefore passes every lookup and then fails with ClassCastException
      // instead of the missing-view exception.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnNext, cardView, fab,
          binding_includeLayoutToolbar, ivBack, languageTab, rbBengali, rbEnglish, rbGujarati,
          rbHindi, rbKannada, rbMalayalam, rbMarathi, rbOdia, rbPunjabi, rbTamil, rbTelugu,
          rgLanguages, rotatingImg, tvSelectLanguage, tvWelcome);
    }
    // Converts the unresolved ID to its resource name of the form package:id/entry; for example a
    // missing rbOdia gives a message ending in ":id/rbOdia".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

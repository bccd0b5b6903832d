/*
 * Gives typed access to the views of the activity_language_new layout, so callers don't need
 * repeated findViewById calls. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from calling bind directly on a root that is already inflated. bind
 * finds every listed child before it runs the constructor, so an instance exists only when all of
 * them were found; otherwise it throws and names the first ID it could not find. Every field is
 * final and set once in the private constructor, so a binding keeps the same view references for
 * its whole life.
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
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLanguageNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is typed ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FloatingActionButton fab;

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
   * Declared as a ConstraintLayout, not a RadioGroup, so code that uses it gets only plain layout
   * methods.
   */
  @NonNull
  public final ConstraintLayout rgLanguages;

  @NonNull
  public final TabItem tabEng;

  @NonNull
  public final TabItem tabHin;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvWelcome;

  private ActivityLanguageNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cardView, @NonNull FloatingActionButton fab, @NonNull ImageView ivBack,
      @NonNull TabLayout languageTab, @NonNull RadioButton rbBengali,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbGujarati,
      @NonNull RadioButton rbHindi, @NonNull RadioButton rbKannada,
      @NonNull RadioButton rbMalayalam, @NonNull RadioButton rbMarathi,
      @NonNull RadioButton rbOdia, @NonNull RadioButton rbPunjabi, @NonNull RadioButton rbTamil,
      @NonNull RadioButton rbTelugu, @NonNull ConstraintLayout rgLanguages,
      @NonNull TabItem tabEng, @NonNull TabItem tabHin, @NonNull TextView tvSelectLanguage,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.fab = fab;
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
    this.tabEng = tabEng;
    this.tabHin = tabHin;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, which is the view a caller attaches or sets
    // as the activity content.
    return rootView;
  }

  @NonNull
  public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root have no parent to build
    // LayoutParams from; the container the caller adds the root to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build LayoutParams from the XML
    // while leaving the insertion to the explicit addView below; if attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so when a child is missing the root stays in
    // parent even though this method throws.
    return bind(root);
  }

  /**
   * Works on any root view, including one from an include or from setContentView, and searches
   * below rootView with ViewBindings.findChildViewById; the root must be a ConstraintLayout, or
   * the cast at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityLanguageNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the last ID tried;
    // that is the ID of the missing view.
    missingId: {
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

      id = R.id.tab_eng;
      TabItem tabEng = ViewBindings.findChildViewById(rootView, id);
      if (tabEng == null) {
        break missingId;
      }

      id = R.id.tab_hin;
      TabItem tabHin = ViewBindings.findChildViewById(rootView, id);
      if (tabHin == null) {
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

      // The root is cast only here, once every child lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityLanguageNewBinding((ConstraintLayout) rootView, btnNext, cardView, fab,
          ivBack, languageTab, rbBengali, rbEnglish, rbGujarati, rbHindi, rbKannada, rbMalayalam,
          rbMarathi, rbOdia, rbPunjabi, rbTamil, rbTelugu, rgLanguages, tabEng, tabHin,
          tvSelectLanguage, tvWelcome);
    }
    // Only reached through a break. getResourceName returns the package:type/entry form, so if fab
    // is missing the message ends in ":id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type will also catch a
    // missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the twenty-one child views of layout_arthmate_track_step to typed fields under a
 * ConstraintLayout root: nine Guidelines, four LinearProgressIndicators, three ImageViews, two
 * LinearLayouts and three TextViews. inflate builds the tree and hands it to bind, and bind can
 * also be applied to an existing tree. bind looks up the children in field order and constructs
 * the instance only after all of them are found, so no field of a constructed binding is null. The
 * fields are final and assigned once, so the binding stays fixed to one view tree.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutArthmateTrackStepBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access and returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so they are found with the same id lookup as the visible widgets,
   * and a missing Guideline makes bind fail just like a missing widget.
   */
  @NonNull
  public final Guideline guideFirstStep;

  @NonNull
  public final Guideline guideFive;

  @NonNull
  public final Guideline guideFour;

  @NonNull
  public final Guideline guideInitialSecondStep;

  @NonNull
  public final Guideline guideInitialStep;

  @NonNull
  public final Guideline guideSecondStep;

  @NonNull
  public final Guideline guideSeven;

  @NonNull
  public final Guideline guideSix;

  @NonNull
  public final Guideline guideThirdStep;

  @NonNull
  public final ImageView ivFirstThumb;

  @NonNull
  public final ImageView ivSecondThumb;

  @NonNull
  public final ImageView ivThirdThumb;

  /**
   * The four LinearProgressIndicator fields use the Material Components class; the layout must
   * create that class for these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator lPIFirst;

  @NonNull
  public final LinearProgressIndicator lPIInitial;

  @NonNull
  public final LinearProgressIndicator lPISecond;

  @NonNull
  public final LinearProgressIndicator lPIThird;

  @NonNull
  public final LinearLayout llFirstStep;

  @NonNull
  public final LinearLayout llSecondStep;

  @NonNull
  public final TextView tvFirstThumbName;

  @NonNull
  public final TextView tvSecondThumbName;

  @NonNull
  public final TextView tvThirdThumbName;

  /**
   * Private, so bind is the only creator. Parameter order must match the argument order of the new
   * call in bind: several parameters share a type, such as nine Guidelines and four indicators, so
   * a swap would still compile but would put views in the wrong fields.
   */
  private LayoutArthmateTrackStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideFirstStep, @NonNull Guideline guideFive, @NonNull Guideline guideFour,
      @NonNull Guideline guideInitialSecondStep, @NonNull Guideline guideInitialStep,
      @NonNull Guideline guideSecondStep, @NonNull Guideline guideSeven, @NonNull Guideline guideSix,
      @NonNull Guideline guideThirdStep, @NonNull ImageView ivFirstThumb,
      @NonNull ImageView ivSecondThumb, @NonNull ImageView ivThirdThumb,
      @NonNull LinearProgressIndicator lPIFirst, @NonNull LinearProgressIndicator lPIInitial,
      @NonNull LinearProgressIndicator lPISecond, @NonNull LinearProgressIndicator lPIThird,
      @NonNull LinearLayout llFirstStep, @NonNull LinearLayout llSecondStep,
      @NonNull TextView tvFirstThumbName, @NonNull TextView tvSecondThumbName,
      @NonNull TextView tvThirdThumbName) {
    this.rootView = rootView;
    this.guideFirstStep = guideFirstStep;
    this.guideFive = guideFive;
    this.guideFour = guideFour;
    this.guideInitialSecondStep = guideInitialSecondStep;
    this.guideInitialStep = guideInitialStep;
    this.guideSecondStep = guideSecondStep;
    this.guideSeven = guideSeven;
    this.guideSix = guideSix;
    this.guideThirdStep = guideThirdStep;
    this.ivFirstThumb = ivFirstThumb;
    this.ivSecondThumb = ivSecondThumb;
    this.ivThirdThumb = ivThirdThumb;
    this.lPIFirst = lPIFirst;
    this.lPIInitial = lPIInitial;
    this.lPISecond = lPISecond;
    this.lPIThird = lPIThird;
    this.llFirstStep = llFirstStep;
    this.llSecondStep = llSecondStep;
    this.tvFirstThumbName = tvFirstThumbName;
    this.tvSecondThumbName = tvSecondThumbName;
    this.tvThirdThumbName = tvThirdThumbName;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout; it is the top of
   * the tree that every field belongs to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArthmateTrackStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached, and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArthmateTrackStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root rather than the
    // parent, which bind needs; the parent, if given, supplies LayoutParams only.
    View root = inflater.inflate(R.layout.layout_arthmate_track_step, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArthmateTrackStepBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break lands on the throw below with id set to the lookup that failed; the only normal exit
    // from the block is the return.
    missingId: {
      id = R.id.guideFirstStep;
      Guideline guideFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (guideFirstStep == null) {
        break missingId;
      }

      id = R.id.guideFive;
      Guideline guideFive = ViewBindings.findChildViewById(rootView, id);
      if (guideFive == null) {
        break missingId;
      }

      id = R.id.guideFour;
      Guideline guideFour = ViewBindings.findChildViewById(rootView, id);
      if (guideFour == null) {
        break missingId;
      }

      id = R.id.guideInitialSecondStep;
      Guideline guideInitialSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (guideInitialSecondStep == null) {
        break missingId;
      }

      id = R.id.guideInitialStep;
      Guideline guideInitialStep = ViewBindings.findChildViewById(rootView, id);
      if (guideInitialStep == null) {
        break missingId;
      }

      id = R.id.guideSecondStep;
      Guideline guideSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (guideSecondStep == null) {
        break missingId;
      }

      id = R.id.guideSeven;
      Guideline guideSeven = ViewBindings.findChildViewById(rootView, id);
      if (guideSeven == null) {
        break missingId;
      }

      id = R.id.guideSix;
      Guideline guideSix = ViewBindings.findChildViewById(rootView, id);
      if (guideSix == null) {
        break missingId;
      }

      id = R.id.guideThirdStep;
      Guideline guideThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (guideThirdStep == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the earliest is named;
      // for example, with both guideFive and ivFirstThumb absent, the error names guideFive.
      id = R.id.ivFirstThumb;
      ImageView ivFirstThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstThumb == null) {
        break missingId;
      }

      id = R.id.ivSecondThumb;
      ImageView ivSecondThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondThumb == null) {
        break missingId;
      }

      id = R.id.ivThirdThumb;
      ImageView ivThirdThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdThumb == null) {
        break missingId;
      }

      id = R.id.lPIFirst;
      LinearProgressIndicator lPIFirst = ViewBindings.findChildViewById(rootView, id);
      if (lPIFirst == null) {
        break missingId;
      }

      id = R.id.lPIInitial;
      LinearProgressIndicator lPIInitial = ViewBindings.findChildViewById(rootView, id);
      if (lPIInitial == null) {
        break missingId;
      }

      id = R.id.lPISecond;
      LinearProgressIndicator lPISecond = ViewBindings.findChildViewById(rootView, id);
      if (lPISecond == null) {
        break missingId;
      }

      id = R.id.lPIThird;
      LinearProgressIndicator lPIThird = ViewBindings.findChildViewById(rootView, id);
      if (lPIThird == null) {
        break missingId;
      }

      id = R.id.llFirstStep;
      LinearLayout llFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (llFirstStep == null) {
        break missingId;
      }

      id = R.id.llSecondStep;
      LinearLayout llSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (llSecondStep == null) {
        break missingId;
      }

      id = R.id.tvFirstThumbName;
      TextView tvFirstThumbName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstThumbName == null) {
        break missingId;
      }

      id = R.id.tvSecondThumbName;
      TextView tvSecondThumbName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondThumbName == null) {
        break missingId;
      }

      id = R.id.tvThirdThumbName;
      TextView tvThirdThumbName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdThumbName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException after all twenty-one lookups have passed.
      return new LayoutArthmateTrackStepBinding((ConstraintLayout) rootView, guideFirstStep,
          guideFive, guideFour, guideInitialSecondStep, guideInitialStep, guideSecondStep,
          guideSeven, guideSix, guideThirdStep, ivFirstThumb, ivSecondThumb, ivThirdThumb, lPIFirst,
          lPIInitial, lPISecond, lPIThird, llFirstStep, llSecondStep, tvFirstThumbName,
          tvSecondThumbName, tvThirdThumbName);
    }
    // Example: if all nine guidelines and ivFirstThumb are found but ivSecondThumb is not, id is
    // left at R.id.ivSecondThumb, and getResourceName turns it into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller either gets a fully bound instance or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

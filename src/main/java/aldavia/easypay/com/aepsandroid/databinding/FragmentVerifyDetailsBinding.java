/*
 * Gives typed field access to the views of the fragment_verify_details layout, so callers do not
 * look them up by id themselves. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child in a fixed order and builds an instance only when every
 * one is found; otherwise it throws, naming the first id that is absent. The instance keeps the
 * root and the child views in final fields and never reassigns them.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentVerifyDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText inputDateOfBirth;

  @NonNull
  public final AppCompatEditText inputGender;

  @NonNull
  public final AppCompatEditText inputMobileNumber;

  @NonNull
  public final AppCompatEditText inputPanCard;

  @NonNull
  public final AppCompatEditText inputPanNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final Toolbar registrationToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentVerifyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatEditText inputDateOfBirth,
      @NonNull AppCompatEditText inputGender, @NonNull AppCompatEditText inputMobileNumber,
      @NonNull AppCompatEditText inputPanCard, @NonNull AppCompatEditText inputPanNumber,
      @NonNull ImageView ivBack, @NonNull AppCompatButton next,
      @NonNull Toolbar registrationToolBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputDateOfBirth = inputDateOfBirth;
    this.inputGender = inputGender;
    this.inputMobileNumber = inputMobileNumber;
    this.inputPanCard = inputPanCard;
    this.inputPanNumber = inputPanNumber;
    this.ivBack = ivBack;
    this.next = next;
    this.registrationToolBar = registrationToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. parent is still
    // passed so the inflater can build layout params that suit it, and the attaching is done by
    // hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView. A null result means no descendant
      // carries this id, which sends control straight to the throw after the block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.input_date_of_birth;
      AppCompatEditText inputDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputDateOfBirth == null) {
        break missingId;
      }

      id = R.id.input_gender;
      AppCompatEditText inputGender = ViewBindings.findChildViewById(rootView, id);
      if (inputGender == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      AppCompatEditText inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_pan_card;
      AppCompatEditText inputPanCard = ViewBindings.findChildViewById(rootView, id);
      if (inputPanCard == null) {
        break missingId;
      }

      id = R.id.input_pan_number;
      AppCompatEditText inputPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPanNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.registrationToolBar;
      Toolbar registrationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentVerifyDetailsBinding((ConstraintLayout) rootView, appBar,
          inputDateOfBirth, inputGender, inputMobileNumber, inputPanCard, inputPanNumber, ivBack,
          next, registrationToolBar, tvToolbarTitle);
    }
    // Only a break reaches this line, so id holds the last id assigned. For example, if only
    // input_gender is absent, the two earlier lookups succeed and id stays R.id.input_gender. The
    // message then ends with that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

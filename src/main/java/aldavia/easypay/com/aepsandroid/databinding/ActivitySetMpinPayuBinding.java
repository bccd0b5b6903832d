/*
 * Binds the views of the activity_set_mpin_payu layout to typed final fields, so callers reach
 * them without their own lookups. An instance comes from inflate, which inflates the layout and
 * hands the new tree to bind, or from calling bind directly on a tree that is already inflated.
 * bind resolves each required child by id and wraps the toolbar child in its own nested binding.
 * It reaches the private constructor only once all lookups succeed, so no field of a built
 * instance is null. getRoot returns the LinearLayout at the top of the tree, the same object held
 * in main.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds one reference per required view; the fields are final, so an instance stays tied to the
 * single view tree it was bound to.
 */
public final class ActivitySetMpinPayuBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes the same object here and to main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSetMpin;

  @NonNull
  public final CardView cvMpin;

  /**
   * edtMpinCnf*, edtMpin* and edtOMpin* form three sets of six EditText fields named One to Six;
   * each field is bound and stored separately, so code that needs a whole set has to read all six.
   */
  @NonNull
  public final EditText edtMpinCnfFive;

  @NonNull
  public final EditText edtMpinCnfFour;

  @NonNull
  public final EditText edtMpinCnfOne;

  @NonNull
  public final EditText edtMpinCnfSix;

  @NonNull
  public final EditText edtMpinCnfThree;

  @NonNull
  public final EditText edtMpinCnfTwo;

  @NonNull
  public final EditText edtMpinFive;

  @NonNull
  public final EditText edtMpinFour;

  @NonNull
  public final EditText edtMpinOne;

  @NonNull
  public final EditText edtMpinSix;

  @NonNull
  public final EditText edtMpinThree;

  @NonNull
  public final EditText edtMpinTwo;

  @NonNull
  public final EditText edtOMpinFive;

  @NonNull
  public final EditText edtOMpinFour;

  @NonNull
  public final EditText edtOMpinOne;

  @NonNull
  public final EditText edtOMpinSix;

  @NonNull
  public final EditText edtOMpinThree;

  @NonNull
  public final EditText edtOMpinTwo;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout layOldMpin;

  @NonNull
  public final LinearLayout layOtp;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout lyCnfMpin;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mpinInstruction;

  @NonNull
  public final TextView setCMpin;

  @NonNull
  public final TextView setMpin;

  @NonNull
  public final TextureView textureView;

  /**
   * A nested binding rather than a view; its fields come from ToolbarPayUBinding.bind run on the
   * child with id toolbar.
   */
  @NonNull
  public final ToolbarPayUBinding toolbar;

  @NonNull
  public final TextView tvFacingIssue;

  @NonNull
  public final TextView tvOldMpin;

  @NonNull
  public final TextView txtMobilErrorMpin;

  /**
   * Private, so instances are only built by bind after every lookup has returned a non-null view;
   * it stores each argument unchanged in the matching field.
   */
  private ActivitySetMpinPayuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSetMpin, @NonNull CardView cvMpin, @NonNull EditText edtMpinCnfFive,
      @NonNull EditText edtMpinCnfFour, @NonNull EditText edtMpinCnfOne,
      @NonNull EditText edtMpinCnfSix, @NonNull EditText edtMpinCnfThree,
      @NonNull EditText edtMpinCnfTwo, @NonNull EditText edtMpinFive, @NonNull EditText edtMpinFour,
      @NonNull EditText edtMpinOne, @NonNull EditText edtMpinSix, @NonNull EditText edtMpinThree,
      @NonNull EditText edtMpinTwo, @NonNull EditText edtOMpinFive, @NonNull EditText edtOMpinFour,
      @NonNull EditText edtOMpinOne, @NonNull EditText edtOMpinSix,
      @NonNull EditText edtOMpinThree, @NonNull EditText edtOMpinTwo,
      @NonNull ConstraintLayout layMain, @NonNull LinearLayout layOldMpin,
      @NonNull LinearLayout layOtp, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayout lyCnfMpin, @NonNull LinearLayout main,
      @NonNull TextView mpinInstruction, @NonNull TextView setCMpin, @NonNull TextView setMpin,
      @NonNull TextureView textureView, @NonNull ToolbarPayUBinding toolbar,
      @NonNull TextView tvFacingIssue, @NonNull TextView tvOldMpin,
      @NonNull TextView txtMobilErrorMpin) {
    this.rootView = rootView;
    this.btnSetMpin = btnSetMpin;
    this.cvMpin = cvMpin;
    this.edtMpinCnfFive = edtMpinCnfFive;
    this.edtMpinCnfFour = edtMpinCnfFour;
    this.edtMpinCnfOne = edtMpinCnfOne;
    this.edtMpinCnfSix = edtMpinCnfSix;
    this.edtMpinCnfThree = edtMpinCnfThree;
    this.edtMpinCnfTwo = edtMpinCnfTwo;
    this.edtMpinFive = edtMpinFive;
    this.edtMpinFour = edtMpinFour;
    this.edtMpinOne = edtMpinOne;
    this.edtMpinSix = edtMpinSix;
    this.edtMpinThree = edtMpinThree;
    this.edtMpinTwo = edtMpinTwo;
    this.edtOMpinFive = edtOMpinFive;
    this.edtOMpinFour = edtOMpinFour;
    this.edtOMpinOne = edtOMpinOne;
    this.edtOMpinSix = edtOMpinSix;
    this.edtOMpinThree = edtOMpinThree;
    this.edtOMpinTwo = edtOMpinTwo;
    this.layMain = layMain;
    this.layOldMpin = layOldMpin;
    this.layOtp = layOtp;
    this.lottie = lottie;
    this.lyCnfMpin = lyCnfMpin;
    this.main = main;
    this.mpinInstruction = mpinInstruction;
    this.setCMpin = setCMpin;
    this.setMpin = setMpin;
    this.textureView = textureView;
    this.toolbar = toolbar;
    this.tvFacingIssue = tvFacingIssue;
    this.tvOldMpin = tvOldMpin;
    this.txtMobilErrorMpin = txtMobilErrorMpin;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can pass the root to
   * setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMpinPayuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMpinPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; the parent is still used for layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_set_mpin_payu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMpinPayuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The success path returns from inside this block, so the code after it runs only when some
    // lookup came back null.
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are missing
      // only the first in this order is reported.
      id = R.id.btnSetMpin;
      AppCompatButton btnSetMpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMpin == null) {
        break missingId;
      }

      id = R.id.cvMpin;
      CardView cvMpin = ViewBindings.findChildViewById(rootView, id);
      if (cvMpin == null) {
        break missingId;
      }

      id = R.id.edtMpinCnfFive;
      EditText edtMpinCnfFive = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinCnfFive == null) {
        break missingId;
      }

      id = R.id.edtMpinCnfFour;
      EditText edtMpinCnfFour = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinCnfFour == null) {
        break missingId;
      }

      id = R.id.edtMpinCnfOne;
      EditText edtMpinCnfOne = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinCnfOne == null) {
        break missingId;
      }

      id = R.id.edtMpinCnfSix;
      EditText edtMpinCnfSix = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinCnfSix == null) {
        break missingId;
      }

      id = R.id.edtMpinCnfThree;
      EditText edtMpinCnfThree = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinCnfThree == null) {
        break missingId;
      }

      id = R.id.edtMpinCnfTwo;
      EditText edtMpinCnfTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinCnfTwo == null) {
        break missingId;
      }

      id = R.id.edtMpinFive;
      EditText edtMpinFive = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinFive == null) {
        break missingId;
      }

      id = R.id.edtMpinFour;
      EditText edtMpinFour = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinFour == null) {
        break missingId;
      }

      id = R.id.edtMpinOne;
      EditText edtMpinOne = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinOne == null) {
        break missingId;
      }

      id = R.id.edtMpinSix;
      EditText edtMpinSix = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinSix == null) {
        break missingId;
      }

      id = R.id.edtMpinThree;
      EditText edtMpinThree = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinThree == null) {
        break missingId;
      }

      id = R.id.edtMpinTwo;
      EditText edtMpinTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtMpinTwo == null) {
        break missingId;
      }

      id = R.id.edtOMpinFive;
      EditText edtOMpinFive = ViewBindings.findChildViewById(rootView, id);
      if (edtOMpinFive == null) {
        break missingId;
      }

      id = R.id.edtOMpinFour;
      EditText edtOMpinFour = ViewBindings.findChildViewById(rootView, id);
      if (edtOMpinFour == null) {
        break missingId;
      }

      id = R.id.edtOMpinOne;
      EditText edtOMpinOne = ViewBindings.findChildViewById(rootView, id);
      if (edtOMpinOne == null) {
        break missingId;
      }

      id = R.id.edtOMpinSix;
      EditText edtOMpinSix = ViewBindings.findChildViewById(rootView, id);
      if (edtOMpinSix == null) {
        break missingId;
      }

      id = R.id.edtOMpinThree;
      EditText edtOMpinThree = ViewBindings.findChildViewById(rootView, id);
      if (edtOMpinThree == null) {
        break missingId;
      }

      id = R.id.edtOMpinTwo;
      EditText edtOMpinTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtOMpinTwo == null) {
        break missingId;
      }

      id = R.id.layMain;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layOldMpin;
      LinearLayout layOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (layOldMpin == null) {
        break missingId;
      }

      id = R.id.layOtp;
      LinearLayout layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lyCnfMpin;
      LinearLayout lyCnfMpin = ViewBindings.findChildViewById(rootView, id);
      if (lyCnfMpin == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it needs no null check; a root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mpinInstruction;
      TextView mpinInstruction = ViewBindings.findChildViewById(rootView, id);
      if (mpinInstruction == null) {
        break missingId;
      }

      id = R.id.setCMpin;
      TextView setCMpin = ViewBindings.findChildViewById(rootView, id);
      if (setCMpin == null) {
        break missingId;
      }

      id = R.id.setMpin;
      TextView setMpin = ViewBindings.findChildViewById(rootView, id);
      if (setMpin == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is fetched as a plain View and handed to the nested binding's bind,
      // which builds the typed fields for that included layout.
      ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

      id = R.id.tvFacingIssue;
      TextView tvFacingIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvFacingIssue == null) {
        break missingId;
      }

      id = R.id.tvOldMpin;
      TextView tvOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMpin == null) {
        break missingId;
      }

      id = R.id.txtMobilErrorMpin;
      TextView txtMobilErrorMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtMobilErrorMpin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field
      // and is also passed as main.
      return new ActivitySetMpinPayuBinding((LinearLayout) rootView, btnSetMpin, cvMpin,
          edtMpinCnfFive, edtMpinCnfFour, edtMpinCnfOne, edtMpinCnfSix, edtMpinCnfThree,
          edtMpinCnfTwo, edtMpinFive, edtMpinFour, edtMpinOne, edtMpinSix, edtMpinThree, edtMpinTwo,
          edtOMpinFive, edtOMpinFour, edtOMpinOne, edtOMpinSix, edtOMpinThree, edtOMpinTwo, layMain,
          layOldMpin, layOtp, lottie, lyCnfMpin, main, mpinInstruction, setCMpin, setMpin,
          textureView, binding_toolbar, tvFacingIssue, tvOldMpin, txtMobilErrorMpin);
    }
    // id still holds the value set just before the failing lookup, so the message names that view;
    // getResourceName turns the int into its full resource name in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time instead of leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

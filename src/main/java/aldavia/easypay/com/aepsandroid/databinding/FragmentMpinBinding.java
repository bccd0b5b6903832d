/*
 * Binds the fragment_mpin layout, whose root is a RelativeLayout, to eighteen typed child views.
 * Among them are two groups of four EditTexts (edtMpin and edtMpinCnf), buttons, containers, a
 * TextureView and several TextViews. Both inflate overloads produce the view and pass it to bind.
 * bind resolves each child by id and throws on the first absent one; otherwise it builds a holder
 * of final fields, with getRoot returning the root.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDoLater;

  @NonNull
  public final AppCompatButton btnSetMpin;

  @NonNull
  public final CardView cvMpin;

  /**
   * Fields and lookups follow alphabetical order, so the suffixes run Four, One, Three, Two in
   * both EditText groups. This order says nothing about how the layout arranges them.
   */
  @NonNull
  public final EditText edtMpinCnfFour;

  @NonNull
  public final EditText edtMpinCnfOne;

  @NonNull
  public final EditText edtMpinCnfThree;

  @NonNull
  public final EditText edtMpinCnfTwo;

  @NonNull
  public final EditText edtMpinFour;

  @NonNull
  public final EditText edtMpinOne;

  @NonNull
  public final EditText edtMpinThree;

  @NonNull
  public final EditText edtMpinTwo;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layOtp;

  @NonNull
  public final LinearLayout lyCnfMpin;

  @NonNull
  public final TextView mpinInstruction;

  /**
   * Bound like any other child: bind only checks that it exists and does not configure it.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvFacingIssue;

  @NonNull
  public final TextView txtMobilErrorMpin;

  private FragmentMpinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDoLater, @NonNull AppCompatButton btnSetMpin,
      @NonNull CardView cvMpin, @NonNull EditText edtMpinCnfFour, @NonNull EditText edtMpinCnfOne,
      @NonNull EditText edtMpinCnfThree, @NonNull EditText edtMpinCnfTwo,
      @NonNull EditText edtMpinFour, @NonNull EditText edtMpinOne, @NonNull EditText edtMpinThree,
      @NonNull EditText edtMpinTwo, @NonNull LinearLayout layBottom, @NonNull LinearLayout layOtp,
      @NonNull LinearLayout lyCnfMpin, @NonNull TextView mpinInstruction,
      @NonNull TextureView textureView, @NonNull TextView tvFacingIssue,
      @NonNull TextView txtMobilErrorMpin) {
    this.rootView = rootView;
    this.btnDoLater = btnDoLater;
    this.btnSetMpin = btnSetMpin;
    this.cvMpin = cvMpin;
    this.edtMpinCnfFour = edtMpinCnfFour;
    this.edtMpinCnfOne = edtMpinCnfOne;
    this.edtMpinCnfThree = edtMpinCnfThree;
    this.edtMpinCnfTwo = edtMpinCnfTwo;
    this.edtMpinFour = edtMpinFour;
    this.edtMpinOne = edtMpinOne;
    this.edtMpinThree = edtMpinThree;
    this.edtMpinTwo = edtMpinTwo;
    this.layBottom = layBottom;
    this.layOtp = layOtp;
    this.lyCnfMpin = lyCnfMpin;
    this.mpinInstruction = mpinInstruction;
    this.textureView = textureView;
    this.tvFacingIssue = tvFacingIssue;
    this.txtMobilErrorMpin = txtMobilErrorMpin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflated view, not parent, is
    // handed to bind. When attachToParent is true, parent must be non-null since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, so the
    // code after it can name that view. With several views missing, the one reported is the first
    // in this alphabetical sequence.
    missingId: {
      id = R.id.btnDoLater;
      AppCompatButton btnDoLater = ViewBindings.findChildViewById(rootView, id);
      if (btnDoLater == null) {
        break missingId;
      }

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

      // The whole Cnf group is checked before the non-Cnf group. So if both edtMpinCnfOne and
      // edtMpinFour are missing, edtMpinCnfOne is the one reported.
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

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layOtp;
      LinearLayout layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
        break missingId;
      }

      id = R.id.lyCnfMpin;
      LinearLayout lyCnfMpin = ViewBindings.findChildViewById(rootView, id);
      if (lyCnfMpin == null) {
        break missingId;
      }

      id = R.id.mpinInstruction;
      TextView mpinInstruction = ViewBindings.findChildViewById(rootView, id);
      if (mpinInstruction == null) {
        break missingId;
      }

      // Searched among the root's descendants like the others. The root itself cannot match,
      // because findChildViewById looks only below it.
      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvFacingIssue;
      TextView tvFacingIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvFacingIssue == null) {
        break missingId;
      }

      id = R.id.txtMobilErrorMpin;
      TextView txtMobilErrorMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtMobilErrorMpin == null) {
        break missingId;
      }

      // The cast is reached only after all eighteen lookups succeed. A root that is not a
      // RelativeLayout then throws ClassCastException instead of the missing-view error.
      return new FragmentMpinBinding((RelativeLayout) rootView, btnDoLater, btnSetMpin, cvMpin,
          edtMpinCnfFour, edtMpinCnfOne, edtMpinCnfThree, edtMpinCnfTwo, edtMpinFour, edtMpinOne,
          edtMpinThree, edtMpinTwo, layBottom, layOtp, lyCnfMpin, mpinInstruction, textureView,
          tvFacingIssue, txtMobilErrorMpin);
    }
    // Example: if only txtMobilErrorMpin is absent, seventeen lookups succeed and id stays
    // R.id.txtMobilErrorMpin. The message then carries its resource name, ending in
    // id/txtMobilErrorMpin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

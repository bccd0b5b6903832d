/*
 * Binds the rv_forcloser layout, a RelativeLayout root holding an EditText, a LinearLayout, a
 * RadioButton and three TextViews. bind looks these up, casts the root, and hands everything to
 * the private constructor; both inflate overloads end in bind. The root is stored twice. The
 * private field root is what getRoot returns, and the public field rootView holds the same
 * RelativeLayout object.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvForcloserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText amountForclouser;

  @NonNull
  public final LinearLayout lyForCloser;

  @NonNull
  public final RadioButton radiobtn;

  /**
   * Same object as getRoot(); bind passes the cast root in this slot as well as in the first one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvforCloserDetails;

  @NonNull
  public final TextView tvforClosertitle;

  @NonNull
  public final TextView tvforcloserAmount;

  /**
   * The first and fifth arguments receive the same reference from bind.
   */
  private RvForcloserBinding(@NonNull RelativeLayout root, @NonNull EditText amountForclouser,
      @NonNull LinearLayout lyForCloser, @NonNull RadioButton radiobtn,
      @NonNull RelativeLayout rootView, @NonNull TextView tvforCloserDetails,
      @NonNull TextView tvforClosertitle, @NonNull TextView tvforcloserAmount) {
    this.root = root;
    this.amountForclouser = amountForclouser;
    this.lyForCloser = lyForCloser;
    this.radiobtn = radiobtn;
    this.rootView = rootView;
    this.tvforCloserDetails = tvforCloserDetails;
    this.tvforClosertitle = tvforClosertitle;
    this.tvforcloserAmount = tvforcloserAmount;
  }

  /**
   * Returns root, not the public rootView field, although both hold one object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RvForcloserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static RvForcloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_forcloser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter rootView here is the inflated root; it shares its name with the public field it
   * is stored in.
   */
  @NonNull
  public static RvForcloserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.amountForclouser;
      EditText amountForclouser = ViewBindings.findChildViewById(rootView, id);
      if (amountForclouser == null) {
        break missingId;
      }

      id = R.id.lyForCloser;
      LinearLayout lyForCloser = ViewBindings.findChildViewById(rootView, id);
      if (lyForCloser == null) {
        break missingId;
      }

      id = R.id.radiobtn;
      RadioButton radiobtn = ViewBindings.findChildViewById(rootView, id);
      if (radiobtn == null) {
        break missingId;
      }

      // The cast happens mid-sequence, after the first three lookups. A non-RelativeLayout root
      // missing amountForclouser, lyForCloser or radiobtn reports that missing view. A root with
      // all three present fails here with ClassCastException before the TextViews are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tvforCloserDetails;
      TextView tvforCloserDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvforCloserDetails == null) {
        break missingId;
      }

      id = R.id.tvforClosertitle;
      TextView tvforClosertitle = ViewBindings.findChildViewById(rootView, id);
      if (tvforClosertitle == null) {
        break missingId;
      }

      id = R.id.tvforcloserAmount;
      TextView tvforcloserAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvforcloserAmount == null) {
        break missingId;
      }

      // rootView2 and the cast rootView are one object, filling both root and the public rootView
      // field.
      return new RvForcloserBinding((RelativeLayout) rootView, amountForclouser, lyForCloser,
          radiobtn, rootView2, tvforCloserDetails, tvforClosertitle, tvforcloserAmount);
    }
    // Names the first id that was not found, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_constentfragment layout to typed fields. inflate builds the tree
 * from the layout resource and passes its root to bind, which finds the button, the cancel image,
 * the list and the scroll view by id and hands them to the private constructor. After that the
 * object only holds references, and getRoot and getRootLayout both return the same
 * ConstraintLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class FragmentConstentfragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton Consentprovide;

  @NonNull
  public final ImageView cancelbtn;

  @NonNull
  public final RecyclerView rvConstent;

  @NonNull
  public final ScrollView sr;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private FragmentConstentfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton Consentprovide, @NonNull ImageView cancelbtn,
      @NonNull RecyclerView rvConstent, @NonNull ScrollView sr) {
    this.rootView = rootView;
    this.Consentprovide = Consentprovide;
    this.cancelbtn = cancelbtn;
    this.rvConstent = rvConstent;
    this.sr = sr;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentConstentfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstentfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_constentfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstentfragmentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. Breaking out skips the constructor and
    // leaves id naming the view not found, so only the first missing view is reported.
    missingId: {
      id = R.id.Consentprovide;
      AppCompatButton Consentprovide = ViewBindings.findChildViewById(rootView, id);
      if (Consentprovide == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.rvConstent;
      RecyclerView rvConstent = ViewBindings.findChildViewById(rootView, id);
      if (rvConstent == null) {
        break missingId;
      }

      id = R.id.sr;
      ScrollView sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentConstentfragmentBinding((ConstraintLayout) rootView, Consentprovide,
          cancelbtn, rvConstent, sr);
    }
    // For example, if cancelbtn is absent, id still holds R.id.cancelbtn, and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

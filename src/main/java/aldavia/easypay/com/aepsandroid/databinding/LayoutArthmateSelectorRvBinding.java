/*
 * Binds the five child views of layout_arthmate_selector_rv to typed fields on an instance rooted
 * at a LinearLayoutCompat. inflate builds the tree and delegates to bind, which checks the ids in
 * order and throws on the first one missing, so every field is non-null once an instance exists.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutArthmateSelectorRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText otherinput;

  @NonNull
  public final RecyclerView rvArthmateSelector;

  @NonNull
  public final AppCompatTextView titileOtherinput;

  @NonNull
  public final AppCompatTextView titleRv;

  private LayoutArthmateSelectorRvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton next, @NonNull AppCompatEditText otherinput,
      @NonNull RecyclerView rvArthmateSelector, @NonNull AppCompatTextView titileOtherinput,
      @NonNull AppCompatTextView titleRv) {
    this.rootView = rootView;
    this.next = next;
    this.otherinput = otherinput;
    this.rvArthmateSelector = rvArthmateSelector;
    this.titileOtherinput = titileOtherinput;
    this.titleRv = titleRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArthmateSelectorRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArthmateSelectorRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_arthmate_selector_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArthmateSelectorRvBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.next;
      // Ids are checked in the order next, otherinput, rv_arthmate_selector, titile_otherinput,
      // title_rv; field names are the camel-case forms of these ids, for example
      // rv_arthmate_selector becomes rvArthmateSelector.
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.otherinput;
      AppCompatEditText otherinput = ViewBindings.findChildViewById(rootView, id);
      if (otherinput == null) {
        break missingId;
      }

      id = R.id.rv_arthmate_selector;
      RecyclerView rvArthmateSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvArthmateSelector == null) {
        break missingId;
      }

      id = R.id.titile_otherinput;
      AppCompatTextView titileOtherinput = ViewBindings.findChildViewById(rootView, id);
      if (titileOtherinput == null) {
        break missingId;
      }

      id = R.id.title_rv;
      AppCompatTextView titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException even when all five children were found.
      return new LayoutArthmateSelectorRvBinding((LinearLayoutCompat) rootView, next, otherinput,
          rvArthmateSelector, titileOtherinput, titleRv);
    }
    // Example: with next and otherinput present but rv_arthmate_selector missing, the break leaves
    // id at R.id.rv_arthmate_selector, and that entry's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

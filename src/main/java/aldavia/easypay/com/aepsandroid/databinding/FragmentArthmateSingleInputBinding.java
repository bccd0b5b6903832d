/*
 * Binds the fragment_arthmate_single_input layout: a LinearLayout root with three edit texts,
 * three TextView labels, a shop type spinner, a RecyclerView and a next button. inflate builds the
 * tree and passes it to bind, which resolves nine children in order and throws naming the first
 * absent ID. The fields are final and only the private constructor sets them, so a holder always
 * has every view.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class FragmentArthmateSingleInputBinding {
  /**
   * bind casts its argument to LinearLayout, so this root is always that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputShopName;

  @NonNull
  public final AppCompatEditText inputSpouseName;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final RecyclerView rvEmailList;

  @NonNull
  public final TextView shopNameTitle;

  @NonNull
  public final AppCompatSpinner spinnerShopType;

  /**
   * spouseName is a TextView bound from R.id.spouse_name, separate from the inputSpouseName edit
   * text bound from R.id.input_spouse_name.
   */
  @NonNull
  public final TextView spouseName;

  /**
   * Reached only from bind, which passes the views in lookup order.
   */
  private FragmentArthmateSingleInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputName, @NonNull AppCompatEditText inputShopName,
      @NonNull AppCompatEditText inputSpouseName, @NonNull TextView inputTitle,
      @NonNull AppCompatButton next, @NonNull RecyclerView rvEmailList,
      @NonNull TextView shopNameTitle, @NonNull AppCompatSpinner spinnerShopType,
      @NonNull TextView spouseName) {
    this.rootView = rootView;
    this.inputName = inputName;
    this.inputShopName = inputShopName;
    this.inputSpouseName = inputSpouseName;
    this.inputTitle = inputTitle;
    this.next = next;
    this.rvEmailList = rvEmailList;
    this.shopNameTitle = shopNameTitle;
    this.spinnerShopType = spinnerShopType;
    this.spouseName = spouseName;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentArthmateSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthmateSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only supplies layout params. The root is added afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_arthmate_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthmateSingleInputBinding bind(@NonNull View rootView) {
    int id;
    // IDs in this layout use snake case, for example R.id.input_name feeds inputName. id is
    // assigned before each search, so a break carries the missing ID to the throw below.
    missingId: {
      id = R.id.input_name;
      AppCompatEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_shop_name;
      AppCompatEditText inputShopName = ViewBindings.findChildViewById(rootView, id);
      if (inputShopName == null) {
        break missingId;
      }

      id = R.id.input_spouse_name;
      AppCompatEditText inputSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (inputSpouseName == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_email_list;
      // Found like any other child; nothing here sets an adapter or layout manager on it.
      RecyclerView rvEmailList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmailList == null) {
        break missingId;
      }

      id = R.id.shop_name_title;
      TextView shopNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTitle == null) {
        break missingId;
      }

      id = R.id.spinner_shop_type;
      // The spinner is returned as found; its entries are not set during binding.
      AppCompatSpinner spinnerShopType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShopType == null) {
        break missingId;
      }

      id = R.id.spouse_name;
      TextView spouseName = ViewBindings.findChildViewById(rootView, id);
      if (spouseName == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout.
      return new FragmentArthmateSingleInputBinding((LinearLayout) rootView, inputName,
          inputShopName, inputSpouseName, inputTitle, next, rvEmailList, shopNameTitle,
          spinnerShopType, spouseName);
    }
    // Builds the message from the resource name of the ID left in id, for example the name for
    // R.id.next if that button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

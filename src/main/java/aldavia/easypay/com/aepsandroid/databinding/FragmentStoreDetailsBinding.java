/*
 * Binds the fragment_store_details layout, rooted at a ConstraintLayout, to typed final fields.
 * These cover business name and type inputs, address inputs inside TextInputLayouts, a map image,
 * a shop type spinner, labels, and five error text views. Callers get an instance from inflate,
 * which ends in bind, or from bind on a root they inflated themselves. bind checks all 22 child
 * IDs in a fixed order and builds the binding only when every one is found, so each field is
 * non-null for the binding's whole life. getRoot returns the same root view that bind received.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;
import aldavia.easypay.com.aepsandroid.activities.recharge.model.CustomEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CardView cvStoreAddress;

  @NonNull
  public final CardView cvStoreDetails;

  /**
   * Declared as plain EditText, so the layout may use any EditText subclass at this ID. Changing
   * this type to something narrower would make bind throw for layouts that do not match.
   */
  @NonNull
  public final EditText edBusinessName;

  /**
   * Uses the app's own CustomEditText class; bind assigns the found view to this type, so the
   * layout must declare that class, or a subclass, at edBusinessType.
   */
  @NonNull
  public final CustomEditText edBusinessType;

  @NonNull
  public final TextInputEditText edComplex;

  @NonNull
  public final TextInputEditText edShopAddress;

  @NonNull
  public final ImageView ivStoreDetailsMap;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner shopTypeSpinner;

  /**
   * tilComplex and tilShopNo hold the TextInputLayout containers, while edComplex and
   * edShopAddress hold TextInputEditText fields separately. The binding records no link between a
   * container and the input inside it.
   */
  @NonNull
  public final TextInputLayout tilComplex;

  @NonNull
  public final TextInputLayout tilShopNo;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvheadingBusinessDetails;

  /**
   * The five txtMobileError views are only bound here; this class sets no text or visibility on
   * them.
   */
  @NonNull
  public final TextView txtMobileErrorArea;

  @NonNull
  public final TextView txtMobileErrorBusinessName;

  @NonNull
  public final TextView txtMobileErrorBusinessType;

  @NonNull
  public final TextView txtMobileErrorSelectAddress;

  @NonNull
  public final TextView txtMobileErrorStoreNo;

  /**
   * Private and takes the root plus 22 views; the argument order here must stay in step with the
   * call at the end of bind, because several neighbours share a type and a swap would still
   * compile.
   */
  private FragmentStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull CardView cvStoreAddress,
      @NonNull CardView cvStoreDetails, @NonNull EditText edBusinessName,
      @NonNull CustomEditText edBusinessType, @NonNull TextInputEditText edComplex,
      @NonNull TextInputEditText edShopAddress, @NonNull ImageView ivStoreDetailsMap,
      @NonNull NestedScrollView scrollView, @NonNull Spinner shopTypeSpinner,
      @NonNull TextInputLayout tilComplex, @NonNull TextInputLayout tilShopNo,
      @NonNull TextView tvBusinessAddress, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessType, @NonNull TextView tvMapAddress,
      @NonNull TextView tvheadingBusinessDetails, @NonNull TextView txtMobileErrorArea,
      @NonNull TextView txtMobileErrorBusinessName, @NonNull TextView txtMobileErrorBusinessType,
      @NonNull TextView txtMobileErrorSelectAddress, @NonNull TextView txtMobileErrorStoreNo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvStoreAddress = cvStoreAddress;
    this.cvStoreDetails = cvStoreDetails;
    this.edBusinessName = edBusinessName;
    this.edBusinessType = edBusinessType;
    this.edComplex = edComplex;
    this.edShopAddress = edShopAddress;
    this.ivStoreDetailsMap = ivStoreDetailsMap;
    this.scrollView = scrollView;
    this.shopTypeSpinner = shopTypeSpinner;
    this.tilComplex = tilComplex;
    this.tilShopNo = tilShopNo;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessType = tvBusinessType;
    this.tvMapAddress = tvMapAddress;
    this.tvheadingBusinessDetails = tvheadingBusinessDetails;
    this.txtMobileErrorArea = txtMobileErrorArea;
    this.txtMobileErrorBusinessName = txtMobileErrorBusinessName;
    this.txtMobileErrorBusinessType = txtMobileErrorBusinessType;
    this.txtMobileErrorSelectAddress = txtMobileErrorSelectAddress;
    this.txtMobileErrorStoreNo = txtMobileErrorStoreNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes from the XML are not applied and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root rather than parent, which
    // bind needs. The parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_store_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the ID of the missing view.
    int id;
    // Lookups stop at the first missing ID, so with several views absent only the earliest in this
    // order, starting at btnNext, appears in the exception.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById looks below rootView. A view of another class at this ID throws
      // ClassCastException on assignment instead of returning null.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cvStoreAddress;
      CardView cvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvStoreAddress == null) {
        break missingId;
      }

      id = R.id.cvStoreDetails;
      CardView cvStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvStoreDetails == null) {
        break missingId;
      }

      id = R.id.edBusinessName;
      EditText edBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (edBusinessName == null) {
        break missingId;
      }

      id = R.id.edBusinessType;
      // This lookup narrows to CustomEditText, so a plain EditText in the layout at this ID fails
      // here with ClassCastException.
      CustomEditText edBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (edBusinessType == null) {
        break missingId;
      }

      id = R.id.edComplex;
      TextInputEditText edComplex = ViewBindings.findChildViewById(rootView, id);
      if (edComplex == null) {
        break missingId;
      }

      id = R.id.edShopAddress;
      TextInputEditText edShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (edShopAddress == null) {
        break missingId;
      }

      id = R.id.ivStoreDetailsMap;
      ImageView ivStoreDetailsMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreDetailsMap == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopTypeSpinner;
      Spinner shopTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeSpinner == null) {
        break missingId;
      }

      id = R.id.tilComplex;
      TextInputLayout tilComplex = ViewBindings.findChildViewById(rootView, id);
      if (tilComplex == null) {
        break missingId;
      }

      // The ID is til_shop_no while the field is tilShopNo, so searching the layout XML for the
      // field name will not find it.
      id = R.id.til_shop_no;
      TextInputLayout tilShopNo = ViewBindings.findChildViewById(rootView, id);
      if (tilShopNo == null) {
        break missingId;
      }

      id = R.id.tvBusinessAddress;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tvMapAddress;
      TextView tvMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapAddress == null) {
        break missingId;
      }

      // The field keeps the ID's exact spelling, tvheadingBusinessDetails with a lowercase h,
      // because the field name comes straight from the ID.
      id = R.id.tvheadingBusinessDetails;
      TextView tvheadingBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvheadingBusinessDetails == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorArea;
      TextView txtMobileErrorArea = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorArea == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorBusinessName;
      TextView txtMobileErrorBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorBusinessName == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorBusinessType;
      TextView txtMobileErrorBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorBusinessType == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorSelectAddress;
      TextView txtMobileErrorSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorSelectAddress == null) {
        break missingId;
      }

      id = R.id.txtMobileErrorStoreNo;
      TextView txtMobileErrorStoreNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileErrorStoreNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class throws ClassCastException here
      // even though all 22 lookups passed.
      return new FragmentStoreDetailsBinding((ConstraintLayout) rootView, btnNext, cvStoreAddress,
          cvStoreDetails, edBusinessName, edBusinessType, edComplex, edShopAddress,
          ivStoreDetailsMap, scrollView, shopTypeSpinner, tilComplex, tilShopNo, tvBusinessAddress,
          tvBusinessName, tvBusinessType, tvMapAddress, tvheadingBusinessDetails,
          txtMobileErrorArea, txtMobileErrorBusinessName, txtMobileErrorBusinessType,
          txtMobileErrorSelectAddress, txtMobileErrorStoreNo);
    }
    // For example, if every view up to tvMapAddress is found but tvheadingBusinessDetails is not,
    // id still holds that ID and the message ends with its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

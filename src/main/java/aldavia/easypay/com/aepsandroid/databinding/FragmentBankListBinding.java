/*
 * Binds the views of the bank-list fragment layout to typed, final fields, so callers reach each
 * widget without their own findViewById calls. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind looks up all twelve child views by id and only then creates the
 * object through the private constructor. A missing view stops construction with a
 * NullPointerException naming that view's resource, so every instance holds all of its fields
 * non-null.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBankListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given root to ConstraintLayout, so the
   * layout's outermost element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView bannerText;

  @NonNull
  public final AppCompatButton btnNextBank;

  @NonNull
  public final AppCompatTextView buyNow;

  @NonNull
  public final ConstraintLayout clBankDetails;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final NestedScrollView nsvBankList;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView tvAddBankDetailsBtn;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after all
   * twelve lookups have succeeded.
   */
  private FragmentBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView bannerText,
      @NonNull AppCompatButton btnNextBank, @NonNull AppCompatTextView buyNow,
      @NonNull ConstraintLayout clBankDetails, @NonNull ConstraintLayout clBanner,
      @NonNull Guideline guideOne, @NonNull NestedScrollView nsvBankList,
      @NonNull RecyclerView rvBankList, @NonNull TextView tvAddBankDetailsBtn,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.bannerText = bannerText;
    this.btnNextBank = btnNextBank;
    this.buyNow = buyNow;
    this.clBankDetails = clBankDetails;
    this.clBanner = clBanner;
    this.guideOne = guideOne;
    this.nsvBankList = nsvBankList;
    this.rvBankList = rvBankList;
    this.tvAddBankDetailsBtn = tvAddBankDetailsBtn;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the root that was passed to bind; the narrower ConstraintLayout return type still
   * meets ViewBinding's View-returning method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than the parent,
    // which bind needs; a non-null parent still supplies layout parameters for that view.
    View root = inflater.inflate(R.layout.fragment_bank_list, parent, false);
    // Attaching is done by hand so the binding always wraps the inflated view; attachToParent true
    // needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the id that was being searched.
    missingId: {
      id = R.id.appCompatImageView2;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than yielding null.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.banner_text;
      AppCompatTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.btnNextBank;
      AppCompatButton btnNextBank = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBank == null) {
        break missingId;
      }

      id = R.id.buy_now;
      AppCompatTextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.clBankDetails;
      ConstraintLayout clBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBankDetails == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.guideOne;
      Guideline guideOne = ViewBindings.findChildViewById(rootView, id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.nsvBankList;
      NestedScrollView nsvBankList = ViewBindings.findChildViewById(rootView, id);
      if (nsvBankList == null) {
        break missingId;
      }

      id = R.id.rvBankList;
      RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.tvAddBankDetailsBtn;
      TextView tvAddBankDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankDetailsBtn == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new FragmentBankListBinding((ConstraintLayout) rootView, appCompatImageView2,
          bannerText, btnNextBank, buyNow, clBankDetails, clBanner, guideOne, nsvBankList,
          rvBankList, tvAddBankDetailsBtn, tvOne, tvTwo);
    }
    // Example: if btnNextBank is absent, id was last set to R.id.btnNextBank and the message ends
    // with a name of the form package:id/btnNextBank; lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

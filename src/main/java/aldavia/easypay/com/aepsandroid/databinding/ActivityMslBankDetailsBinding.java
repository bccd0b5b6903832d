/*
 * Wraps the view tree of the activity_msl_bank_details layout in a typed holder, so callers reach
 * each widget through a field instead of repeated id lookups. Both static inflate overloads build
 * the tree from that layout and pass its root to bind. bind finds every required descendant by id
 * in a fixed order and hands them all to the private constructor. Each field is final and set
 * once, so the binding holds references to the same view objects that live in the tree. A binding
 * can only come from bind, and any missing view or wrongly typed root makes bind throw rather than
 * return a partly filled holder.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root plus one public field per view that bind looks up. Callers can read the fields
 * but never reassign them, and nothing resets them, so a fresh view tree needs a fresh binding
 * from bind or inflate.
 */
public final class ActivityMslBankDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as clBank, because bind
   * passes the root view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText aepssearchEdtbank;

  /**
   * Typed as plain View, so any view class with this id binds without error. Code using it gets
   * only View methods and must cast if it needs more.
   */
  @NonNull
  public final View bannerImage;

  @NonNull
  public final AppCompatTextView bannerText;

  @NonNull
  public final MaterialButton btnAddBank;

  @NonNull
  public final Button btnApplyNow1;

  @NonNull
  public final MaterialButton btnSelectAcc;

  @NonNull
  public final MaterialTextView btnSkip;

  @NonNull
  public final MaterialTextView btnSkipBankDetails;

  @NonNull
  public final AppCompatTextView buyNow;

  @NonNull
  public final ConstraintLayout clAddOtherBankTitle;

  /**
   * Refers to the root layout itself, not a child. bind takes it by casting the root rather than
   * by searching for an id.
   */
  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clBankDetails;

  @NonNull
  public final ConstraintLayout clDontHaveAcc;

  @NonNull
  public final ConstraintLayout clEP;

  @NonNull
  public final ConstraintLayout clNSDL;

  @NonNull
  public final ConstraintLayout clNewBankDetails;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutUpiProcess;

  @NonNull
  public final ConstraintLayout easypayCurrentaccount;

  @NonNull
  public final EditText etAccNo;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final EditText etReenterAccNo;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view carrying this id must be a CardView or a subclass of it; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView ivDontHaveAcc;

  @NonNull
  public final ImageView ivZeroBalBanner;

  @NonNull
  public final LinearLayout linearLayoutEPAccount;

  @NonNull
  public final LinearLayout linearLayoutNSDL;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final RadioButton rbCA;

  @NonNull
  public final RadioButton rbEP;

  @NonNull
  public final NestedScrollView svBankDetails;

  @NonNull
  public final NestedScrollView svOpenAcc;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must hold that class and not the
   * platform android.widget.Toolbar for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbarBank;

  @NonNull
  public final TextView tvAccDetail;

  @NonNull
  public final MaterialTextView tvAccNoLabel;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final MaterialTextView tvEPAccNo;

  @NonNull
  public final MaterialTextView tvEPAccType;

  @NonNull
  public final TextView tvEmandate;

  @NonNull
  public final MaterialTextView tvIfscLabel;

  @NonNull
  public final TextView tvLoanAmountTitle;

  @NonNull
  public final MaterialTextView tvNSDLAccNo;

  @NonNull
  public final MaterialTextView tvNSDLAccType;

  @NonNull
  public final TextView tvNewAddAcc;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final MaterialTextView tvReEnterAccNoLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument. It just
   * stores references and does no checking of its own.
   */
  private ActivityMslBankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText aepssearchEdtbank, @NonNull View bannerImage,
      @NonNull AppCompatTextView bannerText, @NonNull MaterialButton btnAddBank,
      @NonNull Button btnApplyNow1, @NonNull MaterialButton btnSelectAcc,
      @NonNull MaterialTextView btnSkip, @NonNull MaterialTextView btnSkipBankDetails,
      @NonNull AppCompatTextView buyNow, @NonNull ConstraintLayout clAddOtherBankTitle,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout clBankDetails,
      @NonNull ConstraintLayout clDontHaveAcc, @NonNull ConstraintLayout clEP,
      @NonNull ConstraintLayout clNSDL, @NonNull ConstraintLayout clNewBankDetails,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull ConstraintLayout constraintLayoutUpiProcess,
      @NonNull ConstraintLayout easypayCurrentaccount, @NonNull EditText etAccNo,
      @NonNull EditText etIfsc, @NonNull EditText etReenterAccNo, @NonNull ImageView imageView5,
      @NonNull ImageView ivBack, @NonNull CardView ivDontHaveAcc,
      @NonNull ImageView ivZeroBalBanner, @NonNull LinearLayout linearLayoutEPAccount,
      @NonNull LinearLayout linearLayoutNSDL, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView materialTextView4, @NonNull RadioButton rbCA,
      @NonNull RadioButton rbEP, @NonNull NestedScrollView svBankDetails,
      @NonNull NestedScrollView svOpenAcc, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView3, @NonNull Toolbar toolbarBank,
      @NonNull TextView tvAccDetail, @NonNull MaterialTextView tvAccNoLabel, @NonNull TextView tvBank,
      @NonNull MaterialTextView tvEPAccNo, @NonNull MaterialTextView tvEPAccType,
      @NonNull TextView tvEmandate, @NonNull MaterialTextView tvIfscLabel,
      @NonNull TextView tvLoanAmountTitle, @NonNull MaterialTextView tvNSDLAccNo,
      @NonNull MaterialTextView tvNSDLAccType, @NonNull TextView tvNewAddAcc,
      @NonNull TextView tvOpenNow, @NonNull MaterialTextView tvReEnterAccNoLabel) {
    this.rootView = rootView;
    this.aepssearchEdtbank = aepssearchEdtbank;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.btnAddBank = btnAddBank;
    this.btnApplyNow1 = btnApplyNow1;
    this.btnSelectAcc = btnSelectAcc;
    this.btnSkip = btnSkip;
    this.btnSkipBankDetails = btnSkipBankDetails;
    this.buyNow = buyNow;
    this.clAddOtherBankTitle = clAddOtherBankTitle;
    this.clBank = clBank;
    this.clBankDetails = clBankDetails;
    this.clDontHaveAcc = clDontHaveAcc;
    this.clEP = clEP;
    this.clNSDL = clNSDL;
    this.clNewBankDetails = clNewBankDetails;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutUpiProcess = constraintLayoutUpiProcess;
    this.easypayCurrentaccount = easypayCurrentaccount;
    this.etAccNo = etAccNo;
    this.etIfsc = etIfsc;
    this.etReenterAccNo = etReenterAccNo;
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivDontHaveAcc = ivDontHaveAcc;
    this.ivZeroBalBanner = ivZeroBalBanner;
    this.linearLayoutEPAccount = linearLayoutEPAccount;
    this.linearLayoutNSDL = linearLayoutNSDL;
    this.materialTextView = materialTextView;
    this.materialTextView4 = materialTextView4;
    this.rbCA = rbCA;
    this.rbEP = rbEP;
    this.svBankDetails = svBankDetails;
    this.svOpenAcc = svOpenAcc;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.toolbarBank = toolbarBank;
    this.tvAccDetail = tvAccDetail;
    this.tvAccNoLabel = tvAccNoLabel;
    this.tvBank = tvBank;
    this.tvEPAccNo = tvEPAccNo;
    this.tvEPAccType = tvEPAccType;
    this.tvEmandate = tvEmandate;
    this.tvIfscLabel = tvIfscLabel;
    this.tvLoanAmountTitle = tvLoanAmountTitle;
    this.tvNSDLAccNo = tvNSDLAccNo;
    this.tvNSDLAccType = tvNSDLAccType;
    this.tvNewAddAcc = tvNewAddAcc;
    this.tvOpenNow = tvOpenNow;
    this.tvReEnterAccNoLabel = tvReEnterAccNoLabel;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers such as setContentView get
   * the concrete root without a cast. It is exactly the view that inflate produced or that was
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container. This fits cases where the caller places the view itself, for example as
   * an activity's content view.
   */
  @NonNull
  public static ActivityMslBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent may be null and serves only the inflater for building layout
   * parameters.
   */
  @NonNull
  public static ActivityMslBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than
    // parent. Attaching is then done by hand below, which keeps the returned view the one bind
    // expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_msl_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but it must be a ConstraintLayout whose
   * descendants carry every id below with matching classes. On the first missing id it throws
   * NullPointerException. On a mismatched class, the assignment to the typed local throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMslBankDetailsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that just failed. A full successful pass returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in
      // order is reported. For example, with both btnSkip and tvBank absent, the message names
      // btnSkip, and tvBank shows up only after that is fixed.
      id = R.id.aepssearch_edtbank;
      TextInputEditText aepssearchEdtbank = ViewBindings.findChildViewById(rootView, id);
      if (aepssearchEdtbank == null) {
        break missingId;
      }

      id = R.id.banner_image;
      View bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_text;
      AppCompatTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.btnAddBank;
      MaterialButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.btnApplyNow1;
      Button btnApplyNow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow1 == null) {
        break missingId;
      }

      id = R.id.btnSelectAcc;
      MaterialButton btnSelectAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAcc == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSkipBankDetails;
      MaterialTextView btnSkipBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipBankDetails == null) {
        break missingId;
      }

      id = R.id.buy_now;
      AppCompatTextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.clAddOtherBankTitle;
      ConstraintLayout clAddOtherBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAddOtherBankTitle == null) {
        break missingId;
      }

      // The root is taken directly and not null-checked. If it is not a ConstraintLayout, this
      // cast throws ClassCastException, but only after the ten lookups above succeed, so an
      // earlier missing view is still reported first.
      ConstraintLayout clBank = (ConstraintLayout) rootView;

      id = R.id.clBankDetails;
      ConstraintLayout clBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBankDetails == null) {
        break missingId;
      }

      id = R.id.clDontHaveAcc;
      ConstraintLayout clDontHaveAcc = ViewBindings.findChildViewById(rootView, id);
      if (clDontHaveAcc == null) {
        break missingId;
      }

      id = R.id.clEP;
      ConstraintLayout clEP = ViewBindings.findChildViewById(rootView, id);
      if (clEP == null) {
        break missingId;
      }

      id = R.id.clNSDL;
      ConstraintLayout clNSDL = ViewBindings.findChildViewById(rootView, id);
      if (clNSDL == null) {
        break missingId;
      }

      id = R.id.clNewBankDetails;
      ConstraintLayout clNewBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (clNewBankDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAll;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      id = R.id.constraintLayoutUpiProcess;
      ConstraintLayout constraintLayoutUpiProcess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUpiProcess == null) {
        break missingId;
      }

      id = R.id.easypay_currentaccount;
      ConstraintLayout easypayCurrentaccount = ViewBindings.findChildViewById(rootView, id);
      if (easypayCurrentaccount == null) {
        break missingId;
      }

      // The three EditText lookups accept any EditText subclass, so the layout may use a more
      // specific text field class here without breaking bind.
      id = R.id.etAccNo;
      EditText etAccNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccNo == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.etReenterAccNo;
      EditText etReenterAccNo = ViewBindings.findChildViewById(rootView, id);
      if (etReenterAccNo == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDontHaveAcc;
      CardView ivDontHaveAcc = ViewBindings.findChildViewById(rootView, id);
      if (ivDontHaveAcc == null) {
        break missingId;
      }

      id = R.id.ivZeroBalBanner;
      ImageView ivZeroBalBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroBalBanner == null) {
        break missingId;
      }

      id = R.id.linearLayoutEPAccount;
      LinearLayout linearLayoutEPAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEPAccount == null) {
        break missingId;
      }

      id = R.id.linearLayoutNSDL;
      LinearLayout linearLayoutNSDL = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNSDL == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      id = R.id.rbCA;
      RadioButton rbCA = ViewBindings.findChildViewById(rootView, id);
      if (rbCA == null) {
        break missingId;
      }

      id = R.id.rbEP;
      RadioButton rbEP = ViewBindings.findChildViewById(rootView, id);
      if (rbEP == null) {
        break missingId;
      }

      id = R.id.svBankDetails;
      NestedScrollView svBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (svBankDetails == null) {
        break missingId;
      }

      id = R.id.svOpenAcc;
      NestedScrollView svOpenAcc = ViewBindings.findChildViewById(rootView, id);
      if (svOpenAcc == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbarBank;
      Toolbar toolbarBank = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBank == null) {
        break missingId;
      }

      id = R.id.tvAccDetail;
      TextView tvAccDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccDetail == null) {
        break missingId;
      }

      id = R.id.tvAccNoLabel;
      MaterialTextView tvAccNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNoLabel == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvEPAccNo;
      MaterialTextView tvEPAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEPAccNo == null) {
        break missingId;
      }

      id = R.id.tvEPAccType;
      MaterialTextView tvEPAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvEPAccType == null) {
        break missingId;
      }

      id = R.id.tvEmandate;
      TextView tvEmandate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmandate == null) {
        break missingId;
      }

      id = R.id.tvIfscLabel;
      MaterialTextView tvIfscLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscLabel == null) {
        break missingId;
      }

      id = R.id.tvLoanAmountTitle;
      TextView tvLoanAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvNSDLAccNo;
      MaterialTextView tvNSDLAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNSDLAccNo == null) {
        break missingId;
      }

      id = R.id.tvNSDLAccType;
      MaterialTextView tvNSDLAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvNSDLAccType == null) {
        break missingId;
      }

      id = R.id.tvNewAddAcc;
      TextView tvNewAddAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddAcc == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means every required view was found, and id is not
      // read again.
      id = R.id.tvReEnterAccNoLabel;
      MaterialTextView tvReEnterAccNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReEnterAccNoLabel == null) {
        break missingId;
      }

      // The root is cast again for the first argument. The earlier cast for clBank has already
      // succeeded, so this one cannot fail, and the two arguments are the same object.
      return new ActivityMslBankDetailsBinding((ConstraintLayout) rootView, aepssearchEdtbank,
          bannerImage, bannerText, btnAddBank, btnApplyNow1, btnSelectAcc, btnSkip,
          btnSkipBankDetails, buyNow, clAddOtherBankTitle, clBank, clBankDetails, clDontHaveAcc,
          clEP, clNSDL, clNewBankDetails, constraintLayout, constraintLayoutAll,
          constraintLayoutUpiProcess, easypayCurrentaccount, etAccNo, etIfsc, etReenterAccNo,
          imageView5, ivBack, ivDontHaveAcc, ivZeroBalBanner, linearLayoutEPAccount, linearLayoutNSDL,
          materialTextView, materialTextView4, rbCA, rbEP, svBankDetails, svOpenAcc, textView13,
          textView14, textView3, toolbarBank, tvAccDetail, tvAccNoLabel, tvBank, tvEPAccNo,
          tvEPAccType, tvEmandate, tvIfscLabel, tvLoanAmountTitle, tvNSDLAccNo, tvNSDLAccType,
          tvNewAddAcc, tvOpenNow, tvReEnterAccNoLabel);
    }
    // Turns the numeric id into its full resource name for a readable message. For example, a
    // missing etIfsc gives a name ending in id/etIfsc. It uses rootView's resources, so an id
    // those resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or either inflate overload see a NullPointerException carrying the resource
    // name when a required view is missing from the tree they supplied.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

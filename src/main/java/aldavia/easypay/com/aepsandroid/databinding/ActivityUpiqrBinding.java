/*
 * Holds typed references to the views of the activity_upiqr layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * 41 ids in a fixed sequence and wraps the toolbar child in its own ToolbarBinding. Only when
 * every lookup succeeds does it call the private constructor, which stores each view in a final
 * field. Fields never change after construction, and getRoot hands back the ConstraintLayout the
 * caller installs or attaches.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, because the constructor is private; that makes bind the single
 * place where the presence and types of all required views are checked.
 */
public final class ActivityUpiqrBinding implements ViewBinding {
  /**
   * The layout's top view, typed as ConstraintLayout because bind casts the root to that class;
   * getRoot returns this exact reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView btnAnalysis;

  @NonNull
  public final AppCompatButton btnEnterAmount;

  @NonNull
  public final AppCompatButton btnGenerateAmountQR;

  @NonNull
  public final AppCompatButton btnGenerateVpaId;

  @NonNull
  public final ConstraintLayout clQR;

  @NonNull
  public final ConstraintLayout constraintLayoutGenerateVpa;

  @NonNull
  public final ConstraintLayout constraintLayoutQr;

  @NonNull
  public final ConstraintLayout constraintQrDetails;

  @NonNull
  public final TextView easyPay99;

  @NonNull
  public final AppCompatEditText edtEnterAmount;

  /**
   * Group is a ConstraintLayout helper that applies visibility to the views it references; it must
   * still be present under the root for bind to succeed.
   */
  @NonNull
  public final Group groupViewAmount;

  /**
   * Typed Button, as are ivDwQr and ivShareQr, while ivDwQr1 and ivShareQr1 are ImageViews; code
   * using these must pick the field whose type matches the calls it makes.
   */
  @NonNull
  public final Button ivAnalysis;

  @NonNull
  public final ImageView ivCloseAmount;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final Button ivDwQr;

  @NonNull
  public final ImageView ivDwQr1;

  @NonNull
  public final ImageView ivEasyPay;

  @NonNull
  public final ImageView ivEasyPayLogo;

  @NonNull
  public final ImageView ivQrNotFoun;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final Button ivShareQr;

  @NonNull
  public final ImageView ivShareQr1;

  @NonNull
  public final ImageView ivUpi;

  @NonNull
  public final LinearLayout linearAgent;

  @NonNull
  public final LinearLayout linearForEasyPayLogo;

  @NonNull
  public final LinearLayout linearLayoutTradBalance;

  @NonNull
  public final LinearLayout linearUserQrAction;

  @NonNull
  public final ProgressBar lottieLoading;

  @NonNull
  public final ProgressBar lottiebtnGenerateVpaId;

  @NonNull
  public final ProgressBar progressUpi;

  @NonNull
  public final ScrollView scrollviewQr;

  /**
   * Unlike the other fields this is a nested binding, not a View; reach the toolbar's own child
   * views through it, and its top view through its getRoot.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarUpiqr;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLblBalance;

  @NonNull
  public final TextView tvQrVpaId;

  @NonNull
  public final TextView tvQrVpaId1;

  @NonNull
  public final TextView tvQrVpaLbl;

  @NonNull
  public final TextView tvQrVpaName;

  @NonNull
  public final TextView tvQrVpaWntAddQrLbl;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only assigns, with no lookups or null checks of its own; argument order must match the order
   * bind passes its locals, and a swap between two parameters of the same type would not be caught
   * by the compiler.
   */
  private ActivityUpiqrBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnAnalysis, @NonNull AppCompatButton btnEnterAmount,
      @NonNull AppCompatButton btnGenerateAmountQR, @NonNull AppCompatButton btnGenerateVpaId,
      @NonNull ConstraintLayout clQR, @NonNull ConstraintLayout constraintLayoutGenerateVpa,
      @NonNull ConstraintLayout constraintLayoutQr, @NonNull ConstraintLayout constraintQrDetails,
      @NonNull TextView easyPay99, @NonNull AppCompatEditText edtEnterAmount,
      @NonNull Group groupViewAmount, @NonNull Button ivAnalysis, @NonNull ImageView ivCloseAmount,
      @NonNull ImageView ivCopy, @NonNull Button ivDwQr, @NonNull ImageView ivDwQr1,
      @NonNull ImageView ivEasyPay, @NonNull ImageView ivEasyPayLogo,
      @NonNull ImageView ivQrNotFoun, @NonNull ImageView ivQrcode, @NonNull Button ivShareQr,
      @NonNull ImageView ivShareQr1, @NonNull ImageView ivUpi, @NonNull LinearLayout linearAgent,
      @NonNull LinearLayout linearForEasyPayLogo, @NonNull LinearLayout linearLayoutTradBalance,
      @NonNull LinearLayout linearUserQrAction, @NonNull ProgressBar lottieLoading,
      @NonNull ProgressBar lottiebtnGenerateVpaId, @NonNull ProgressBar progressUpi,
      @NonNull ScrollView scrollviewQr, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarUpiqr, @NonNull TextView tvBalance,
      @NonNull TextView tvLblBalance, @NonNull TextView tvQrVpaId, @NonNull TextView tvQrVpaId1,
      @NonNull TextView tvQrVpaLbl, @NonNull TextView tvQrVpaName,
      @NonNull TextView tvQrVpaWntAddQrLbl, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.btnEnterAmount = btnEnterAmount;
    this.btnGenerateAmountQR = btnGenerateAmountQR;
    this.btnGenerateVpaId = btnGenerateVpaId;
    this.clQR = clQR;
    this.constraintLayoutGenerateVpa = constraintLayoutGenerateVpa;
    this.constraintLayoutQr = constraintLayoutQr;
    this.constraintQrDetails = constraintQrDetails;
    this.easyPay99 = easyPay99;
    this.edtEnterAmount = edtEnterAmount;
    this.groupViewAmount = groupViewAmount;
    this.ivAnalysis = ivAnalysis;
    this.ivCloseAmount = ivCloseAmount;
    this.ivCopy = ivCopy;
    this.ivDwQr = ivDwQr;
    this.ivDwQr1 = ivDwQr1;
    this.ivEasyPay = ivEasyPay;
    this.ivEasyPayLogo = ivEasyPayLogo;
    this.ivQrNotFoun = ivQrNotFoun;
    this.ivQrcode = ivQrcode;
    this.ivShareQr = ivShareQr;
    this.ivShareQr1 = ivShareQr1;
    this.ivUpi = ivUpi;
    this.linearAgent = linearAgent;
    this.linearForEasyPayLogo = linearForEasyPayLogo;
    this.linearLayoutTradBalance = linearLayoutTradBalance;
    this.linearUserQrAction = linearUserQrAction;
    this.lottieLoading = lottieLoading;
    this.lottiebtnGenerateVpaId = lottiebtnGenerateVpaId;
    this.progressUpi = progressUpi;
    this.scrollviewQr = scrollviewQr;
    this.toolbar = toolbar;
    this.toolbarUpiqr = toolbarUpiqr;
    this.tvBalance = tvBalance;
    this.tvLblBalance = tvLblBalance;
    this.tvQrVpaId = tvQrVpaId;
    this.tvQrVpaId1 = tvQrVpaId1;
    this.tvQrVpaLbl = tvQrVpaLbl;
    this.tvQrVpaName = tvQrVpaName;
    this.tvQrVpaWntAddQrLbl = tvQrVpaWntAddQrLbl;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the root captured in bind, the same object the caller inflated or passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: delegates with a null parent and no attach, so the root gets no
   * layout params from a parent and the caller must place it itself.
   */
  @NonNull
  public static ActivityUpiqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true lets the inflater use parent only to
    // build layout params; attaching is done separately below so the value returned is the
    // layout's own root rather than parent, which is what bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_upiqr, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException on addView, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after attaching, so a bind failure leaves the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from activity_upiqr; rootView must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityUpiqrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block has two exits: the return at its end when all 41 lookups succeed, or a
    // break on the first null, which skips the rest and falls to the throw below with id still
    // holding the failed lookup's id. For example, if ivCopy were absent, id would remain
    // R.id.ivCopy and the 27 later lookups would not run.
    missingId: {
      id = R.id.btnAnalysis;
      // findChildViewById returns null when no view under rootView carries the id; a view with the
      // id but of another class instead fails with ClassCastException at the assignment, which the
      // labeled block does not catch.
      LottieAnimationView btnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.btnEnterAmount;
      AppCompatButton btnEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterAmount == null) {
        break missingId;
      }

      id = R.id.btnGenerateAmountQR;
      AppCompatButton btnGenerateAmountQR = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateAmountQR == null) {
        break missingId;
      }

      id = R.id.btnGenerateVpaId;
      AppCompatButton btnGenerateVpaId = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateVpaId == null) {
        break missingId;
      }

      id = R.id.clQR;
      ConstraintLayout clQR = ViewBindings.findChildViewById(rootView, id);
      if (clQR == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGenerateVpa;
      ConstraintLayout constraintLayoutGenerateVpa = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGenerateVpa == null) {
        break missingId;
      }

      id = R.id.constraintLayoutQr;
      ConstraintLayout constraintLayoutQr = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutQr == null) {
        break missingId;
      }

      id = R.id.constraintQrDetails;
      ConstraintLayout constraintQrDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintQrDetails == null) {
        break missingId;
      }

      // The id uses underscores while the field does not, so search the layout XML for easy_pay_99
      // when tracing this view.
      id = R.id.easy_pay_99;
      TextView easyPay99 = ViewBindings.findChildViewById(rootView, id);
      if (easyPay99 == null) {
        break missingId;
      }

      id = R.id.edtEnterAmount;
      AppCompatEditText edtEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterAmount == null) {
        break missingId;
      }

      id = R.id.groupViewAmount;
      Group groupViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupViewAmount == null) {
        break missingId;
      }

      id = R.id.ivAnalysis;
      Button ivAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysis == null) {
        break missingId;
      }

      id = R.id.ivCloseAmount;
      ImageView ivCloseAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAmount == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDwQr;
      Button ivDwQr = ViewBindings.findChildViewById(rootView, id);
      if (ivDwQr == null) {
        break missingId;
      }

      id = R.id.ivDwQr1;
      ImageView ivDwQr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDwQr1 == null) {
        break missingId;
      }

      id = R.id.ivEasyPay;
      ImageView ivEasyPay = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyPay == null) {
        break missingId;
      }

      id = R.id.ivEasyPayLogo;
      ImageView ivEasyPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyPayLogo == null) {
        break missingId;
      }

      id = R.id.ivQrNotFoun;
      ImageView ivQrNotFoun = ViewBindings.findChildViewById(rootView, id);
      if (ivQrNotFoun == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivShareQr;
      Button ivShareQr = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQr == null) {
        break missingId;
      }

      id = R.id.ivShareQr1;
      ImageView ivShareQr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQr1 == null) {
        break missingId;
      }

      id = R.id.ivUpi;
      ImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivUpi == null) {
        break missingId;
      }

      id = R.id.linearAgent;
      LinearLayout linearAgent = ViewBindings.findChildViewById(rootView, id);
      if (linearAgent == null) {
        break missingId;
      }

      id = R.id.linearForEasyPayLogo;
      LinearLayout linearForEasyPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (linearForEasyPayLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutTradBalance;
      LinearLayout linearLayoutTradBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTradBalance == null) {
        break missingId;
      }

      id = R.id.linearUserQrAction;
      LinearLayout linearUserQrAction = ViewBindings.findChildViewById(rootView, id);
      if (linearUserQrAction == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      ProgressBar lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.lottiebtnGenerateVpaId;
      ProgressBar lottiebtnGenerateVpaId = ViewBindings.findChildViewById(rootView, id);
      if (lottiebtnGenerateVpaId == null) {
        break missingId;
      }

      id = R.id.progressUpi;
      ProgressBar progressUpi = ViewBindings.findChildViewById(rootView, id);
      if (progressUpi == null) {
        break missingId;
      }

      id = R.id.scrollviewQr;
      ScrollView scrollviewQr = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since only ToolbarBinding.bind, on the next step, needs its
      // concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called right away, so any exception ToolbarBinding.bind throws propagates out of this
      // method before toolbarUpiqr and the later views are checked, and it is not turned into the
      // missing-view message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbarUpiqr;
      AppBarLayout toolbarUpiqr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpiqr == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvLblBalance;
      TextView tvLblBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLblBalance == null) {
        break missingId;
      }

      id = R.id.tvQrVpaId;
      TextView tvQrVpaId = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVpaId == null) {
        break missingId;
      }

      id = R.id.tvQrVpaId1;
      TextView tvQrVpaId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVpaId1 == null) {
        break missingId;
      }

      id = R.id.tvQrVpaLbl;
      TextView tvQrVpaLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVpaLbl == null) {
        break missingId;
      }

      id = R.id.tvQrVpaName;
      TextView tvQrVpaName = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVpaName == null) {
        break missingId;
      }

      id = R.id.tvQrVpaWntAddQrLbl;
      TextView tvQrVpaWntAddQrLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVpaWntAddQrLbl == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when every local is non-null; the cast of rootView is the last check, and the
      // toolbar slot receives the nested binding rather than the View found above.
      return new ActivityUpiqrBinding((ConstraintLayout) rootView, btnAnalysis, btnEnterAmount,
          btnGenerateAmountQR, btnGenerateVpaId, clQR, constraintLayoutGenerateVpa,
          constraintLayoutQr, constraintQrDetails, easyPay99, edtEnterAmount, groupViewAmount,
          ivAnalysis, ivCloseAmount, ivCopy, ivDwQr, ivDwQr1, ivEasyPay, ivEasyPayLogo,
          ivQrNotFoun, ivQrcode, ivShareQr, ivShareQr1, ivUpi, linearAgent, linearForEasyPayLogo,
          linearLayoutTradBalance, linearUserQrAction, lottieLoading, lottiebtnGenerateVpaId,
          progressUpi, scrollviewQr, binding_toolbar, toolbarUpiqr, tvBalance, tvLblBalance,
          tvQrVpaId, tvQrVpaId1, tvQrVpaLbl, tvQrVpaName, tvQrVpaWntAddQrLbl, tvStoreName);
    }
    // getResourceName gives the full name of the failed id in the form package:id/entry, for
    // example one ending in id/ivCopy, so the message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at binding time rather than later when a field
    // is used; no partial binding exists, because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

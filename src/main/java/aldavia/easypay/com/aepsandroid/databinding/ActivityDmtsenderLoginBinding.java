/*
 * Gives typed access to the views of the activity_dmtsender_login layout, including a nested
 * binding for the view whose id is toolbar. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up eleven ids in a fixed order. For the toolbar, bind first finds the
 * view under that id and then hands it to ToolbarTitleWithBackBinding.bind, storing the result in
 * the toolbar field. An instance is built only when every lookup succeeds; otherwise the first
 * missing id is named in the thrown exception.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDmtsenderLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardProceed;

  /**
   * bind assigns the cl_values lookup to this LinearLayout field, so the view with that id must be
   * a LinearLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clValues;

  @NonNull
  public final TextInputEditText edtmobile;

  @NonNull
  public final LinearLayout layMobileNo;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final TextView mNumberTitle;

  @NonNull
  public final TextView newSender;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Holds the binding that ToolbarTitleWithBackBinding.bind returned for the view found under id
   * toolbar, not that view itself. The toolbar's own child views are reached through this object.
   */
  @NonNull
  public final ToolbarTitleWithBackBinding toolbar;

  @NonNull
  public final TextView tvError;

  private ActivityDmtsenderLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardProceed, @NonNull LinearLayout clValues,
      @NonNull TextInputEditText edtmobile, @NonNull LinearLayout layMobileNo,
      @NonNull LinearLayout layNumber, @NonNull TextView mNumberTitle, @NonNull TextView newSender,
      @NonNull TextInputLayout textInputLayout, @NonNull ToolbarTitleWithBackBinding toolbar,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardProceed = cardProceed;
    this.clValues = clValues;
    this.edtmobile = edtmobile;
    this.layMobileNo = layMobileNo;
    this.layNumber = layNumber;
    this.mNumberTitle = mNumberTitle;
    this.newSender = newSender;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityDmtsenderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmtsenderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dmtsender_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmtsenderLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_proceed;
      CardView cardProceed = ViewBindings.findChildViewById(rootView, id);
      if (cardProceed == null) {
        break missingId;
      }

      id = R.id.cl_values;
      LinearLayout clValues = ViewBindings.findChildViewById(rootView, id);
      if (clValues == null) {
        break missingId;
      }

      id = R.id.edtmobile;
      TextInputEditText edtmobile = ViewBindings.findChildViewById(rootView, id);
      if (edtmobile == null) {
        break missingId;
      }

      id = R.id.layMobileNo;
      LinearLayout layMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNo == null) {
        break missingId;
      }

      id = R.id.layNumber;
      LinearLayout layNumber = ViewBindings.findChildViewById(rootView, id);
      if (layNumber == null) {
        break missingId;
      }

      id = R.id.m_number_title;
      TextView mNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNumberTitle == null) {
        break missingId;
      }

      id = R.id.newSender;
      TextView newSender = ViewBindings.findChildViewById(rootView, id);
      if (newSender == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only the nested binding, not this class, depends on the
      // concrete type of the toolbar's views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_error is looked up. A failure raised inside it therefore
      // surfaces before a missing tv_error could be reported.
      ToolbarTitleWithBackBinding binding_toolbar = ToolbarTitleWithBackBinding.bind(toolbar);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, goes to the constructor, and the root must
      // be a ConstraintLayout for this cast to succeed.
      return new ActivityDmtsenderLoginBinding((ConstraintLayout) rootView, btnSubmit, cardProceed,
          clValues, edtmobile, layMobileNo, layNumber, mNumberTitle, newSender, textInputLayout,
          binding_toolbar, tvError);
    }
    // The message carries the full resource name of the first id that came back null, in the
    // lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
